/*
 * When an owner animation ends, this hides the fragment's overlay, summary, header, avatar, name
 * and status views. It then either animates the action bar container to the header height or sets
 * that height at once. While the container animates, the list container's top margin slides from
 * 1600 to 0. It clears owner.currentAnimation last, so the fragment sees no animation running.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

final class CollapseAnimEndListener extends AnimatorListenerAdapter {
    final WhosDownFragment owner;
    /**
     * Chooses in onAnimationEnd between the animated resize and the immediate resize.
     */
    private boolean collapse;

    CollapseAnimEndListener(WhosDownFragment whosDownFragment, boolean collapse) {
        this.owner = whosDownFragment;
        this.collapse = collapse;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    	this.owner.overlayView.setVisibility(View.GONE);
    	this.owner.summaryContainer.setVisibility(View.GONE);
        this.owner.headerView.setVisibility(View.GONE);
        this.owner.avatarView.setVisibility(View.GONE);
        this.owner.nameText.setVisibility(View.GONE);
        this.owner.statusText.setVisibility(View.GONE);
        if (this.collapse) {
            ValueAnimator animateHeight = this.owner.animateHeight(this.owner.actionBarContainer, this.owner.actionBarContainer.getHeight(), this.owner.headerHeight.intValue(), 300L);
            animateHeight.setInterpolator(new HeightAnimInterpolator());
            // Runs for 900 ms beside the 300 ms height animation; TopMarginUpdateListener writes
            // each value into the list container's top margin.
            ValueAnimator ofInt = ValueAnimator.ofInt(new int[]{1600, 0});
            ofInt.setDuration(900L);
            ofInt.setInterpolator(new SlideAnimInterpolator());
            ofInt.addUpdateListener(new TopMarginUpdateListener(this));
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(new Animator[]{animateHeight, ofInt});
            animatorSet.start();
        } else {
            this.owner.actionBarContainer.getLayoutParams().height = this.owner.headerHeight.intValue();
        }
        this.owner.currentAnimation = null;
    }
}

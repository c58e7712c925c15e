/*
 * After a status animation ends, brings the summary, name and status views back, either by fading
 * them in together or by making them visible at once. It can also refresh the counter. It then
 * scrolls the list to its first row when the list has rows, and clears owner.currentAnimation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import java.util.ArrayList;

final class StatusAnimEndListener extends AnimatorListenerAdapter {
	private WhosDownFragment owner;
    private boolean expand;
    /**
     * When true, the counter is handled too: updated and faded in on the animated path, or shown
     * through showCounter on the immediate one.
     */
    private boolean resetList;
    
    StatusAnimEndListener(WhosDownFragment whosDownFragment, boolean expand, boolean resetList) {
    	this.owner = whosDownFragment;
    	this.expand = expand;
    	this.resetList = resetList;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    	if (expand) {
            AnimatorSet animatorSet = new AnimatorSet();
            ArrayList<Animator> arrayList = new ArrayList<Animator>();
            arrayList.add(WhosDownFragment.fadeAlpha(owner.summaryContainer, true));
            arrayList.add(WhosDownFragment.fadeAlpha(owner.nameText, true));
            arrayList.add(WhosDownFragment.fadeAlpha(owner.statusText, true));
            if (resetList) {
            	owner.updateCounter();
                arrayList.add(WhosDownFragment.fadeAlpha(owner.counterText, true));
            }
            animatorSet.playTogether(arrayList);
            animatorSet.start();
        } else {
            if (resetList) {
            	owner.showCounter(true);
            }
            owner.setViewVisible(owner.summaryContainer, true);
            owner.setViewVisible(owner.nameText, true);
            owner.setViewVisible(owner.statusText, true);
        }
        if (owner.listView != null && owner.listView.getCount() > 0) {
        	owner.listView.setSelection(0);
        }
        owner.currentAnimation = null;
    }
}

package unnamed;

import android.view.animation.Animation;

final class MarkAnimationEndedListener implements Animation.AnimationListener {
    private ConvoMessageAdapter adapter;

    MarkAnimationEndedListener(ConvoMessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Stops list animations in getView until the next addAll resets the flag.
        this.adapter.animationEnded = true;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

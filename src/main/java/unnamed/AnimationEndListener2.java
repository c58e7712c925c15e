package unnamed;

import android.view.animation.Animation;

final class AnimationEndListener2 implements Animation.AnimationListener {
    private ConvoMessageAdapter adapter;

    AnimationEndListener2(ConvoMessageAdapter adapter) {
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

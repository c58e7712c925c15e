package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

/**
 * The part of a fragment manager that fragment animations call back into.
 */
public abstract class bx {
    /**
     * Moves a fragment to a state once its animation has ended.
     */
    public abstract void a(bm fragment, int newState, int transit, int transitionStyle, boolean keepActive);

    /**
     * Whether an animation of the view is worth a hardware layer: the view has none yet, draws
     * overlapping content, and the animation changes its alpha.
     */
    public static boolean a(View view, Animation animation) {
        return view.getLayerType() == View.LAYER_TYPE_NONE && view.hasOverlappingRendering()
                && changesAlpha(animation);
    }

    private static boolean changesAlpha(Animation animation) {
        if (animation instanceof AlphaAnimation) {
            return true;
        }
        if (animation instanceof AnimationSet) {
            for (Animation part : ((AnimationSet) animation).getAnimations()) {
                if (changesAlpha(part)) {
                    return true;
                }
            }
        }
        return false;
    }
}

/*
 * Posted at animation start; it sets the listener's view to layer type 2, LAYER_TYPE_HARDWARE, for
 * the run of the animation.
 */
package unnamed;

final class ViewStartRunnable implements Runnable {
    private DelegatingAnimationListener listener;

    ViewStartRunnable(DelegatingAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        android.support.v4.view.ViewCompat.setLayerType(listener.animatedView, 2, null);
    }
}

/*
 * Posted at animation end; it sets the listener's view back to layer type 0, LAYER_TYPE_NONE,
 * which removes the hardware layer.
 */
package unnamed;

final class ViewEndRunnable implements Runnable {
    private DelegatingAnimationListener listener;

    ViewEndRunnable(DelegatingAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        android.support.v4.view.ViewCompat.setLayerType(listener.animatedView, 0, null);
    }
}

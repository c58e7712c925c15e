package unnamed;

/**
 * Takes a view's request once the view is about to be drawn.
 */
interface RequestDispatcher {
    void dispatch(ViewRecord request, int requestCode, Object payload);
}

/*
 * Defers a dispatch until the view's next pre-draw pass. The constructor captures the dispatcher,
 * view, request, request code and payload. Once the listener is registered on the view's tree
 * observer, the first onPreDraw unregisters it and forwards the stored values to the dispatcher.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

final class PreDrawRemover implements ViewTreeObserver.OnPreDrawListener {
    private RequestDispatcher dispatcher;
    private View view;
    private ViewRecord request;
    private int requestCode;
    private Object payload;
    
    PreDrawRemover( RequestDispatcher dispatcher, View view, ViewRecord request, int requestCode, Object payload )
    {
        this.dispatcher = dispatcher;
        this.view = view;
        this.request = request;
        this.requestCode = requestCode;
        this.payload = payload;
      
    }
    
    @Override
    public boolean onPreDraw()
    {
        // one-shot listener: unregister before dispatching
        view.getViewTreeObserver().removeOnPreDrawListener( this );
        
        dispatcher.dispatch( request, requestCode, payload );
        
        // Returning true lets the current draw pass go ahead.
        return true;
    }
}

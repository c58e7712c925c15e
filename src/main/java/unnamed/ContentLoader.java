package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.AsyncTaskLoader;

/**
 * Loads a cursor off the main thread and reloads it when the observers that a subclass registers
 * in onStartObserving report a change (a ForceLoadContentObserver calls onContentChanged). The
 * cursor it delivered last is closed when a new one replaces it and when the loader is reset.
 */
public abstract class ContentLoader<T extends Cursor> extends AsyncTaskLoader<T> {
    private T cursor;
    private boolean observing;

    public ContentLoader(Context context) {
        super(context);
    }

    /**
     * Registers the content observers; returns true when they are registered.
     */
    protected abstract boolean onStartObserving();

    /**
     * Unregisters what onStartObserving registered; returns true when they are unregistered.
     */
    protected abstract boolean onStopObserving();

    @Override
    protected T onLoadInBackground() {
        T result = super.onLoadInBackground();
        if (result != null) {
            // Runs the query here, so the main thread gets a filled cursor.
            result.getCount();
        }
        return result;
    }

    @Override
    public void deliverResult(T newCursor) {
        if (isReset()) {
            if (newCursor != null) {
                newCursor.close();
            }
            return;
        }
        T oldCursor = cursor;
        cursor = newCursor;
        if (isStarted()) {
            super.deliverResult(newCursor);
        }
        if (oldCursor != null && oldCursor != newCursor && !oldCursor.isClosed()) {
            oldCursor.close();
        }
    }

    @Override
    protected void onStartLoading() {
        if (!observing) {
            observing = onStartObserving();
        }
        if (cursor != null) {
            deliverResult(cursor);
        }
        if (takeContentChanged() || cursor == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    public void onCanceled(T canceledCursor) {
        if (canceledCursor != null && !canceledCursor.isClosed()) {
            canceledCursor.close();
        }
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
        if (observing) {
            observing = !onStopObserving();
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        cursor = null;
    }
}

/*
 * Mutable public holder that groups one Android view with its child views, string attributes and a
 * Bundle; view starts null while the others start empty.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

public final class ViewRecord {

    public StringMap<String, String> attributes = new StringMap<>();

    public ArrayList<View> childViews = new ArrayList<>();

    public View view;

    public Bundle state = new Bundle();
}

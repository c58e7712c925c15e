/*
 * Forwards a tap on the debug button to the fragment's development listener, always passing false.
 */
package unnamed;

import android.view.View;

final class DebugButtonClickListener implements View.OnClickListener {
    private DebugFragment fragment;

    DebugButtonClickListener(DebugFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.setDevelopmentEnabled(false);
    }
}

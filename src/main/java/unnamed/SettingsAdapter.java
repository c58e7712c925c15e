/*
 * Renders each setting id as a row labelled with the string resource that
 * AccountSettingsFragment.SETTING_TITLES maps to that id, with the text resolved through the
 * fragment.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

final class SettingsAdapter extends ArrayAdapter<Integer> {
    private AccountSettingsFragment fragment;

    public SettingsAdapter(AccountSettingsFragment fragment, Context context, Integer[] settings) {
        super(context, LayoutRes.settingsListItem, settings);
        this.fragment = fragment;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Inflates a new row on every call and ignores the recycled view argument. An id missing
        // from SETTING_TITLES makes intValue throw a NullPointerException.
        view = LayoutInflater.from(getContext()).inflate(LayoutRes.settingsListItem, parent, false);
        TextView label = (TextView) view.findViewById(IdRes.settingTitle);
        int setting = getItem(position).intValue();
        label.setText(fragment.a(AccountSettingsFragment.SETTING_TITLES.get(Integer.valueOf(setting)).intValue()));
        return view;
    }
}

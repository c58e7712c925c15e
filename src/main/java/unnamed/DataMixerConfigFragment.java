/*
 * Debug screen for picking a data-mixer configuration from a spinner and toggling one feature
 * flag. The spinner shows names from an array resource, and DataMixerConfigs maps those names to
 * config values. The value stored in default shared preferences decides the initial selection.
 * Each later selection stores the mapped value, which getSelectedConfig returns; this fragment
 * never writes the preference itself.
 */
package unnamed;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.Iterator;
import java.util.Map;

public final class DataMixerConfigFragment extends BaseFragment
        implements AdapterView.OnItemSelectedListener {
    private ArrayAdapter<CharSequence> spinnerAdapter;
    private String selectedConfig;

    public DataMixerConfigFragment() {
        // Empty until the spinner reports its first selection.
        selectedConfig = "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(HallwayLayouts.datamixer_config_fragment, container, false);
        Spinner configSpinner = (Spinner) view.findViewById(HallwayIds.config_spinner);
        this.spinnerAdapter = ArrayAdapter.createFromResource(this.getActivity(), HallwayArrays.datamixer_configs,
                android.R.layout.simple_spinner_item);
        this.spinnerAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        configSpinner.setAdapter(this.spinnerAdapter);
        configSpinner.setOnItemSelectedListener(this);
        String currentConfig = PreferenceManager.getDefaultSharedPreferences(this.getActivity())
                .getString("debug.plus.datamixer.config", "");
        Map entryMap = DataMixerConfigs.getConfigs();
        // Reverse lookup: finds the first name whose mapped value equals the stored config and
        // selects that name's adapter position. If stored "x" is mapped from name "A", A's
        // position is chosen. With no match, index 0 is used.
        Iterator entryIterator = entryMap.keySet().iterator();
        int selectedIndex = 0;
        while (entryIterator.hasNext()) {
            String entry = (String) entryIterator.next();
            if (entryMap.get(entry).equals(currentConfig)) {
                selectedIndex = this.spinnerAdapter.getPosition(entry);
                break;
            }
            selectedIndex = 0;
        }
        configSpinner.setSelection(selectedIndex);
        ConfigStore configStore = (ConfigStore) binder.get(ConfigStore.class);
        AppCompatCheckBox featureSwitch = (AppCompatCheckBox) view.findViewById(HallwayIds.feature_checkbox);
        featureSwitch.setChecked(configStore.isFlagEnabled());
        // The checkbox starts from the ConfigStore flag. Changes go to a listener that holds the
        // same store.
        featureSwitch.setOnCheckedChangeListener(new FriendSwitchListener(configStore));
        return view;
    }

    public String getSelectedConfig() {
        return selectedConfig;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Maps the displayed name back to its config value. A name missing from the map yields
        // null.
        selectedConfig = (String) DataMixerConfigs.getConfigs()
                .get(parent.getItemAtPosition(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}

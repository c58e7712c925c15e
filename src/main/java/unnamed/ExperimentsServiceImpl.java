/*
 * Holds the experiment ids and the enable-all flag for the selected account, backed by that
 * account's preferences, and answers config lookups from them. The constructor registers for
 * lifecycle callbacks and loads the selected account if one is set. It also installs
 * AccountStateListener, so an account that later becomes valid triggers loadAccount. setPlan and
 * setEnableAllExperiments act only once an account is loaded; they persist their change and notify
 * the single registered listener. onResumed rereads the flag.
 */
package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

final class ExperimentsServiceImpl implements ResumedListener, Pausable, ConditionInput, ConfigStore{
  /**
   * Per-account preference keys: the ids are stored as a set of decimal strings and the flag as a
   * boolean.
   */
  static final String ENABLED_EXPERIMENTS_KEY = "wdv3.enabled_experiments";
  private static final String ENABLE_ALL_EXPERIMENTS_KEY = "wdv3.enable_all_experiments";

  private final PreferencesFactory preferencesFactory;
  private ConfigChangeListener listener;
  private Integer accountId;
  private boolean enableAllExperiments;
  private Set<Integer> experimentIds = Collections.emptySet();
  private AccountPreferences prefs;

  ExperimentsServiceImpl(LifecycleDispatcher ld, PreferencesFactory wdv3Preferences, SettingsStore settingStore){
    ld.addObserver(this);
    this.preferencesFactory = wdv3Preferences;
    int selectedAccountId = settingStore.getAccountId();
    // -1 means no account is selected, so nothing loads until the account listener fires.
    if (selectedAccountId != -1){
      loadAccount(selectedAccountId);
    }
    settingStore.addStateListener(new AccountStateListener(this));
  }

  @Override
  public <T> T getValue(ConfigValue<T> value) {
    // Each config value picks its own result, given this object as its condition input.
    return value.select(this);
  }

  @Override
  public void setPlan(int accountId, PlanUpdate plan){
    boolean changed = true;
    // Plans not marked valid, or meant for an account other than the loaded one, are ignored; with
    // no account loaded, every plan is ignored.
    if (plan.valid ==  null || !plan.valid){
      return;
    }
    if (this.accountId == null || this.accountId != accountId){
      return;
    }

    Set<Integer> planExps = new HashSet<Integer>();

    // Equal size with every plan id already present counts as unchanged. For example, current {4,
    // 7} and plan [7, 4] skip the write and the notification, while plan [4, 9] replaces the set.
    if (plan.experiments.length == experimentIds.size()){
      // same length and all entries exist, nothing changed
      changed = false;
      for (IndexHolder exp: plan.experiments){
        if (!experimentIds.contains(exp.value)){
          changed = true;
          break;
        }
      }
    }

    if (changed){
      // The existing set is refilled in place, so a set returned earlier by getExperimentIds shows
      // the new ids.
      experimentIds.clear();
      for (IndexHolder exp: plan.experiments){
        planExps.add(exp.value);
      }
      experimentIds.addAll(planExps);
      // Stored as strings under the account's key; loadAccount parses them back to integers.
      preferencesFactory.edit(accountId)
          .put(ENABLED_EXPERIMENTS_KEY, toStringSet(experimentIds))
          .apply();
      if (listener != null){
        listener.onChanged();
      }
    }
  }

  private static Set<String> toStringSet(Set<Integer> intSet){
    Set<String> strSet = new HashSet<String>();
    for (Integer i: intSet){
      strSet.add(String.valueOf(i));
    }
    return strSet;
  }

  @Override
  public void setEnableAllExperiments(boolean flag){
    if (accountId == null){
      Log.e("ExperimentsServiceImpl",
          "setEnableAllExperiments called when accountId is null, ignored.");
      return;
    }
    // The flag is written only when it changes, but the listener is notified on every call made
    // while an account is loaded.
    if (this.enableAllExperiments != flag){
      this.enableAllExperiments = flag;
      preferencesFactory.edit(accountId)
          .put(ENABLE_ALL_EXPERIMENTS_KEY, flag)
          .apply();
    }
    if (listener != null){
      listener.onChanged();
    }
  }

  @Override
  public boolean isFlagEnabled(){
    return enableAllExperiments;
  }

  @Override
  public Set<Integer> getExperimentIds(){
    return experimentIds;
  }

  @Override
  public void addListener(ConfigChangeListener l){
    // Only one listener is kept; a later call replaces the earlier one.
    this.listener = l;
  }

  @Override
  public void onResumed(){
    // Rereads the flag on resume, so a value written to the preferences elsewhere is picked up.
    loadEnableAllExperiments();
  }

  void loadAccount(int account){
    // Replaces prefs and the id set with freshly parsed stored values; for example, stored "3" and
    // "12" give {3, 12}. An entry that is not a decimal integer makes Integer.parseInt throw. The
    // flag is then read from the same prefs.
    prefs = preferencesFactory.getProfile(account);
    accountId = account;
    Set<String> ids = prefs.getStringSet(ENABLED_EXPERIMENTS_KEY, Collections.emptySet());
    Set<Integer> intIds = new HashSet<Integer>();
    for (String id: ids){
      intIds.add(Integer.parseInt(id));
    }
    experimentIds = intIds;
    loadEnableAllExperiments();
  }

  private void loadEnableAllExperiments(){
    // Before any account is loaded, prefs is null and the flag keeps its current value.
    if (prefs != null){
      enableAllExperiments = prefs.getBoolean(ENABLE_ALL_EXPERIMENTS_KEY, false);
    }
  }
}

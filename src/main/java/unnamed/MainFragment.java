/*
 * Hosts the setup flow in a child container. It starts on DebugFragment, moves to
 * PhoneVerificationFragment when DevelopmentListener is called, and moves to SmsCodeFragment when
 * verification start succeeds. Each step is pushed onto the child back stack; back pops one step,
 * or at the first step opens login and finishes the activity. Marking setup done writes
 * per-account preference flags, which MainPageProvider reads for this page's status, and then
 * completes the page.
 */
package unnamed;

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class MainFragment extends BaseFragment implements BackPressedHandler, DevelopmentListener, VerificationStartListener, VerificationTimeoutListener {
    private PersonController friendsModel;
    private PageFlow sessionManager;

    public MainFragment() {
        new BackPressedMixin(lifecycle, this);
    }

    @Override
    protected void onAttachBinder(Bundle bundle) {
        super.onAttachBinder(bundle);
        sessionManager = binder.get(PageFlow.class);
        friendsModel = binder.get(PersonController.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View view = inflater.inflate(LayoutResources.WHOS_DOWN_PAGE_FRAGMENT, viewGroup, false);
        DebugFragment mainFragment = new DebugFragment();
        // The listener is set before the fragment is shown, so the debug button's callback reaches
        // this fragment.
        mainFragment.listener = this;
        showFragment(mainFragment);
        ActivityThemer.applyTheme(getActivity());
        return view;
    }

    private void showFragment(HostFragment fragment) {
        // Every step, the first included, becomes a back stack entry, which is why onBackPressed
        // pops only when more than one entry exists.
        getChildFragmentManager().beginTransaction().replace(IdResources.MAIN_CONTAINER, fragment).addToBackStack((String) null).commit();
    }

    @Override
    public boolean onBackPressed() {
        android.support.v4.app.FragmentManager fragmentManager = getChildFragmentManager();
        // For example, after the debug and phone verification steps there are 2 entries, so back
        // returns to the debug screen; with 1 entry the flow exits.
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStack();
        } else {
            // Login is forced through an extra, and a local broadcast asks listening activities to
            // finish before this activity finishes itself.
            startActivity(HallwayIntents.getLoginIntent(context, getAccountIndex(), null).putExtra("forceLoginIntent", true));
            android.support.v4.content.LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.google.social.android.experimental.adventurelabs.hallway.main.ACTION_FINISH_ACTIVITY"));
            getActivity().finish();
        }

        return true;
    }

    private int getAccountIndex() {
        return binder.get(SettingsStore.class).getAccountId();
    }

    @Override
    public void setDevelopmentEnabled(boolean enable) {
        // true first marks setup done; in both cases the phone verification step is shown next,
        // reporting back through onStartSucceeded.
        if (enable) {
            markSignedIn();
        }

        PhoneVerificationFragment fragment = new PhoneVerificationFragment();
        fragment.planListener = this;
        showFragment(fragment);
    }

    /**
     * Sets the reachability flag that MainPageProvider reads to report the page complete. If
     * contacts are not available, it also sets the flag to skip the invite screen. Both writes use
     * commit and so finish before onPageCompleted.
     */
    private void markSignedIn() {
        getContext().getSharedPreferences("com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownPrefs",
                0).edit().putBoolean(WhosDownPreferences.reachabilityKey(getAccountIndex()), true).commit();
        if (!friendsModel.isContactsAvailable(true)) {
            getContext().getSharedPreferences("com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownPrefs",
                    0).edit().putBoolean(WhosDownPreferences.skipInviteInterstitialKey(getAccountIndex()), true).commit();
        }
        sessionManager.onPageCompleted();
    }

    @Override
    public void onStartSucceeded(PhoneNumber phone, Long requestId) {
        // The phone number and request id from the start step are handed to the code entry step,
        // which reports back through onTimeout.
        SmsCodeFragment fragment = new SmsCodeFragment();
        fragment.timeoutListener = this;
        fragment.phone = phone;
        fragment.requestId = requestId;
        showFragment(fragment);
    }

    @Override
    public void onTimeout() {
        // A verification timeout still marks setup done and completes the page.
        markSignedIn();
    }

    /**
     * Disabled views are dimmed to 0.3 alpha, and enabled views are restored to full opacity.
     */
    public static void setEnabledWithAlpha(TextView textView, boolean z) {
        textView.setEnabled(z);
        textView.setAlpha(z ? 1.0f : 0.3f);
    }
}

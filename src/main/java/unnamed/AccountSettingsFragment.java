/*
 * Shows the current account's avatar, display name and account name above a list of settings
 * entries. Collaborators come from the binder: the account-switch callback is fetched in
 * onAttachBinder, and the layout method reads ProfileSource and AccountStore. SettingsAdapter
 * renders the list by looking each integer id up in SETTING_TITLES, and SettingsItemClickListener
 * acts on the same ids. The account row becomes clickable only when more than one account exists,
 * and a click reaches callback through AccountSwitchClickListener.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.libraries.social.avatars.ui.AvatarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AccountSettingsFragment extends BaseFragment {
    /**
     * Ordered ids shown in the list. An id with no SETTING_TITLES entry makes SettingsAdapter
     * throw a NullPointerException when it renders, and an id with no case in
     * SettingsItemClickListener throws IllegalArgumentException when tapped.
     */
    private static final List<Integer> SETTING_IDS = new ArrayList();
    static final Map<Integer, Integer> SETTING_TITLES;
    AccountSwitchListener callback;
    private ListView settingsList;
    private RelativeLayout accountContainer;
    private AvatarView avatarView;
    private TextView nameView;
    private TextView emailView;
    private ImageView switchIcon;

    static {
        new DebugFlag("debug.adlabs.hallway.dev_opts");
        SETTING_IDS.add(Integer.valueOf(1));
        SETTING_IDS.add(Integer.valueOf(2));
        SETTING_IDS.add(Integer.valueOf(3));
        SETTING_TITLES = new HashMap();
        SETTING_TITLES.put(Integer.valueOf(1), AppStrings.privacyPolicyTitle);
        SETTING_TITLES.put(Integer.valueOf(2), AppStrings.termsOfServiceTitle);
        SETTING_TITLES.put(Integer.valueOf(3), AppStrings.licensesTitle);
    }

    @Override
    protected void onAttachBinder(Bundle savedInstanceState) {
        super.onAttachBinder(savedInstanceState);

        // This must be set before the account row is tapped, because AccountSwitchClickListener
        // calls callback without a null check.
        callback = binder.get(AccountSwitchListener.class);
    }

    @Override
    public View a(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.a(inflater, container, savedInstanceState);

        View contentView = inflater.inflate(
                LayoutRes.accountSettingsFragment, container, false);

        accountContainer = (RelativeLayout) contentView.findViewById(IdRes.accountContainer);
        avatarView = (AvatarView) contentView.findViewById(IdRes.accountAvatar);
        nameView = (TextView) contentView.findViewById(IdRes.accountDisplayName);
        emailView = (TextView) contentView.findViewById(IdRes.accountName);
        switchIcon = (ImageView) contentView.findViewById(IdRes.accountSwitchIcon);
        settingsList = (ListView) contentView.findViewById(IdRes.settingsList);

        ProfileSource profileSource = binder.get(ProfileSource.class);
        ProfileInfo accountInfo = profileSource.getCurrentProfile();
        avatarView.a(accountInfo.getString("gaia_id"), accountInfo.getString("profile_photo_url"));
        nameView.setText(accountInfo.getString("display_name"));
        emailView.setText(accountInfo.getString("account_name"));

        // With a single account the switch icon keeps its layout visibility and the row gets no
        // click listener.
        boolean multiAccount = binder.get(AccountStore.class).getAccounts().size() > 1;

        if (multiAccount) {
            switchIcon.setVisibility(View.VISIBLE);
            accountContainer.setOnClickListener(new AccountSwitchClickListener(this));
        }

        // SettingsAdapter takes an Integer array, and adapter positions follow SETTING_IDS order.
        Integer[] settingIds = SETTING_IDS.toArray(new Integer[SETTING_IDS.size()]);
        settingsList.setAdapter(new SettingsAdapter(this, j(), settingIds));
        settingsList.setOnItemClickListener(new SettingsItemClickListener(this));

        return contentView;
    }

    void openUrl(String url) {
        a(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }
}

package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Fragment that displays the waitlist UI and lets the user request an invite.
 */
public final class WaitlistFragment extends BaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched once here and used by requestInvite whenever the account is not valid.
        waitlistCallback = binder.get(WaitlistCallback.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.waitlistFragment, container, false);
        linkView = (TextView) view.findViewById(IdRes.waitlistText);
        return view;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);

        // Make the waitlist text inside the message clickable.
        // Adding a clickable span requires a SpannableString.
        String waitlistText = getString(AppStrings.waitlistLinkText);
        String text = String.format(getString(AppStrings.waitlistText), waitlistText);

        // Find the position of the substring and create a span that will record a click
        // event when the span is clicked.
        WaitlistLinkClickListener clickListener = new WaitlistLinkClickListener(this);
        // Finds the first occurrence only. If the link text is absent, indexOf returns -1 and
        // setSpan throws.
        int spanStart = text.indexOf(waitlistText);
        int spanEnd = spanStart + waitlistText.length();
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(clickListener, spanStart, spanEnd, 0);
        linkView.setText(spannable);
        // Without LinkMovementMethod, taps on the span never reach the click listener.
        linkView.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Starts the invite activity for the account, or notifies the callback
     * when the account can't request an invite
     */
    void requestInvite() {
        SettingsStore settings = getAccount();
        // An invalid account sets requestFailed, which is the only state that lets retryInvite
        // run. A valid account starts the activity and leaves the flag unchanged.
        if (!settings.isValid()) {
            requestFailed = true;
            waitlistCallback.onRequestInvite();
        } else {
            final String ACTIVITY_CLASSNAME =
                    "com.google.social.android.experimental.adventurelabs.hallway.main.AddUserToWaitlistActivity";
            Intent intent = ActivityIntents.create(getActivity(), ACTIVITY_CLASSNAME, getAccount().getAccountName());
            startActivity(intent);
        }
    }

    /**
     * Return true when the last attempt to request an invite from the UI failed
     */
    public boolean isInviteRequestFailed() {
        return requestFailed;
    }

    /**
     * Retries enqueuing a user on the waitlist.
     * This is intended only to be called if the previous call to requestInvite
     * failed and it is called from the UI where the user requested an invite.
     */
    public void retryInvite() {
        // requestFailed is cleared before retrying, so a repeated failure sets it again.
        if (!requestFailed) {
            throw new IllegalStateException("Can't retry requesting an invite unless a " +
                    "previous attempt failed from the UI.");
        }
        requestFailed = false;
        requestInvite();
    }

    /** Helper method to return the settings for the account */
    private SettingsStore getAccount() {
        return binder.get(SettingsStore.class);
    }

    private WaitlistCallback waitlistCallback;
    private TextView linkView;

    /** Indicates the last attempt to make a request from UI failed or not */
    private boolean requestFailed;
}

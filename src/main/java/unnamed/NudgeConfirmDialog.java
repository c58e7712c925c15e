/*
 * Builds the dialog in which the user confirms a nudge and edits its message. newInstance stores
 * the person in the arguments. onCreateDialog logs that the dialog was opened, inflates the
 * layout, prefills the message from the user's down status, parses the person back and attaches
 * the send and cancel listeners. Those listeners later read messageInput, defaultName, context and
 * binder from this fragment, so onCreateDialog must run before a button can act.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.libraries.social.avatars.ui.AvatarView;

/**
 * Dialog shown to confirm sending a nudge to another user
 */
public final class NudgeConfirmDialog extends BaseDialogFragment {

    /**
     * Set in onCreateDialog and read by SendNudgeListener when send is clicked.
     */
    EditText messageInput;
    /**
     * The prefilled message text. SendNudgeListener sends it when the trimmed input is empty.
     */
    String defaultName;

    /**
     * Shared params that this dialog and both of its listeners merge into every event they log.
     */
    static final LoggingParams loggingParams = new LoggingParams(EventTypes.NUDGE_DIALOG);

    private TextView titleView, subtitleView, messageView;
    private TextView counterView;
    private AvatarView avatarView;

    /**
     * The person is stored as bytes under "nudge_person", and onCreateDialog parses it back.
     */
    static NudgeConfirmDialog newInstance(Avatar person) {
        Bundle args = new Bundle();
        args.putByteArray("nudge_person", Avatar.toByteArray(person));
        NudgeConfirmDialog dialog = new NudgeConfirmDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LoggingParamsBuilder params = new LoggingParamsBuilder().addParams(loggingParams);
        EventLogger.log(context, -1, params);

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(LayoutRes.nudgeDialog, /* root */ null);

        titleView = (TextView) view.findViewById(IdRes.nudgeTitle);
        subtitleView = (TextView) view.findViewById(IdRes.nudgeSubtitle);
        messageView = (TextView) view.findViewById(IdRes.nudgeMessage);
        messageInput = (EditText) view.findViewById(IdRes.nudgeInput);
        counterView = (TextView) view.findViewById(IdRes.nudgeCounter);
        avatarView = (AvatarView) view.findViewById(IdRes.nudgeAvatar);

        String status = WhosDownPreferences.getUserDownStatus(getActivity(),
            Injector.get(getActivity(), SettingsStore.class).getAccountId());
        // If the stored status equals the default status text, the generic nudge message is used.
        // Otherwise the status is put into the status message.
        defaultName = StatusTextFormatter.defaultStatusText(context).equals(status)
                ? context.getString(AppStrings.nudgeDefaultMessage)
                : context.getString(AppStrings.nudgeStatusMessage, status);
        messageInput.setText(defaultName);
        // The counter starts from the prefilled text, so a 12-character default shows "12 / 50".
        updateCounter();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        try {
            Avatar person = Avatar.parseFrom(arguments.getByteArray("nudge_person"));
            // id is what the listeners log and pass on, and name fills the three formatted texts
            // below.
            String id = PersonUtils.getName(person);
            String name = PersonUtils.getSecondValue(person);

            titleView.setText(String.format(getString(AppStrings.nudgeTitle), name));
            subtitleView.setText(String.format(getString(AppStrings.nudgeSubtitle), name));
            messageView.setText(String.format(getString(AppStrings.nudgeMessage), name));

            // The avatar view gets the signed-in user's own gaia_id and photo URL from the stored
            // profile, not the nudged person's.
            SettingsStore settings = binder.get(SettingsStore.class);
            ProfileInfo profile = settings.getProfile();
            String profileUrl = profile.getString("profile_photo_url");
            String profileId = profile.getString("gaia_id");
            avatarView.a(profileId, profileUrl);

            builder.setView(view)
                    .setPositiveButton(AppStrings.nudgeSend, new SendNudgeListener(this, id, person))
                    .setNegativeButton(AppStrings.nudgeCancel, new CancelNudgeListener(this, id));
            messageInput.addTextChangedListener(new NudgeTextWatcher(this));
        } catch (fjn e) {
            // The dialog is created without content if the person can't be parsed.
        }
        // If parsing failed, this dialog has no view, no buttons and no text watcher, but the open
        // event was already logged.
        return builder.create();
    }

    /**
     * Counts characters after trimming, so "  hi  " shows "2 / 50". The limit is only displayed
     * and is not enforced here.
     */
    void updateCounter() {
        String text = messageInput.getText().toString().trim();
        int length = text.length();
        counterView.setText(length + " / 50");
    }

    @Override
    public void onStart() {
        super.onStart();
        DialogButtonColorizer.colorDialogButtons(getActivity(), (AlertDialog) getDialog(), ColorRes.dialogButton);
    }
}

/*
 * Screen for adding a user to a waitlist. It reads a required phone number and an optional email
 * from two text fields and starts an AddUserToWaitlistTask through the ConvoEventSink taken from
 * the binder. AddToWaitlistCallback receives the result and calls back into showToast.
 * onCreateView must run before addUserToWaitlist, because that method reads the fields it sets.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

public final class AddToWaitlistFragment extends BaseFragment {

    private EditText phoneInput;
    private EditText emailInput;
    private ConvoEventSink waitlistTask;

    @Override
    protected void onAttachBinder(Bundle savedInstanceState) {
        super.onAttachBinder(savedInstanceState);
        // The listener is registered under the same task name that AddUserToWaitlistTask passes to
        // its super constructor. The returned sink is kept for starting tasks.
        waitlistTask = ((ConvoEventSink) binder.get(ConvoEventSink.class)).registerListener(
                "AddUserToWaitlistTask", new AddToWaitlistCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(HallwayLayouts.add_to_waitlist_fragment, container, false);
        this.phoneInput = (EditText) view.findViewById(HallwayIds.phone_number_input);
        this.emailInput = (EditText) view.findViewById(HallwayIds.email_input);
        return view;
    }

    public void addUserToWaitlist() {
        String phoneNumber = this.phoneInput.getText().toString();
        // An empty phone number stops here with a toast. An empty email is passed on as is.
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast(getString(HallwayStrings.phone_number_required));
            return;
        }
        String emailAddress = this.emailInput.getText().toString();
        // The last three task arguments are null, so the task leaves those fields unset.
        this.waitlistTask.startTask(new AddUserToWaitlistTask(((AccountIdProvider) binder
                .get(AccountIdProvider.class)).getAccountId(), phoneNumber, emailAddress, null, null, null));
    }

    void showToast(String text) {
        // Null or empty text is skipped, so a result without a message shows nothing.
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
        }
    }
}

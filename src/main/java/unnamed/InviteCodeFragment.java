/*
 * Invite code entry screen. On attach it registers InitUserResultHandler for results named
 * InitHallwayUserTask and takes the ConfigStore. Its view prefills the code from the launching
 * intent, adds a WaitlistFragment to the container, and wires the editor action listener and text
 * watcher on the code field. The listeners and the result handler then drive the screen through
 * updateViewState. That method sets the status text and its colour, and which of field, progress
 * bar and container show.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class InviteCodeFragment
extends BaseFragment {
    /**
     * Visual element bound to this fragment's injector in the constructor for impression logging.
     */
    private static final VisualElement titleStyle = new VisualElement(EventTypes.INVITE_CODE_SCREEN);
    /**
     * Tagged on the code field by InviteCodeEditorActionListener each time a code is submitted.
     */
    static final VisualElement keyboardHelper = new VisualElement(EventTypes.INVITE_CODE_SUBMIT);
    ConfigStore groupStore;
    EditText inviteCodeField;
    /**
     * Must be set before a code can be accepted, since InitUserResultHandler calls onGroupId on it
     * directly.
     */
    public GroupIdCallback resultListener;
    private ProgressBar progressBar;
    private FrameLayout progressContainer;
    private TextView statusText;

    public InviteCodeFragment() {
        ImpressionLogger impressionLogger = new ImpressionLogger(lifecycle, (byte) 0);
        impressionLogger.setEnabled(true);
        VisualElementBinding binding = new VisualElementBinding(titleStyle);
        binding.bindTo(this.injector);
    }

    @Override
    protected void onAttachBinder(Bundle bundle) {
        super.onAttachBinder(bundle);
        this.injector.get(ConvoEventSink.class).registerCallback("InitHallwayUserTask", new InitUserResultHandler(this));
        this.groupStore = this.injector.get(ConfigStore.class);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(LayoutRes.invite_code_fragment, viewGroup, false);
        this.statusText = (TextView) view.findViewById(IdRes.invite_status_text);
        this.inviteCodeField = (EditText) view.findViewById(IdRes.invite_code_input);
        this.progressBar = (ProgressBar) view.findViewById(IdRes.invite_progress);
        this.progressContainer = (FrameLayout) view.findViewById(IdRes.invite_container);
        String inviteCode = this.getActivity().getIntent().getStringExtra("inviteCode");
        if (!TextUtils.isEmpty(inviteCode)) {
            this.inviteCodeField.setText(inviteCode);
            // Places the cursor after the prefilled code, so typing continues at its end.
            this.inviteCodeField.setSelection(this.inviteCodeField.getText().length());
        }
        // A new WaitlistFragment is added only when the container does not already hold one.
        if (this.getFragmentManager().findFragmentById(IdRes.invite_container) == null) {
            this.getFragmentManager().beginTransaction().add(IdRes.invite_container, new WaitlistFragment()).commit();
        }
        // 16 is SOFT_INPUT_ADJUST_RESIZE, so the window resizes around the keyboard instead of
        // being covered by it.
        this.getActivity().getWindow().setSoftInputMode(16);
        this.inviteCodeField.setOnEditorActionListener(new InviteCodeEditorActionListener(this));
        this.inviteCodeField.addTextChangedListener(new InviteCodeTextWatcher(this));
        return view;
    }

    final void updateViewState(int statusTextRes, boolean inviteCodeVisible, boolean progressBarVisible, boolean progressContainerVisible, boolean statusTextError) {
        this.statusText.setText(getString(statusTextRes));
        Resources resources = this.getResources();
        this.statusText.setTextColor(statusTextError ? resources.getColor(ColorRes.error_text) : resources.getColor(ColorRes.default_text));
        // 0 and 8 are View.VISIBLE and View.GONE, so hidden views also give up their layout space.
        this.inviteCodeField.setVisibility(inviteCodeVisible ? 0 : 8);
        this.progressBar.setVisibility(progressBarVisible ? 0 : 8);
        this.progressContainer.setVisibility(progressContainerVisible ? 0 : 8);
    }
}

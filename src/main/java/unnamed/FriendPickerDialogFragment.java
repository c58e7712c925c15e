/*
 * Lets the user choose which friends stay shown. newInstance stores the account id, and
 * onActivityCreated starts loader 51 through FriendPickerLoaderCallback, which fills friendIds and
 * resolves persons. FriendPickerResolveCallback then swaps the progress bar for the filled list.
 * Check changes flow through the adapter's unchecked set to updateTitle. One control closes
 * without saving; the other runs SaveFriendHiddenStateTask, whose completion dismisses the
 * progress dialog and calls finishWithResult.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

public final class FriendPickerDialogFragment extends BaseDialogFragment {
    static final EventSpec removeFriendsButtonType = new EventSpec(EventTypes.r);
    static final EventSpec addFriendsButtonType = new EventSpec(EventTypes.s);
    static final EventSpec cancelButtonType = new EventSpec(EventTypes.t);
    ConvoEventSink taskRunner;
    int accountId;
    ListView listView;
    ProgressBar progressBar;
    FriendPickerAdapter adapter;
    ProgressDialog progressDialog;
    /**
     * All friend ids from the cursor, set by FriendPickerLoaderCallback. updateTitle reads its
     * size, so it must be set before any title update.
     */
    List<String> friendIds;
    private TextView doneButton;

    static FriendPickerDialogFragment newInstance(int i) {
        FriendPickerDialogFragment friendPickerDialogFragment = new FriendPickerDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("account_id", i);
        friendPickerDialogFragment.setArguments(bundle);
        return friendPickerDialogFragment;
    }

    @Override
    protected final void onAttachRegistry(Bundle savedInstanceState) {
        super.onAttachRegistry(savedInstanceState);
        this.taskRunner = this.injector.get(ConvoEventSink.class);
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.accountId = getArguments().getInt("account_id");
        LoaderCallbacks friendPickerLoaderCallback = new FriendPickerLoaderCallback(this, FriendDbHelper.getInstance(getContext(), this.accountId));
        // Loader 51 runs on the activity's loader manager, and FriendPickerLoaderCallback destroys
        // it there after the first result.
        getActivity().getSupportLoaderManager().initLoader(51, Bundle.EMPTY, friendPickerLoaderCallback);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        EventBuilder eventBuilder = new EventBuilder().with(cancelButtonType);
        EventLogger.log(context, -1, eventBuilder);
        View inflate = LayoutInflater.from(getContext()).inflate(LayoutRes.l, null, false);
        this.listView = (ListView) inflate.findViewById(IdRes.E);
        this.adapter = new FriendPickerAdapter(this, getContext());
        this.listView.setAdapter(this.adapter);
        this.progressBar = (ProgressBar) inflate.findViewById(IdRes.at);
        TextView textView = (TextView) inflate.findViewById(IdRes.n);
        this.doneButton = (TextView) inflate.findViewById(IdRes.w);
        // This text view only closes the picker; the view kept as doneButton saves.
        textView.setOnClickListener(new FriendPickerDoneListener(this));
        this.doneButton.setOnClickListener(new FriendPickerSaveListener(this));
        Dialog dialog = new Dialog(getContext(), StyleRes.a);
        dialog.setTitle(AppStrings.k);
        // -1 is MATCH_PARENT for both dimensions of the content.
        dialog.setContentView(inflate, new ActionBar.LayoutParams(-1, -1));
        Display defaultDisplay = ((WindowManager) getActivity().getSystemService("window")).getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        // The dialog takes 90% of the screen width, for example 972 px on a 1080 px wide display,
        // and wraps its content in height (-2).
        layoutParams.width = (int) (((double) point.x) * 0.9d);
        layoutParams.height = -2;
        dialog.getWindow().setAttributes(layoutParams);
        return dialog;
    }

    final void updateTitle() {
        Dialog dialog = getDialog();
        // Example: 10 friends with 3 unchecked give a title with 7. When nothing stays checked,
        // the plain title is used.
        int size = this.friendIds.size() - this.adapter.getUncheckedIds().size();
        dialog.setTitle(size <= 0 ? getString(AppStrings.k) : getString(AppStrings.l, new Object[]{Integer.valueOf(size)}));
        // Saving is enabled only while at least one friend stays checked.
        this.doneButton.setEnabled(this.adapter.getUncheckedIds().size() < this.friendIds.size());
    }

    final void finishWithResult() {
        // Dismisses first, then notifies a registered FriendPickerCallback; when none is
        // registered, nothing more happens.
        dismiss();
        FriendPickerCallback friendPickerCallback = getRegistry().getOptional(FriendPickerCallback.class);
        if (friendPickerCallback != null) {
            friendPickerCallback.onDone();
        }
    }
}

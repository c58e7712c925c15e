/*
 * Shows a conversation's messages and turns compose-bar presses into calls on a ComposeListener:
 * trimmed non-empty text, or a gallery image's URI with its pixel size. The list's adapter comes
 * from the hosting activity, which must implement MessageListHost, and tapped photo rows are
 * handed back to that activity. The listener is optional; while it is unset, sends and picks are
 * dropped.
 */
package unnamed;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.social.android.experimental.adventurelabs.messaging.ui.MessageListView;

import java.io.IOException;
import java.io.InputStream;

/**
 * The message list of a conversation with its compose bar: a text field, a send button and a
 * button that picks a photo from the gallery.
 */
public final class ComposeFragment extends BaseFragment
    implements View.OnClickListener, AdapterView.OnItemClickListener, ShortTapListener {
    /**
     * The request code that onActivityResult matches to recognise its own gallery pick.
     */
    private static final int PICK_PHOTO = 2;
    private ComposeListener composeListener;
    private ConvoController controller;
    private MessageListView messageList;
    private EditText textField;
    private View sendButton;
    private View photoButton;

    @Override
    protected void onAttachBinder(Bundle savedInstanceState) {
        super.onAttachBinder(savedInstanceState);
        // The controller is used only by onShortTap, to hide the keyboard.
        controller = binder.get(ConvoController.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.compose_fragment, container, false);
        messageList = (MessageListView) view.findViewById(R.id.message_list);
        textField = (EditText) view.findViewById(R.id.compose_text);
        sendButton = view.findViewById(R.id.send_button);
        photoButton = view.findViewById(R.id.photo_button);
        MessageListHost host = (MessageListHost) getActivity();
        messageList.setAdapter(host.getMessageAdapter());
        messageList.setOnItemClickListener(this);
        messageList.setListener(this);
        sendButton.setOnClickListener(this);
        photoButton.setOnClickListener(this);
        return view;
    }

    public void setComposeListener(ComposeListener listener) {
        composeListener = listener;
    }

    public View getSendButton() {
        return sendButton;
    }

    public void scrollToBottom() {
        ListView list = messageList;
        // Selecting the last index, count - 1, brings the newest message into view.
        list.setSelection(list.getCount() - 1);
    }

    @Override
    public void onClick(View view) {
        if (view == photoButton) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            startActivityForResult(pick, PICK_PHOTO);
            return;
        }
        // Any click other than the photo button counts as send; whitespace-only text is ignored,
        // and the field is cleared only after the listener has taken the text, so with no listener
        // the text stays.
        String text = textField.getText().toString().trim();
        if (!TextUtils.isEmpty(text) && composeListener != null) {
            composeListener.onSendText(text);
            textField.setText("");
        }
    }

    /** Opens a tapped photo message full screen. */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows are cast to ChipView; a row opens only with a non-null image URL and a visible
        // photo, so text messages do nothing.
        ChipView chip = (ChipView) view;
        if (chip.getImageUrl() != null && chip.getPhoto().getVisibility() == View.VISIBLE) {
            ((MessageListHost) getActivity()).onPhotoClicked(chip.getImageUrl());
        }
    }

    @Override
    public void onShortTap() {
        controller.hideSoftInput();
    }

    /** Hands the picked image on with its size, read from its header only. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; a cancelled pick, or a result without a URI, is ignored.
        if (requestCode != PICK_PHOTO || resultCode != -1 || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only the bounds are decoded, which fills outWidth and outHeight without allocating the
        // bitmap.
        bounds.inJustDecodeBounds = true;
        // Try-with-resources closes the stream; if it cannot be opened or read, nothing is sent.
        try (InputStream in = getActivity().getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (IOException e) {
            return;
        }
        if (composeListener != null) {
            composeListener.onPhotoSelected(uri.toString(), bounds.outWidth, bounds.outHeight);
        }
    }
}

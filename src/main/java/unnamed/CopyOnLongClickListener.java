/*
 * Copies a chip's label text to the clipboard when the view it is attached to is long-pressed,
 * then shows a short toast.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

final class CopyOnLongClickListener implements View.OnLongClickListener {
    private ChipView chip;

    CopyOnLongClickListener(ChipView chip) {
        this.chip = chip;
    }

    @Override
    public boolean onLongClick(View v) {
        Context context = chip.getContext();
        ClipboardManager clipboard =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        // The label's text is copied even while the label is hidden behind a photo.
        ClipData clip = ClipData.newPlainText(null, chip.label.getText());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, context.getString(Strings.copied_toast), Toast.LENGTH_SHORT).show();
        // Returning true consumes the long press.
        return true;
    }
}

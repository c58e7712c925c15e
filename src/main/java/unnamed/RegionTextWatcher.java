/*
 * Reformats an editable phone number after each change using the phone number library's
 * as-you-type formatter for a region. Each pass clears the formatter and feeds it every digit and
 * plus sign of the text. The text is replaced only if the output differs from it. A flag stops the
 * replacement from triggering another pass.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

/**
 * Formats a phone number field as it is typed, in the style of the region it is set to.
 */
class RegionTextWatcher implements TextWatcher {
    private AsYouTypeFormatter formatter;
    /**
     * True while the text is being replaced. The replacement fires afterTextChanged again, and
     * that inner call must return at once.
     */
    private boolean formatting;

    RegionTextWatcher(String region) {
        setRegion(region);
    }

    /**
     * A new formatter takes effect on the next edit. Text already shown is not reformatted.
     */
    void setRegion(String region) {
        formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(region);
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (formatting) {
            return;
        }
        // The whole text is fed in again from the start, so the result does not depend on earlier
        // edits. Text with no digits or plus sign leaves formatted null and is not touched.
        formatter.clear();
        String formatted = null;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isDigit(c) || c == '+') {
                formatted = formatter.inputDigit(c);
            }
        }
        // Skipping equal text avoids a needless replacement of identical content.
        if (formatted != null && !formatted.contentEquals(text)) {
            formatting = true;
            text.replace(0, text.length(), formatted);
            formatting = false;
        }
    }
}

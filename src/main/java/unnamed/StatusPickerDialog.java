/*
 * Dialog for choosing the user's status text. It shows an input field prefilled with the saved
 * status and up to seven tappable suggestions from StatusSource in random order. Typing or tapping
 * keeps the suggestion that equals the trimmed input marked as selected. The save and cancel
 * buttons delegate to SaveClickListener and LogAndCancelClickListener, which read this dialog's
 * inputField, suggestions, listener and context fields.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.social.android.experimental.adventurelabs.hallway.ui.FlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StatusPickerDialog extends BaseDialogFragment implements TextWatcher, View.OnClickListener {
    /**
     * Analytics paths are built from these elements: the kind of status chosen (clear, custom or
     * friend preset) or cancel, followed by the dialog element.
     */
    static final AnalyticsElement PLACE_CLEAR = new AnalyticsElement(EventTypes.CLEAR_STATUS);
    static final AnalyticsElement PLACE_CUSTOM = new AnalyticsElement(EventTypes.CUSTOM_STATUS);
    static final AnalyticsElement PLACE_FRIEND = new AnalyticsElement(EventTypes.PRESET_STATUS);
    static final AnalyticsElement EVENT_CANCEL = new AnalyticsElement(EventTypes.CANCEL_BUTTON);
    static final AnalyticsElement EVENT_OPEN = new AnalyticsElement(EventTypes.STATUS_DIALOG);
    EditText inputField;
    /**
     * Set only through newInstance and may be null, in which case SaveClickListener submits
     * nothing.
     */
    TextSubmitListener listener;
    /**
     * Holds the full list from StatusSource, so SaveClickListener checks all of it, not just the
     * seven or fewer shown.
     */
    List<String> suggestions;
    private FlowLayout suggestionLayout;

    public static StatusPickerDialog newInstance(TextSubmitListener listener) {
        StatusPickerDialog dialog = new StatusPickerDialog();
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public Dialog c(Bundle savedInstanceState) {
        AnalyticsPath event = new AnalyticsPath().add(EVENT_OPEN);
        AnalyticsLogger.log(context, -1, event);

        AlertDialog.Builder builder = new AlertDialog.Builder(j());
        // suggestions must be loaded before populateSuggestions runs. inputField and
        // suggestionLayout must be assigned before setInputText, which reads both.
        suggestions = binder.get(StatusSource.class).getStatusNames();
        View layout = j().getLayoutInflater().inflate(LayoutRes.statusPickerDialog, null);
        EditText editText = (EditText)layout.findViewById(IdRes.statusInput);
        inputField = editText;
        inputField.addTextChangedListener(this);
        FlowLayout flowLayout = (FlowLayout)layout.findViewById(IdRes.statusSuggestions);
        suggestionLayout = flowLayout;
        populateSuggestions();
        // The saved status also goes to SaveClickListener, which uses it to skip submitting an
        // unchanged status.
        String status = WhosDownPreferences.getUserDownStatus(j(), Injector.get(j(), SettingsStore.class).getAccountId());
        setInputText(status);
        builder.setView(layout).setPositiveButton(AppStrings.statusSaveButton, new SaveClickListener(this, status)).setNegativeButton(AppStrings.statusCancelButton, new LogAndCancelClickListener(this));
        return builder.create();
    }

    @Override
    public void f() {
        super.f();
        DialogButtonColorizer.colorDialogButtons(j(), (AlertDialog)c(), ColorRes.dialogButton);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Matching is exact after trimming, so a typed "Lunch?" selects a suggestion only if that
        // suggestion is itself "Lunch?".
        String status = s.toString().trim();
        updateSelection(status);
    }

    private void setInputText(String status) {
        String trimmed = status.trim();
        String input;
        // The default status shows as an empty field. Any other status gets a '?' appended unless
        // it already ends in '?' or '!', so "Lunch" is shown as "Lunch?".
        if (!trimmed.equals(StatusTextFormatter.defaultStatusText(i()))) {
            input = StatusTextFormatter.formatSimpleStatus(i(), trimmed);
        } else {
            input = "";
        }

        inputField.setText(input);
        inputField.setSelection(inputField.getText().length());
        // setText has already fired onTextChanged with the formatted "Lunch?", which matches no
        // "Lunch" suggestion. Calling again with the trimmed value restores the highlight.
        updateSelection(trimmed);
    }

    @Override
    public void onClick(View view) {
        TextView valueView = (TextView)view;
        String value = valueView.getText().toString();
        setInputText(value);
    }

    private void updateSelection(String status) {
        int count = suggestionLayout.getChildCount();
        int i = 0;
        while (i < count) {
            TextView textView = (TextView) suggestionLayout.getChildAt(i);
            boolean isSelected = status.equals(textView.getText());
            textView.setSelected(isSelected);
            i++;
        }
    }

    private void populateSuggestions() {
        // Takes the first seven suggestions, or all of them if there are fewer, then shuffles a
        // copy so the source list keeps its order.
        List<String> subset = new ArrayList<String>(suggestions.size() < 7 ? suggestions : suggestions.subList(0, 7));
        Collections.shuffle(subset);

        for (String status : subset) {
            TextView textView = new TextView(j());
            textView.setText(status);
            textView.setTextColor(k().getColor(ColorRes.suggestionText));
            textView.setLayoutParams(new LinearLayout.LayoutParams(-2, -1));
            int padding = j().getResources().getDimensionPixelSize(DimenRes.suggestionPadding);
            textView.setPadding(padding, padding, padding, padding);
            textView.setTransformationMethod(null);
            textView.setBackgroundResource(DrawableRes.suggestionBackground);
            textView.setOnClickListener(this);
            suggestionLayout.addView(textView);
        }
    }
}

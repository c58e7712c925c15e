/*
 * Creates and binds selectable plan rows. Binding maps the item's selection state onto the
 * checkbox and puts new click listeners on the icon and the row. It also fills in the author line,
 * the avatars, a relative update time and a participant count. A holder is reused across items, so
 * every view is set again on each bind.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

final class SelectableStatusFactory implements ItemFactory<SelectableStatus> {
    @Override
    public HeaderAwareViewHolder createViewHolder(Context context, ViewGroup parent) {
        View root = LayoutInflater.from(context).inflate(LayoutIds2.selectableLayout, parent, false);
        return new SelectableStatusViewHolder(root);
    }

    @Override
    public void bindViewHolder(Context context, adk viewHolder, SelectableStatus item) {
        SelectableStatusViewHolder holder = (SelectableStatusViewHolder) viewHolder;
        CheckBox checkBox = holder.checkBox;
        // HIDDEN keeps the checkbox's space but hides it; any other state shows it.
        int visibility = item.state == SelectionState.HIDDEN ? View.INVISIBLE : View.VISIBLE;
        checkBox.setVisibility(visibility);
        checkBox = holder.checkBox;
        // Only SELECTABLE lets the user tick the box.
        boolean enabled = item.state == SelectionState.SELECTABLE;
        checkBox.setEnabled(enabled);
        checkBox = holder.checkBox;
        boolean checked = item.state == SelectionState.SELECTED;
        // The old listener is removed before setChecked. Restoring a recycled holder's checked
        // state then can't fire the previous item's SelectionChangeListener.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(checked);
        checkBox = holder.checkBox;
        CompoundButton.OnCheckedChangeListener listener = null;
        // Only selectable rows get a listener; for other states it stays null and toggles are not
        // recorded.
        if (item.state == SelectionState.SELECTABLE) {
            listener = new SelectionChangeListener(item.listener, item);
        }
        checkBox.setOnCheckedChangeListener(listener);
        holder.icon.setOnClickListener(new SelectClickListener(item));
        holder.authorText.setText(context.getString(StringIds.authorLabel, item.author));
        holder.avatarRow.setAvatars(item.avatars);

        TextView view2 = holder.timeText;
        long timestamp = item.timestamp;
        // The difference is clamped at zero, so a future timestamp counts as just now. For
        // example, 30,000 ms is under the 60,000 ms threshold and gets the fixed label, while
        // 90,000 ms is formatted.
        long diff = Math.max(0L, System.currentTimeMillis() - timestamp);
        // Updates younger than a minute get a fixed label instead of a formatted time.
        String timeText = diff < TimeUnit.MILLISECONDS.convert(1L, TimeUnit.MINUTES) ? context.getString(StringIds.timeLabel)
                : TimeFormatter.formatRelative(context, timestamp);
        view2.setText(timeText);
        holder.root.setOnClickListener(new ItemActionListener(item));
        // The count is the avatar count, for example 3 for three recipients. With no avatars the
        // text is hidden with 4, which is View.INVISIBLE, so it keeps its space.
        if (item.avatars != null && !item.avatars.isEmpty()) {
            holder.countText.setVisibility(View.VISIBLE);
            holder.countText.setText(context.getString(StringIds.countLabel, Integer.valueOf(item.avatars.size())));
        } else {
            holder.countText.setVisibility(4);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds2.selectableLayout;
    }
}

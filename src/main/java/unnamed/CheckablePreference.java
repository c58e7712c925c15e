/*
 * A two-state preference item that keeps a checked flag, writes it with persistBoolean, and shows
 * a summary chosen by state. A click proposes the flipped value to callChangeListener and applies
 * it through setChecked only when the listener accepts it. On a real change, setChecked tells
 * dependents and then fires notifyChanged. Each click also arms a single accessibility event that
 * sendAccessibilityEvent sends and clears. Non-persistent items carry the flag through
 * CheckableSavedState across instance-state save and restore.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

public class CheckablePreference extends PreferenceItem
{
    /**
     * Armed by onClick and cleared by sendAccessibilityEvent, so each click yields at most one
     * event.
     */
    private boolean pendingAccessibilityEvent;
    /**
     * False until the first setChecked call stores a value, so that first call persists even when
     * the value is unchanged.
     */
    private boolean hasValue;
    /**
     * Swaps which state disables dependents; see shouldDisableDependents.
     */
    private boolean inverted;
    public boolean checked;
    private CharSequence checkedSummary;
    private CharSequence uncheckedSummary;

    public CheckablePreference(Context context, AttributeSet attrset, int i)
    {
        super(context, attrset, i);
    }

    @Override
    protected void onClick()
    {
        super.onClick();
        boolean flag = !isChecked();
        // Armed before the listener runs, so an event is pending even when the listener rejects
        // the change.
        pendingAccessibilityEvent = true;
        if(callChangeListener(Boolean.valueOf(flag)))
        {
            setChecked(flag);
        }
    }

    public void setChecked(boolean flag)
    {
        boolean flag1;
        int i;
        if (checked != flag)
            i = 1;
        else
            i = 0;
        // Writes when the value differs or none was ever stored. On a fresh item,
        // setChecked(false) persists false but sends no notifications because the value did not
        // change; a later setChecked(false) does nothing at all.
        flag1 = false;
        if(i != 0)
            flag1 = true;
        else
        if(!hasValue)
            flag1 = true;
        if(flag1)
        {
            checked = flag;
            hasValue = true;
            persistBoolean(flag);
            if(i != 0)
            {
                // Dependents are told first, then the item's own change notification fires.
                notifyDependencyChange(shouldDisableDependents());
                notifyChanged();
                return;
            }
        }
    }

    public boolean isChecked()
    {
        return checked;
    }

    @Override
    public boolean shouldDisableDependents()
    {
        boolean flag;
        // Unchecked disables dependents normally; with inverted set, checked does instead. The
        // superclass can still force disabling.
        if(inverted)
            flag = checked;
        else
            flag = !checked;
        return flag || super.shouldDisableDependents();
    }

    public void setCheckedSummary(CharSequence charsequence)
    {
        checkedSummary = charsequence;
        if(isChecked())
            notifyChanged();
    }

    public void setInverted(boolean flag)
    {
        inverted = flag;
    }

    public void setUncheckedSummary(CharSequence charsequence)
    {
        uncheckedSummary = charsequence;
        if(!isChecked())
            notifyChanged();
    }

    @Override
    protected Object onGetDefaultValue(TypedArray typedarray, int i)
    {
        // An absent attribute defaults to unchecked.
        return Boolean.valueOf(typedarray.getBoolean(i, false));
    }

    @Override
    protected void onSetInitialValue(boolean flag, Object obj)
    {
        boolean flag1;
        // true means restore from storage, using the current flag as the fallback; otherwise obj
        // must be a Boolean, such as the one onGetDefaultValue returns.
        if(flag)
            flag1 = getPersistedBoolean(checked);
        else
            flag1 = ((Boolean)obj).booleanValue();
        setChecked(flag1);
    }

    public void sendAccessibilityEvent(View view)
    {
        AccessibilityManager accessibilitymanager;
        accessibilitymanager = (AccessibilityManager)getContext().getSystemService("accessibility");
        // Sends only after a click armed it and accessibility is enabled; the view fills in the
        // event's details before dispatch.
        if(pendingAccessibilityEvent && accessibilitymanager.isEnabled())
        {
            AccessibilityEvent accessibilityevent = AccessibilityEvent.obtain();
            accessibilityevent.setEventType(1);
            view.onInitializeAccessibilityEvent(accessibilityevent);
            view.dispatchPopulateAccessibilityEvent(accessibilityevent);
            accessibilitymanager.sendAccessibilityEvent(accessibilityevent);
        }
        pendingAccessibilityEvent = false;
    }

    public void updateSummaryView(View view)
    {
        boolean flag;
        TextView textview;
        CharSequence charsequence;
        textview = (TextView)view.findViewById(PreferenceViewIds.summary);
        flag = true;
        if(textview != null) {
            // Priority: the summary for the current state if non-empty, then getSummary; flag
            // stays true while nothing has been written.
            if(checked && !TextUtils.isEmpty(checkedSummary))
            {
                charsequence = checkedSummary;
                textview.setText(charsequence);
                flag = false;
            } else
            if(!checked && !TextUtils.isEmpty(uncheckedSummary))
            {
                charsequence = uncheckedSummary;
                textview.setText(charsequence);
                flag = false;
            }
            if(flag) {
                charsequence = getSummary();
                if (!TextUtils.isEmpty(charsequence)) {
                    textview.setText(charsequence);
                    flag = false;
                }
            }
            int j;
            // One visibility value is used when no text was set and the other when text was set;
            // setVisibility is skipped when the view already has that value.
            if(flag)
                j = 8;
            else
                j = 0;
            if(j != textview.getVisibility())
                textview.setVisibility(j);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState()
    {
        Parcelable parcelable = super.onSaveInstanceState();
        // Persistent items get the flag back from storage, so only non-persistent ones wrap the
        // superclass state.
        if (!isPersistent())
        {
            CheckableSavedState savedState = new CheckableSavedState(parcelable);
            savedState.checked = isChecked();
            parcelable = savedState;
        }
        return parcelable;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable parcelable)
    {
        // Only an exact CheckableSavedState is unwrapped; null or any other state goes to the
        // superclass as is.
        if (parcelable == null
            || !parcelable.getClass().equals(CheckableSavedState.class))
        {
            super.onRestoreInstanceState(parcelable);
            return ;
        }
        CheckableSavedState savedState = (CheckableSavedState)parcelable;
        super.onRestoreInstanceState(savedState.getSuperState());
        // Superclass state comes back first; the flag then goes through setChecked, which fires
        // the usual notifications on a change.
        setChecked(savedState.checked);
    }
}

package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.AbsSavedState;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.libraries.social.settings.PreferenceScreen;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a preference screen: a value kept in its host's SharedPreferences under its key, a
 * title and summary shown in its layout, and the preferences that depend on it. A preference
 * whose dependency disables its dependents is disabled: not selectable, and drawn disabled.
 */
public class PreferenceItem {
    private final Context context;
    private PreferenceHost host;
    private PreferenceItemGroup parent;
    private long id;
    String key;
    private String dependency;
    private CharSequence title;
    private CharSequence summary;
    private Object defaultValue;
    private int layoutResource;
    private int widgetLayoutResource;
    private boolean dependencyMet = true;
    private List<PreferenceItem> dependents;
    /**
     * The list adapter that shows this preference; told when the row or the list must change.
     */
    ListChangeListener changeListener;

    public PreferenceItem(Context context) {
        this(context, null);
    }

    public PreferenceItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads key, title, summary, dependency, layouts and default value from the attributes and
     * from the style that the theme gives under defStyle.
     */
    public PreferenceItem(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PreferenceItem, defStyle, 0);
        key = a.getString(R.styleable.PreferenceItem_android_key);
        title = a.getText(R.styleable.PreferenceItem_android_title);
        summary = a.getText(R.styleable.PreferenceItem_android_summary);
        dependency = a.getString(R.styleable.PreferenceItem_android_dependency);
        layoutResource = a.getResourceId(
                R.styleable.PreferenceItem_android_layout, R.layout.preference_item);
        widgetLayoutResource = a.getResourceId(R.styleable.PreferenceItem_android_widgetLayout, 0);
        if (a.hasValue(R.styleable.PreferenceItem_android_defaultValue)) {
            defaultValue = onGetDefaultValue(a, R.styleable.PreferenceItem_android_defaultValue);
        }
        a.recycle();
    }

    public Context getContext() {
        return context;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Names the preference whose state enables or disables this one; it is looked up when this
     * preference is added to a screen of the host.
     */
    public void setDependency(String dependency) {
        this.dependency = dependency;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        notifyChanged();
    }

    public CharSequence getSummary() {
        return summary;
    }

    public long getId() {
        return id;
    }

    public PreferenceItemGroup getParent() {
        return parent;
    }

    void setParent(PreferenceItemGroup parent) {
        this.parent = parent;
    }

    /**
     * The host that stores the values and tracks the dialogs that screens open.
     */
    public PreferenceHost getCallbacks() {
        return host;
    }

    /**
     * Attaches this preference to its host: it takes an id, gets its initial value from the
     * stored one or else from its default, and starts following the preference it depends on.
     */
    protected void a(PreferenceHost host) {
        this.host = host;
        id = host.nextId();
        if (isPersistent() && host.getPrefs().contains(key)) {
            onSetInitialValue(true, null);
        } else if (defaultValue != null) {
            onSetInitialValue(false, defaultValue);
        }
        if (dependency != null) {
            PreferenceItem target = host.findPreference(dependency);
            if (target == null) {
                throw new IllegalStateException("Dependency \"" + dependency
                        + "\" not found for preference \"" + key + "\"");
            }
            if (target.dependents == null) {
                target.dependents = new ArrayList<PreferenceItem>();
            }
            target.dependents.add(this);
            onDependencyChanged(target.shouldDisableDependents());
        }
    }

    protected void setLayoutResource(int layoutResource) {
        this.layoutResource = layoutResource;
    }

    /** The layout; part of the key under which the list recycles row views. */
    int getGroupIndex() {
        return layoutResource;
    }

    /** The widget layout; part of the key under which the list recycles row views. */
    int getItemIndex() {
        return widgetLayoutResource;
    }

    boolean canRecycleView() {
        return true;
    }

    public boolean isSelectable() {
        return dependencyMet;
    }

    public boolean shouldDisableDependents() {
        return !isSelectable();
    }

    /**
     * Only a preference with a key, attached to a host, stores its value.
     */
    protected boolean isPersistent() {
        return host != null && !TextUtils.isEmpty(key);
    }

    /**
     * Asks whether a new value may be taken; no listener vetoes values here, so it always may.
     */
    protected boolean callChangeListener(Object newValue) {
        return true;
    }

    public void performClick(PreferenceScreen screen) {
        if (isSelectable()) {
            onClick();
        }
    }

    protected void onClick() {
    }

    protected Object onGetDefaultValue(TypedArray a, int index) {
        return null;
    }

    /**
     * Sets the value from storage (restorePersistedValue) or from the given default.
     */
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
    }

    protected void persistBoolean(boolean value) {
        if (isPersistent()) {
            host.edit().putBoolean(key, value).apply();
        }
    }

    protected boolean getPersistedBoolean(boolean defaultValue) {
        return isPersistent() ? host.getPrefs().getBoolean(key, defaultValue) : defaultValue;
    }

    public void notifyDependencyChange(boolean disableDependents) {
        if (dependents != null) {
            for (int i = 0; i < dependents.size(); i++) {
                dependents.get(i).onDependencyChanged(disableDependents);
            }
        }
    }

    private void onDependencyChanged(boolean disable) {
        if (dependencyMet == disable) {
            dependencyMet = !disable;
            notifyDependencyChange(shouldDisableDependents());
            notifyChanged();
        }
    }

    /**
     * Asks the list to draw this row again.
     */
    protected void notifyChanged() {
        if (changeListener != null) {
            changeListener.onDataChanged();
        }
    }

    public View getView(View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : createView(parent);
        bindView(view);
        return view;
    }

    /**
     * Inflates the layout, with the widget layout in its widget frame (the frame is hidden when
     * there is none).
     */
    protected View createView(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(layoutResource, parent, false);
        ViewGroup widgetFrame = (ViewGroup) view.findViewById(R.id.widget_frame);
        if (widgetFrame != null) {
            if (widgetLayoutResource != 0) {
                inflater.inflate(widgetLayoutResource, widgetFrame);
            } else {
                widgetFrame.setVisibility(View.GONE);
            }
        }
        return view;
    }

    protected void bindView(View view) {
        TextView titleView = (TextView) view.findViewById(PreferenceViewIds.TITLE);
        if (titleView != null) {
            titleView.setText(title);
        }
        TextView summaryView = (TextView) view.findViewById(PreferenceViewIds.SUMMARY);
        if (summaryView != null) {
            summaryView.setText(summary);
            summaryView.setVisibility(TextUtils.isEmpty(summary) ? View.GONE : View.VISIBLE);
        }
        setEnabled(view, dependencyMet);
    }

    private static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabled(group.getChildAt(i), enabled);
            }
        }
    }

    protected Parcelable onSaveInstanceState() {
        return AbsSavedState.EMPTY_STATE;
    }

    protected void onRestoreInstanceState(Parcelable state) {
    }

    /**
     * Puts this preference's state in the container under its key; one without a key keeps none.
     */
    protected void saveHierarchyState(Bundle container) {
        if (!TextUtils.isEmpty(key)) {
            container.putParcelable(key, onSaveInstanceState());
        }
    }

    protected void restoreHierarchyState(Bundle container) {
        if (!TextUtils.isEmpty(key) && container.containsKey(key)) {
            onRestoreInstanceState(container.getParcelable(key));
        }
    }
}

package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A preference that holds other preferences, in the order they were added. Its children share
 * its host, and a list shows them after the group's own row.
 */
public class PreferenceItemGroup extends PreferenceItem {
    private final List<PreferenceItem> children = new ArrayList<PreferenceItem>();
    /**
     * The children that the host's filter accepts; set by prepareChildren.
     */
    private List<PreferenceItem> shown = children;

    public PreferenceItemGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Adds a preference at the end of this group.
     */
    public boolean addItem(PreferenceItem preference) {
        return addPreference(preference);
    }

    /**
     * Adds a preference and attaches it to this group's host; subclasses refuse what they can't
     * hold.
     */
    protected boolean addPreference(PreferenceItem preference) {
        if (!children.contains(preference)) {
            children.add(preference);
            preference.setParent(this);
            if (getCallbacks() != null) {
                preference.a(getCallbacks());
            }
            refresh();
        }
        return true;
    }

    @Override
    protected void a(PreferenceHost host) {
        super.a(host);
        for (int i = 0; i < children.size(); i++) {
            children.get(i).a(host);
        }
    }

    /**
     * Finds the preference with the given key in this group or the groups inside it.
     */
    public PreferenceItem a(CharSequence key) {
        for (int i = 0; i < children.size(); i++) {
            PreferenceItem child = children.get(i);
            if (TextUtils.equals(child.key, key)) {
                return child;
            }
            if (child instanceof PreferenceItemGroup) {
                PreferenceItem found = ((PreferenceItemGroup) child).a(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public int getPreferenceCount() {
        return children.size();
    }

    void prepareChildren() {
        PreferenceFilter filter = getCallbacks() == null ? null : getCallbacks().getFilter();
        shown = new ArrayList<PreferenceItem>();
        for (int i = 0; i < children.size(); i++) {
            if (filter == null || filter.accept(children.get(i))) {
                shown.add(children.get(i));
            }
        }
    }

    int getChildCount() {
        return shown.size();
    }

    PreferenceItem getChild(int index) {
        return shown.get(index);
    }

    boolean showsChildrenInline() {
        return true;
    }

    /**
     * Asks the list to rebuild its rows from the tree.
     */
    protected void refresh() {
        if (changeListener != null) {
            changeListener.scheduleRefresh();
        }
    }

    @Override
    protected void saveHierarchyState(Bundle container) {
        super.saveHierarchyState(container);
        for (int i = 0; i < children.size(); i++) {
            children.get(i).saveHierarchyState(container);
        }
    }

    @Override
    protected void restoreHierarchyState(Bundle container) {
        super.restoreHierarchyState(container);
        for (int i = 0; i < children.size(); i++) {
            children.get(i).restoreHierarchyState(container);
        }
    }
}

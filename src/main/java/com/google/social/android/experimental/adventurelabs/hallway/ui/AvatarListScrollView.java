/*
 * Shows a scrollable horizontal row with one avatar view per Avatar record and keeps those
 * records, so callers can read them back with getItems or as ids with getEntityIds. The click
 * listeners and the user lookup are stored and only read while setAvatars builds the row. Setting
 * them later does not change avatars already shown until setAvatars runs again. Each person's id
 * is PersonUtils.getName, used both for the lookup check and for getEntityIds, so the two always
 * agree.
 */
package com.google.social.android.experimental.adventurelabs.hallway.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.google.android.libraries.social.avatars.ui.AvatarView;

import java.util.ArrayList;
import java.util.List;

import unnamed.Avatar;
import unnamed.PersonUtils;
import unnamed.UserLookup;

/**
 * A horizontal row of the avatars of the people in a conversation.
 */
public class AvatarListScrollView extends HorizontalScrollView {
    private final LinearLayout row;
    /**
     * The records from the last setAvatars call. getItems returns this list itself, not a copy, so
     * a caller that changes it also changes what getEntityIds reports.
     */
    private final List<Avatar> items = new ArrayList<>();
    private View.OnClickListener clickListener;
    private View.OnLongClickListener longClickListener;
    /**
     * While this is null, the flag passed for each person at the third avatar call is false.
     */
    private UserLookup userLookup;

    public AvatarListScrollView(Context context) {
        this(context, null);
    }

    public AvatarListScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // HorizontalScrollView takes a single direct child, so every avatar goes into this inner
        // row, which setAvatars empties and refills.
        row = new LinearLayout(context);
        addView(row);
    }

    public void setOnAvatarClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    public void setOnAvatarLongClickListener(View.OnLongClickListener listener) {
        longClickListener = listener;
    }

    public void setUserLookup(UserLookup lookup) {
        userLookup = lookup;
    }

    /**
     * Shows one avatar per person; people unknown to the lookup are dimmed. With scrollToEnd the
     * row scrolls to its last avatar once laid out.
     */
    public void setAvatars(List<Avatar> people, boolean wait, boolean scrollToEnd) {
        items.clear();
        items.addAll(people);
        row.removeAllViews();
        // Avatars are square at the view's fixed layout height, e.g. a height of 48 px gives 48x48
        // avatars. With no layout params, or a non-positive height such as WRAP_CONTENT or
        // MATCH_PARENT, both sides fall back to WRAP_CONTENT.
        int size = getLayoutParams() != null && getLayoutParams().height > 0
            ? getLayoutParams().height : LinearLayout.LayoutParams.WRAP_CONTENT;
        for (Avatar person : people) {
            AvatarView avatar = new AvatarView(getContext());
            String id = entityId(person);
            avatar.a(id, PersonUtils.getUrl(person));
            avatar.a(PersonUtils.getFirstValue(person));
            avatar.a(userLookup != null && !userLookup.isKnownPerson(id));
            avatar.setOnClickListener(clickListener);
            avatar.setOnLongClickListener(longClickListener);
            row.addView(avatar, new LinearLayout.LayoutParams(size, size));
        }
        if (scrollToEnd) {
            // Posted so the scroll runs after the new avatars are laid out; scrolling at once
            // would use the row's old width.
            post(() -> fullScroll(FOCUS_RIGHT));
        }
    }

    public List<Avatar> getItems() {
        return items;
    }

    /** The ids of the people shown. */
    public List<String> getEntityIds() {
        List<String> ids = new ArrayList<>();
        for (Avatar person : items) {
            ids.add(entityId(person));
        }
        return ids;
    }

    private static String entityId(Avatar person) {
        return PersonUtils.getName(person);
    }
}

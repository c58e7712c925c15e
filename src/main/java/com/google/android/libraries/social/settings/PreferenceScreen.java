/*
 * Lists a preference group's children in a ListView, and when clicked as a top-level screen opens
 * its own dialog holding that list. getAdapter creates one adapter lazily and shares it with every
 * attached ListView. showDialog builds a new ListView, registers the dialog with getCallbacks()
 * before showing it, and onDismiss clears the field and unregisters it. While the dialog is
 * showing, its state is saved inside a TogglePreferenceState whose checked flag means "dialog was
 * open", and onRestoreInstanceState reopens the dialog from that bundle.
 */
package com.google.android.libraries.social.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.PreferenceItem;
import unnamed.PreferenceItemGroup;
import unnamed.PreferenceListAdapter;
import unnamed.PreferenceDefaults;
import unnamed.TogglePreferenceState;

/**
 * A {@link PreferenceGroup} that lists its preferences and can show them in a dialog of its own
 * when clicked.
 */
@UsedByReflection
public final class PreferenceScreen extends PreferenceItemGroup
        implements DialogInterface.OnDismissListener, AdapterView.OnItemClickListener {

  /**
   * Created on the first getAdapter call and reused afterwards, including for each new dialog's
   * list.
   */
  private ListAdapter adapter;
  /**
   * The dialog now shown by this screen; null when none is open or after it was dismissed.
   */
  private Dialog dialog;

  @UsedByReflection
  public PreferenceScreen(Context context, AttributeSet attrs) {
    super(context, attrs, PreferenceDefaults.SCREEN_STYLE);
  }

  public ListAdapter getAdapter() {
    if (adapter == null) {
      adapter = createAdapter();
    }
    return adapter;
  }

  protected ListAdapter createAdapter() {
    return new PreferenceListAdapter(this);
  }

  /**
   * Binds the given ListView to the adapter and click listener.
   *
   * @param listView The ListView that shows this PreferenceScreen.
   */
  public void attachToListView(ListView listView) {
    // Routes row clicks to onItemClick, which forwards them to the clicked preference.
    listView.setOnItemClickListener(this);
    listView.setAdapter(getAdapter());
    refresh();
  }

  @Override
  protected void onClick() {
    // A screen nested inside another group, or one with no children, does nothing on click; only a
    // top-level screen with at least one child opens a dialog.
    if ((getParent() != null) || (getPreferenceCount() == 0)) {
      return;
    }
    showDialog(null);
  }

  private void showDialog(Bundle state) {
    Context context = getContext();

    ListView listView = new ListView(context);
    attachToListView(listView);

    CharSequence title = getTitle();
    // With an empty or null title the no-title-bar theme is used, so the dialog shows no blank
    // title bar.
    Dialog d = dialog = new Dialog(context, TextUtils.isEmpty(title)
        ? android.R.style.Theme_NoTitleBar
        : android.R.style.Theme);
    d.setContentView(listView);
    if (!TextUtils.isEmpty(title)) {
      d.setTitle(title);
    }

    // Needed so onDismiss clears the dialog field; otherwise onSaveInstanceState could save a
    // closed dialog.
    d.setOnDismissListener(this);

    // state is null on the click path and holds the saved dialog bundle on the restore path.
    if (state != null) {
      d.onRestoreInstanceState(state);
    }

    // Tracked before show and untracked in onDismiss, so each shown dialog is registered exactly
    // while it is open.
    getCallbacks().trackDialog(d);

    d.show();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    this.dialog = null;
    getCallbacks().untrackDialog(dialog);
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    // Rows that are not PreferenceItem instances are ignored; a preference receives this screen as
    // the argument of performClick.
    Object item = getAdapter().getItem(position);
    if (item instanceof PreferenceItem) {
      ((PreferenceItem) item).performClick(this);
    }
  }

  @Override
  protected boolean isPersistent() {
    // PreferenceScreens are never persistent.
    return false;
  }

  @Override
  protected Parcelable onSaveInstanceState() {
    Parcelable superState = super.onSaveInstanceState();
    Dialog dialog = this.dialog;
    // With no dialog, or a closed one, the plain parent state is returned, so restore takes the
    // parent-only path.
    if ((dialog == null) || !dialog.isShowing()) {
      return superState;
    }

    // The checked flag is reused to mean "dialog was showing", and bundle carries the dialog's own
    // saved state.
    TogglePreferenceState saveState = new TogglePreferenceState(superState);
    saveState.checked = true;
    saveState.bundle = dialog.onSaveInstanceState();
    return saveState;
  }

  @Override
  protected void onRestoreInstanceState(Parcelable state) {
    // The exact-class test sends anything else, including a subclass of TogglePreferenceState,
    // whole to the parent.
    if ((state == null) || !state.getClass().equals(TogglePreferenceState.class)) {
      // Didn't save state for us in onSaveInstanceState
      super.onRestoreInstanceState(state);
      return;
    }

    TogglePreferenceState myState = (TogglePreferenceState) state;
    super.onRestoreInstanceState(myState.getSuperState());
    if (myState.checked) {
      showDialog(myState.bundle);
    }
  }

}

package com.google.android.libraries.social.settings;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.PreferenceItem;
import unnamed.PreferenceDefaults;
import unnamed.PreferenceItemGroup;

/**
 * A {@link PreferenceGroup} that can contain other {@link Preference} items.
 */
@UsedByReflection
public final class PreferenceCategory extends PreferenceItemGroup {

  /**
   * Constructor for instantiating programmatically (with no attributes).
   */
  public PreferenceCategory(Context context) {
    this(context, null);
  }

  /**
   * Constructor for instantiating from XML.
   */
  @UsedByReflection
  public PreferenceCategory(Context context, AttributeSet attrs) {
    this(context, attrs, PreferenceDefaults.CATEGORY_STYLE);
  }

  /**
   * Constructor with a default style.
   */
  public PreferenceCategory(Context context, AttributeSet attrs, int defaultStyle) {
    super(context, attrs, defaultStyle);
  }

  @Override
  protected boolean addPreference(PreferenceItem preference) {
    // Categories cannot nest; adding one to another throws IllegalArgumentException and leaves the
    // group unchanged.
    if (preference instanceof PreferenceCategory) {
      throw new IllegalArgumentException(
          "Cannot add a PreferenceCategory directly to a PreferenceCategory");
    }

    return super.addPreference(preference);
  }

  @Override
  public boolean isSelectable() {
    // A category row acts as a header and can never be selected.
    return false;
  }

  @Override
  public boolean shouldDisableDependents() {
    // Uses the inherited value, because this class's isSelectable always returns false and would
    // always disable dependents.
    return !super.isSelectable();
  }
}

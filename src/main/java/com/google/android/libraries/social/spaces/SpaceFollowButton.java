/*
 * A Button that is its own click listener and logs view event 4 on every click. Each constructor
 * looks up an optional FollowButtonController for its context and sets the click listener.
 * getStateProvider always throws IllegalStateException, so HasStateProvider callers get no
 * provider from this class.
 */
package com.google.android.libraries.social.spaces;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import unnamed.FollowButtonController;
import unnamed.FollowButtonStateProvider;
import unnamed.HasStateProvider;
import unnamed.Injector;
import unnamed.SpaceSizes;
import unnamed.ViewEvents;

/**
 * A follow button for a space.
 */
public final class SpaceFollowButton
    extends Button
    implements View.OnClickListener, HasStateProvider
 {

  public SpaceFollowButton(Context context) {
    super(context);
    int style = SpaceSizes.DEFAULT_STYLE;
    Injector.getOptionalInstance(getContext(), FollowButtonController.class);
    // Registering itself makes every click reach onClick below.
    setOnClickListener(this);
  }

  public SpaceFollowButton(Context context, AttributeSet attrs) {
    super(context, attrs);

    int style = SpaceSizes.DEFAULT_STYLE;
    Injector.getOptionalInstance(getContext(), FollowButtonController.class);
    setOnClickListener(this);
  }

  public SpaceFollowButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    int style = SpaceSizes.DEFAULT_STYLE;
    Injector.getOptionalInstance(getContext(), FollowButtonController.class);
    setOnClickListener(this);
  }

  @Override
  protected void onDetachedFromWindow() {
      super.onDetachedFromWindow();
  }

  @Override
  public FollowButtonStateProvider getStateProvider() {
    // No provider field exists, so this throws on every call.
    throw new IllegalStateException("No SpaceFollowButtonStateProvider was set. Use " +
        "setSpaceFollowButtonStateProvider() to set a provider.");
  }

  @Override
  public void onClick(View v) {
    // Only logs the click; no follow-state change happens in this method.
    ViewEvents.log(this, 4);
  }
}

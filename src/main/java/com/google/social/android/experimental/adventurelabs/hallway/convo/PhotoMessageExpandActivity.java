/*
 * Shows one photo loaded from the URL in the "EXTRA_PHOTO_URL" extra, and tapping the photo
 * toggles the toolbar between shown and hidden. The instance initializer binds the toolbar helper
 * with this activity as its owner. The toolbar offers only home navigation and builds no menu
 * items.
 */
package com.google.social.android.experimental.adventurelabs.hallway.convo;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import unnamed.ActionBinder;
import unnamed.ImageLoaders;
import unnamed.BaseActivity;
import unnamed.Layouts;
import unnamed.ModuleBinder;
import unnamed.StyleIds;
import unnamed.ToolbarBuilder;
import unnamed.ToolbarOwner;
import unnamed.ToolbarPresenter;
import unnamed.ViewIds;

/**
 * Activity that displays a full-size photo.
 */
public class PhotoMessageExpandActivity extends BaseActivity implements View.OnClickListener, ToolbarOwner {
  /**
   * Tracks toolbar visibility; it starts true, and each tap flips it together with the matching
   * hide or show call.
   */
  private boolean expanded = true;
  private ImageView photoView;

  {
    new ActionBinder(this, lifecycle, StyleIds.buttonStyle)
        .bindTo(injector).setOwner(this);
    new ModuleBinder(this, lifecycle).bindTo(injector);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(Layouts.photo_message_expand_activity);

    photoView = (ImageView) findViewById(ViewIds.photo_view);
    photoView.setOnClickListener(this);

    String photoUrl = getIntent().getStringExtra("EXTRA_PHOTO_URL");

    Context context = getBaseContext();
    // The URL string goes to the loader unchanged, so a missing extra passes null.
    ImageLoaders.DEFAULT.with(context)
        .load(photoUrl)
        .into(photoView);
  }

  @Override
  public void onClick(View view) {
    ToolbarPresenter toolbar = getPresenter();
    if (expanded) {
      toolbar.hide();
      expanded = false;
    } else {
      toolbar.show();
      expanded = true;
    }
  }

  // Toolbar methods.

  @Override
  public void setupToolbar(ToolbarPresenter toolbar) {
    toolbar.setHomeEnabled(true);
  }

  @Override
  public void buildMenu(ToolbarBuilder builder) {
    // Intentionally blank.
  }

  @Override
  public boolean onToolbarItemSelected(MenuItem item) {
    // No items are built, so there is never one to consume here.
    return false;
  }
}

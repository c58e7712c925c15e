/*
 * Lays out a space header: a cover photo sized from the view's width, an avatar pile, description,
 * badge, auto-resizing title, and one slot whose child can be swapped. onFinishInflate must run
 * first: it finds the children, records the slot's parent, index and layout params, and configures
 * the views that onMeasure, setAvatarSize, setHeaderView and reset then dereference. An optional
 * SpaceHeaderController is attached and detached with the window, and detaching also resets the
 * view.
 */
package com.google.android.libraries.social.spaces;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.social.ui.views.autoresizetextview.AutoResizeTextView;
import com.google.android.libraries.social.ui.views.coverphotoimageview.CoverPhotoImageView;
import com.google.android.libraries.social.ui.views.linearavatarpileview.LinearAvatarPileView;

import unnamed.AvatarDimens;
import unnamed.AvatarPileListener;
import unnamed.AvatarSizeSwitchMap;
import unnamed.AvatarSizes;
import unnamed.BadgeSpec;
import unnamed.ConfigIds;
import unnamed.FollowButtonStateProvider;
import unnamed.Injector;
import unnamed.PeopleActions;
import unnamed.Resettable;
import unnamed.SpaceHeaderController;
import unnamed.SpaceHeaderDefaults;
import unnamed.SpaceHeaderIds;
import unnamed.SpaceHeaderListener;
import unnamed.SpaceSizes;
import unnamed.StateBinder;
import unnamed.TitleListener;
import unnamed.ViewEvents;
import unnamed.ViewHelper;

/**
 * The header view of a space.
 */
public final class SpaceHeaderView extends LinearLayout
    implements View.OnClickListener, SpaceHeaderListener, Resettable {

  /**
   * May be null because the lookup is optional; attach and detach check for that.
   */
  private final SpaceHeaderController controller;

  /**
   * Parent, position and layout params of the header slot, recorded once so setHeaderView can put
   * any replacement at the same place with the same params.
   */
  private ViewGroup container;
  private int index;
  private ViewGroup.LayoutParams layoutParams;
  private View headerView;

  private CoverPhotoImageView coverPhoto;
  private LinearAvatarPileView avatarPile;
  private TextView description;
  private ImageView badge;
  @SuppressWarnings("unused")
  private boolean visible;
  private AutoResizeTextView title;

  public SpaceHeaderView(Context context) {
    super(context);
    new BadgeSpec(BadgeSpec.packSizes(SpaceSizes.SIZE_SMALL - 1, SpaceSizes.SIZE_MEDIUM - 1,
        SpaceSizes.SIZE_LARGE - 1, SpaceSizes.SIZE_XLARGE - 1), SpaceHeaderDefaults.BADGE_COLOR,
        0, SpaceHeaderDefaults.BADGE_TEXT_COLOR, -1);
    new AvatarPileListener(this);
    new TitleListener(this);
    visible = false;
    new StringBuilder();
    // Each constructor does the same lookup; the result is null when the context supplies no
    // controller.
    controller = Injector.getOptionalInstance(getContext(), SpaceHeaderController.class);
  }

  public SpaceHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    new BadgeSpec(BadgeSpec.packSizes(SpaceSizes.SIZE_SMALL - 1, SpaceSizes.SIZE_MEDIUM - 1,
        SpaceSizes.SIZE_LARGE - 1, SpaceSizes.SIZE_XLARGE - 1), SpaceHeaderDefaults.BADGE_COLOR,
        0, SpaceHeaderDefaults.BADGE_TEXT_COLOR, -1);
    new AvatarPileListener(this);
    new TitleListener(this);
    visible = false;
    new StringBuilder();
    controller = Injector.getOptionalInstance(getContext(), SpaceHeaderController.class);
  }

  public SpaceHeaderView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    new BadgeSpec(BadgeSpec.packSizes(SpaceSizes.SIZE_SMALL - 1, SpaceSizes.SIZE_MEDIUM - 1,
        SpaceSizes.SIZE_LARGE - 1, SpaceSizes.SIZE_XLARGE - 1), SpaceHeaderDefaults.BADGE_COLOR,
        0, SpaceHeaderDefaults.BADGE_TEXT_COLOR, -1);
    new AvatarPileListener(this);
    new TitleListener(this);
    visible = false;
    new StringBuilder();
    controller = Injector.getOptionalInstance(getContext(), SpaceHeaderController.class);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (controller != null) {
        controller.attach(this);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      if (controller != null) {
          controller.detach(this);
      }
      // Reset runs after detaching the controller, clearing the cover photo, avatars and content
      // description and hiding the header view.
      reset();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    coverPhoto = (CoverPhotoImageView) findViewById(SpaceHeaderIds.COVER_PHOTO);
    avatarPile = (LinearAvatarPileView) findViewById(SpaceHeaderIds.AVATAR_PILE);
    description = (TextView) findViewById(SpaceHeaderIds.DESCRIPTION);
    title = (AutoResizeTextView) findViewById(SpaceHeaderIds.TITLE);
    findViewById(SpaceHeaderIds.SPACER_TOP);
    findViewById(SpaceHeaderIds.SPACER_BOTTOM);
    badge = (ImageView) findViewById(SpaceHeaderIds.BADGE);
    findViewById(SpaceHeaderIds.SPACER);
    headerView = findViewById(SpaceHeaderIds.HEADER_VIEW);

    // The layout must contain a HEADER_VIEW child with a ViewGroup parent, since getParent and
    // getLayoutParams are called on it directly.
    container = (ViewGroup) headerView.getParent();
    layoutParams = headerView.getLayoutParams();
    index = container.indexOfChild(headerView);

    title.setMaxTextSize(24.0f);
    coverPhoto.setScaleToFill(true);
    coverPhoto.setShowPlaceholder(false);
    coverPhoto.setLayoutMode(4);
    coverPhoto.setScaleMode(2);
    setAvatarSize(AvatarSizes.DEFAULT);
    // Removes the inflated placeholder, leaving the slot empty until a caller supplies a view.
    setHeaderView(null);
    StateBinder.bind(avatarPile, new FollowButtonStateProvider(
        ConfigIds.primaryId));
    StateBinder.bind(description, new FollowButtonStateProvider(
        ConfigIds.secondaryId));
    StateBinder.bind(badge, new FollowButtonStateProvider(
        ConfigIds.tertiaryId));
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    ViewGroup.LayoutParams coverPhotoLayoutParams = coverPhoto.getLayoutParams();
    // Cover height is 0.5625 of the width, truncated to int: a width of 1080 gives 607.
    coverPhotoLayoutParams.height = (int) (width * 0.5625f);
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Only under an exact height: if the first pass is too tall, the cover photo gives up the
    // excess and the layout is measured again. Example: limit 800, measured 900, cover 607 gives
    // excess 100 and a new cover height of 507.
    if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
      int height = MeasureSpec.getSize(heightMeasureSpec);
      if (getMeasuredHeight() > height) {
        int excess = getMeasuredHeight() - height;
        coverPhotoLayoutParams.height = coverPhoto.getMeasuredHeight() - excess;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      }
    }
  }

  public void setAvatarSize(int avatarSize) {
    MarginLayoutParams layoutParams = (MarginLayoutParams) avatarPile.getLayoutParams();
      // avatarSize is 1-based, so 0 or a value past the map's length throws
      // ArrayIndexOutOfBoundsException; mapped values 3, 2 and 1 pick small, medium and large, and
      // anything else the default size.
      switch (AvatarSizeSwitchMap.avatarSize[avatarSize - 1]) {
          case 3:
              layoutParams.height = getResources().getDimensionPixelSize(
                      AvatarDimens.avatarSizeSmall);
              break;
          case 2:
              layoutParams.height = getResources().getDimensionPixelSize(
                      AvatarDimens.avatarSizeMedium);
              break;
          case 1:
              layoutParams.height = getResources().getDimensionPixelSize(
                      AvatarDimens.avatarSizeLarge);
              break;
          default:
              layoutParams.height = getResources().getDimensionPixelSize(
                      AvatarDimens.avatarSizeDefault);
      }
  }

  public void setHeaderView(View view) {
    if (headerView != null) {
      // Removes whatever child sits at the recorded index, which must still be the current header
      // view.
      container.removeViewAt(index);
    }
    headerView = view;
    if (headerView != null) {
      // Reinserted at the recorded index with the recorded params, so the replacement keeps the
      // slot's position and layout.
      container.addView(headerView, index, layoutParams);
    }
  }

  @Override
  public void onClick(View v) {
    ViewEvents.log(v, 4);
    // Only clicks on the avatar pile or the description act, and only when avatars are set: one
    // avatar shows a single person, more than one shows a list, and an empty array does nothing.
    if (v != badge && (v == avatarPile || v == description) && avatarPile.getAvatars() != null) {
      // Unlike the optional lookups above, this requires PeopleActions to be available from the
      // context.
      PeopleActions peopleActions = Injector.getInstance(getContext(), PeopleActions.class);
      if (avatarPile.getAvatars().length == 1) {
          peopleActions.showSingle(avatarPile);
      } else if (avatarPile.getAvatars().length > 1) {
          peopleActions.showMultiple();
      }
    }
  }

  @Override
  public void reset() {
    coverPhoto.reset();
    avatarPile.clear();
    setContentDescription(null);
    // The header view is hidden, not removed, so its slot keeps its position for setHeaderView.
    ViewHelper.hide(headerView);
  }

}

/*
 * Shows the user's on/off availability switch, the status text and a friend counter. It keeps them
 * in step with a shared status model it observes between v() and w(). Each change from the model
 * runs onStatusChanged, which restyles the switch and animates the header views. Toggles and
 * submitted text go back through updateRsvp or onTextSubmitted, which save to the model and send a
 * SetDownStateTask to the event sink. While the status is on, list scroll and touch callbacks move
 * the action bar and scale the switch toward an anchor view as the list collapses. Snaps set
 * isProgrammaticScroll so that their own scroll-state changes are ignored. onAttach and
 * onBindServices must run before onCreateView and the status callbacks, because those callbacks
 * use the activity and services captured there.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.libraries.social.avatars.ui.AvatarView;
import com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownMainActivity;
import com.google.social.android.experimental.adventurelabs.hallway.ui.AvatarRow;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab fragment of status. Handles toggling, making a status and person picker for friends.
 */
public final class WhosDownFragment extends BaseFragment implements AbsListView.OnScrollListener,
        TextSubmitListener, WhosDownObserver, View.OnTouchListener {
    /**
     * Text styles.
     */
    static final TextStyle personProjection = new TextStyle(EventTypes.PERSON);
    static final TextStyle circleProjection = new TextStyle(EventTypes.CIRCLE);
    /**
     * Applied to the counter text once, in onCreateView.
     */
    private static final TextStyle textStyle = new TextStyle(EventTypes.COUNTER);

    /**
     * Eases the collapse ratio in onScroll before it drives the switch transform.
     */
    private static final AccelerateDecelerateInterpolator accelerateInterpolator =
            new AccelerateDecelerateInterpolator();
    /**
     * Used for the delayed height growth and the switch translation when the status turns off.
     */
    private static final android.support.v4.view.animation.FastOutSlowInInterpolator easeInterpolator =
            new android.support.v4.view.animation.FastOutSlowInInterpolator();
    /**
     * Gives the pop-in scale animations, from 0 to 1, a slight overshoot.
     */
    private static final OvershootInterpolator overshootInterpolator = new OvershootInterpolator();

    View headerView;
    TextView counterText;
    RelativeLayout rootLayout;
    FrameLayout listContainer;
    ListView listView;
    SwitchCompat rsvpSwitch;
    private LinearLayout expandedPanel;
    private ImageView collapsedIcon;
    /**
     * Together with checkedCount, drives the counter text (unchecked over total) and the single or
     * multiple checks in hasMultipleItems and hasFriends.
     */
    int totalCount;
    int checkedCount;

    /**
     * Replaced on every status change; a set still running is ended first, so its end listener
     * runs before the new set takes its place.
     */
    AnimatorSet currentAnimation;
    /**
     * Stays null until onCreateView sets it; getScrollOffset unboxes it whenever the first visible
     * row is past position 0.
     */
    Integer headerHeight;

    /**
     * Screen height minus header height, computed in onCreateView; it is the floor for the action
     * bar's translation in onScroll and the offset used when snapping to the collapsed position.
     */
    private int expandedOffset;
	private TextView collapsedTitle;

	private TextView collapsedSubtitle;
	FrameLayout actionBarContainer;

	private View collapsedAction;
	private TextView primaryText;
	private View primaryButton;
	AvatarRow avatarRow;
	/**
	 * Made opaque whenever the status changes, in both branches of onStatusChanged.
	 */
	View overlayView;

	FrameLayout summaryContainer;

	private TextView statusSummary;
	TextView statusText;
	/**
	 * A view from the host activity; making it clickable lets it absorb taps while a transition
	 * runs.
	 */
	private View touchBlocker;
	private View anchorView;
	/**
	 * Receives each SetDownStateTask built by updateRsvp and onTextSubmitted.
	 */
	private ConvoEventSink eventBus;
	/**
	 * True only while onStatusChanged sets the switch itself, so a listener fired during that call
	 * can tell the change is not the user's.
	 */
	boolean isUpdatingSwitch;

    /**
     * Set on each onScroll to whether the collapse ratio is non-zero; it gates onTouch and picks
     * which views onStatusChanged animates.
     */
    private boolean isCollapsing;
    /**
     * Set just before a smooth-scroll snap; onScrollStateChanged then ignores events until the
     * list reports idle (0).
     */
    private boolean isProgrammaticScroll;
    /**
     * The previous scroll state, kept so that a fling (2) that comes to idle (0) can be detected.
     */
    private int lastScrollState;

    /**
     * Last historical touch Y seen while the finger moves over the list.
     */
    private float lastTouchY;

    /**
     * Cast in onAttach, so hosting this fragment in any other activity type throws
     * ClassCastException.
     */
    private WhosDownMainActivity hostActivity;

	AvatarView avatarView;
	TextView nameText;

	/**
	 * Null means no status has been seen since the last w(); the first status after that is
	 * treated as the initial one and not as a toggle.
	 */
	private Boolean lastRsvpState;

	/**
	 * The last message rendered, so an unchanged message is not encoded and formatted again.
	 */
	private String lastMessage;

	/**
	 * Holds the on state and end time; isRsvpChecked reads from here, not from the switch.
	 */
	private WhosDownModel rsvpStore;
	/**
	 * When true, the picker callback registered in onBindServices turns the status on again and
	 * clears this flag.
	 */
	boolean needsRefresh;
	WhosDownRefresher stateController;

	@Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = (WhosDownMainActivity) activity;
    }

    /**
     * Captures the event sink, the status model and the refresher, and registers a picker callback
     * bound to this fragment.
     */
    @Override
    protected void onBindServices(Bundle savedInstanceState) {
        super.onBindServices(savedInstanceState);
        eventBus = services.get(ConvoEventSink.class);
        rsvpStore = services.get(WhosDownModel.class);
        stateController = services.get(WhosDownRefresher.class);
        services.add(FriendPickerCallback.class, new FragmentReadyListener(this));
    }

    /**
     * Looks up views in the inflated layout and also in the host activity, so the activity's own
     * content must already be inflated when this runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_whos_down_tab, container, false);

        // Main views on the activity
        rootLayout = (RelativeLayout) hostActivity.findViewById(R.id.root);
        touchBlocker = hostActivity.findViewById(R.id.bottom_pager);
        listContainer = (FrameLayout) hostActivity.findViewById(R.id.who_is_down_container);
        listView = (ListView) hostActivity.findViewById(R.id.who_is_down_list);
        actionBarContainer = (FrameLayout) hostActivity.findViewById(R.id.tab_container);

        // Main views in the fragment
        overlayView = contentView.findViewById(R.id.overlay);
        summaryContainer = (FrameLayout) contentView.findViewById(R.id.status_summary_container);
        collapsedIcon = (ImageView) contentView.findViewById(R.id.rsvp_collapsed_icon);

        // The panels that animate while scrolling/toggling
        avatarRow = (AvatarRow) contentView.findViewById(R.id.avatars_row);
        expandedPanel = (LinearLayout) contentView.findViewById(R.id.rsvp_expanded_controls);
        headerView = contentView.findViewById(R.id.header_info);
        avatarView = (AvatarView) contentView.findViewById(R.id.header_info_avatar);
        nameText = (TextView) contentView.findViewById(R.id.header_info_name);
        statusText = (TextView) contentView.findViewById(R.id.header_info_status_text);
        rsvpSwitch = (SwitchCompat) contentView.findViewById(R.id.rsvp_switch);
        counterText = (TextView) contentView.findViewById(R.id.counter_text);
        primaryText = (TextView) contentView.findViewById(R.id.rsvp_primary_prompt);
        primaryButton = contentView.findViewById(R.id.rsvp_primary_button);
        statusSummary = (TextView) contentView.findViewById(R.id.status_summary_text);

        // Collapsed extras in the action bar
        anchorView = hostActivity.findViewById(R.id.tab_shadow);
        collapsedTitle = (TextView) hostActivity.findViewById(R.id.collapsed_title);
        collapsedAction = hostActivity.findViewById(R.id.collapsed_action);
        collapsedSubtitle = (TextView) hostActivity.findViewById(R.id.collapsed_subtitle);

        // Set font style for counter text
        TextStyles.apply(counterText, textStyle);

        // Populate avatar and name
        avatarView.a(getSelectedAccount().getString("gaia_id"),
                getSelectedAccount().getString("profile_photo_url"));
        String userName = getSelectedAccount().getString("display_name");
        primaryText.setText(userName);
        collapsedTitle.setText(userName);

        // Measure the header
        headerHeight = getResources().getDimensionPixelSize(R.dimen.rsvp_header_region_height);
        // Example: a 1920 px screen and a 480 px header give an expandedOffset of 1440.
        final int screenHeight = getScreenHeight();
        expandedOffset = screenHeight - headerHeight;

        // Extend the touch target of the counter text within its parent
        View counterView = counterText;
        ViewParent parent = counterView.getParent();
        // A null parent fails the instanceof test as well, so a missing or non-View parent is only
        // logged, not thrown.
        if (parent != null && parent instanceof View) {
            View parentView = (View) parent;
            // A parent holds a single touch delegate, so an existing one is treated as a conflict
            // rather than replaced.
            if (parentView.getTouchDelegate() != null) {
                throw new IllegalStateException("A touch delegate already exists for that view.");
            }
            // A width of 0 means the counter is not laid out yet, so the expansion waits for the
            // next global layout pass.
            if (counterView.getWidth() > 0) {
                TouchTargetUtil.expandTouchTarget(counterView, parentView);
            } else {
                parentView.getViewTreeObserver().addOnGlobalLayoutListener(
                        new TouchTargetLayoutListener(counterView, parentView));
            }
        } else {
            String parentText = String.valueOf(parent);
            // A null parent prints as "null".
            LogUtil.logAtLevel("TouchTargetUtil", android.util.Log.ERROR,
                    "Cannot set touch target on view, invalid parent: " + parentText, null);
        }

        // Hook up the status toggle
        rsvpSwitch.setOnCheckedChangeListener(new StatusToggleListener(this));

        // Hook up the main "add status" button
        primaryButton.setOnClickListener(new StatusDialogClickListener(this));

        // Handle clicks on the counter text
        counterText.setOnClickListener(new WrappedClickListener(new FriendFilterClickListener(this)));

        // Handle clicks on the collapsed action
        collapsedAction.setOnClickListener(new GuardedStatusDialogClickListener(this));

        return contentView;
    }

    /**
     * Fetched from the account provider on each call; onCreateView calls it three times.
     */
    private ProfileInfo getSelectedAccount() {
        return services.get(AccountIdProvider.class).getAccount();
    }

    public int getScreenHeight() {
        Activity activity = getActivity();
        return DisplayUtil.getScreenHeight(activity);
    }

    /**
     * Turning on saves an end time three hours (10800000 ms) from now. For example, at 1,000 ms it
     * saves 10,801,000 ms. Turning off saves 0. The model gets the default text in both cases, but
     * the reported event carries a null message when off.
     */
    void updateRsvp(boolean checked) {
        String message = StatusTextFormatter.defaultStatusText(getContext());
        long currentTimeMillis = System.currentTimeMillis();
        if (checked) {
            saveRsvp(true, currentTimeMillis + 10800000, message);
        } else {
            saveRsvp(false, 0, message);
        }
        int accountId = getAccountId();

        // Report the change
        eventBus.submit(checked ? new SetDownStateTask(accountId, 10800000, message)
                : new SetDownStateTask(accountId, 0, null));
    }

    private void saveRsvp(boolean who, long endTimeMillis, String message) {
        rsvpStore.setStatus(who, endTimeMillis, message);
    }

    @Override
    public void onStatusChanged(boolean rsvpStatus, String message) {
        StatusChangeHelper.onStatusChanged(context, -1);
        // A change is the first status after v() or a flip from the remembered state; only a
        // change reruns the transition below.
        boolean changed = (lastRsvpState == null || lastRsvpState.booleanValue() != rsvpStatus);
        if (changed) {
            // False on the first status, which skips the animated parts and uses the short 500 ms
            // delay below.
            boolean isReset = lastRsvpState != null;
            lastRsvpState = rsvpStatus;

            // Stop running animation
            if (currentAnimation != null && currentAnimation.isStarted()) {
                currentAnimation.end();
            }

            // Disable touch
            setTouchBlocked(true);

            // Schedule follow-up work after the transition
            int delay = !isReset ? 500 : (rsvpStatus ? 1200 : 1000);
            // The delay is 500 ms on the first status, 1200 ms when toggled on and 1000 ms when
            // toggled off.
            Threads.postDelayed(new DelayedRefreshRunnable(this), delay);

            // Set toggle state
            isUpdatingSwitch = true;
            // setChecked notifies the change listener synchronously, so the flag is set only for
            // the duration of this call.
            rsvpSwitch.setChecked(rsvpStatus);
            isUpdatingSwitch = false;

            // Change action bar background color
            actionBarContainer.setBackgroundResource(rsvpStatus ? R.color.rsvp_accent_on
                            : R.color.rsvp_accent_off);

            // Change the switch styles
            if (Build.VERSION.SDK_INT >= 19) {
                // Below API 19 the switch keeps its existing track and thumb drawables.
                rsvpSwitch.setTrackResource(rsvpStatus ? R.drawable.on_switch_thumb_shadow
                                : R.drawable.off_switch_thumb_shadow);
                rsvpSwitch.setThumbResource(rsvpStatus ? R.drawable.on_switch_thumb_icon
                                : R.drawable.off_switch_thumb);
            }
            
            // On: show the prompt views unless collapsed, make the header views transparent, and
            // hook list scrolling and touch to this fragment.
            if (rsvpStatus) {
                // Fade in expanded panel only if it can be tapped to collapse. It's already visible
                // when collapsing
                if (!isCollapsing) {
                    setViewVisible(overlayView, true);
                    setViewVisible(primaryText, true);
                    setViewVisible(primaryButton, true);
                }

                // Hide header, picker, status
                setViewVisible(headerView, false);
                setViewVisible(avatarView, false);
                setViewVisible(summaryContainer, false);
                setViewVisible(nameText, false);
                setViewVisible(statusText, false);

                // Enable scroll listener in activity
                if (listView == null) {
                    // Falls back to looking the list up again if onCreateView found none.
                    listView = (ListView) getActivity().findViewById(R.id.who_is_down_list);
                }
                if (listView != null) {
                    listView.setOnScrollListener(this);
                    listView.setOnTouchListener(this);
                }

                // Animate header info elements.
                currentAnimation = new AnimatorSet();
                // On the first status the set stays empty; only a real toggle pops the header and
                // avatar in and then fades them out.
                if (isReset) {
                    // Pop in header info and avatar
                    ObjectAnimator headerAlphaOut = fadeAlpha(headerView, true);
                    ObjectAnimator headerAvatarScaleXDown = scaleAnimator(headerView, false,
                            true);
                    ObjectAnimator headerAvatarScaleYDown = scaleAnimator(headerView,
                            true, true);
                    ObjectAnimator avatarAlphaOut = fadeAlpha(avatarView, true);
                    ObjectAnimator avatarScaleUp = scaleAnimator(avatarView, false, true);
                    ObjectAnimator avatarScaleDown = scaleAnimator(avatarView, true, true);
                    AnimatorSet headerShrinkAnim = new AnimatorSet();
                    headerShrinkAnim.playTogether(headerAlphaOut, headerAvatarScaleXDown,
                            headerAvatarScaleYDown, avatarAlphaOut, avatarScaleUp, avatarScaleDown);

                    // Then fade out and shrink them again
                    List<Animator> slidePickerAnims = new ArrayList<Animator>();
                    // After a 400 ms delay, alpha goes from 1 to 0 and scale from 1 to 0.6 at the
                    // default duration.
                    slidePickerAnims.add(fadeAlpha(headerView, false));
                    slidePickerAnims.add(scaleAnimator(headerView, false, false));
                    slidePickerAnims.add(scaleAnimator(headerView, true, false));
                    slidePickerAnims.add(fadeAlpha(avatarView, false));
                    slidePickerAnims.add(scaleAnimator(avatarView, false, false));
                    slidePickerAnims.add(scaleAnimator(avatarView, true, false));
                    // GONE removes the counter from layout, unlike setViewVisible, which only
                    // changes alpha.
                    counterText.setVisibility(View.GONE);
                    AnimatorSet slidePickerAnimSet = new AnimatorSet();
                    slidePickerAnimSet.playTogether(slidePickerAnims);
                    slidePickerAnimSet.setStartDelay(400);

                    // Pop in first, then fade out
                    currentAnimation.playSequentially(headerShrinkAnim, slidePickerAnimSet);
                }
                // The listener is told whether this was a toggle, so it can finish the transition
                // the same way.
                currentAnimation.addListener(new CollapseAnimEndListener(this, isReset));
                currentAnimation.start();
            } else {
                // Show overlay, hide collapsed extras
                setViewVisible(overlayView, true);
                // Off: collapsed extras go transparent and the overlay becomes opaque.
                setViewVisible(collapsedTitle, false);
                setViewVisible(collapsedAction, false);

                // Reset header, picker and status views
                setViewVisible(headerView, false);
                setViewVisible(avatarView, false);
                setViewVisible(primaryText, false);
                // With more than one friend, the counter is made transparent but stays VISIBLE and
                // keeps its text.
                if (hasMultipleItems()) {
                    showCounter(false);
                }
                setViewVisible(primaryButton, false);
                setViewVisible(summaryContainer, false);
                setViewVisible(nameText, false);
                setViewVisible(statusText, false);

                currentAnimation = new AnimatorSet();
                AnimatorSet animSet = currentAnimation;
                int rootLayoutHeight = rootLayout.getHeight();
                // If the root has no height yet, the target is -1, the value of MATCH_PARENT;
                // otherwise it is the root height minus the screen height.
                int toEnd = rootLayoutHeight == 0 ? -1 : (rootLayoutHeight - getScreenHeight());
                if (isReset) {
                    // On a toggle, the bar grows from headerHeight to the target over 300 ms,
                    // after a 400 ms delay.
                    ValueAnimator growScrollingPanel = animateHeight(actionBarContainer,
                            headerHeight, toEnd, 300);
                    growScrollingPanel.setStartDelay(400);
                    growScrollingPanel.setInterpolator(easeInterpolator);
                    AnimatorSet.Builder animBuilder = animSet
                            .play(growScrollingPanel);
                    // Single-value ObjectAnimators start from the current value, so these return
                    // the bar and switch from any collapsed transform to identity.
                    if (isCollapsing) {
                        // Only if collapsed, slide up control panel
                        ObjectAnimator slideTransitionAnim = ObjectAnimator.ofFloat(
                                actionBarContainer, "translationY", new float[]{0f});
                        slideTransitionAnim.setDuration(300);
                        ObjectAnimator switchXAnim = ObjectAnimator.ofFloat(
                                rsvpSwitch, "scaleX", new float[]{1f});
                        switchXAnim.setDuration(300);
                        ObjectAnimator switchYAnim = ObjectAnimator.ofFloat(
                                rsvpSwitch, "scaleY", new float[]{1f});
                        switchYAnim.setDuration(300);
                        ObjectAnimator switchLeft = ObjectAnimator.ofFloat(
                                rsvpSwitch, "translationX", new float[]{0f});
                        switchLeft.setDuration(300);
                        switchLeft.setInterpolator(easeInterpolator);
                        ObjectAnimator switchTop = ObjectAnimator.ofFloat(
                                rsvpSwitch, "translationY", new float[]{0f});
                        switchTop.setDuration(300);
                        switchYAnim.setInterpolator(easeInterpolator);
                        animBuilder.with(slideTransitionAnim)
                                .with(switchXAnim)
                                .with(switchYAnim)
                                .with(switchLeft)
                                .with(switchTop);
                    }
                } else {
                    // Just resize scroll container immediately
                    actionBarContainer.getLayoutParams().height = toEnd;
                    // Without an animation, the collapsed transform is cleared at once with the
                    // same identity values.
                    if (isCollapsing) {
                        actionBarContainer.setTranslationY(0);
                        setSwitchTransform(1f, 1f, 0f, 0f);
                    }
                }
                // Captured when the animation starts, so the end listener sees the count as it was
                // at this moment.
                boolean hasMultipleActivePeople = hasMultipleItems();
                currentAnimation.addListener(new StatusAnimEndListener(this, isReset,
                        hasMultipleActivePeople));
                currentAnimation.start();
            }
        }

        // Update status text if new
        if (this.lastMessage == null || !this.lastMessage.equals(message)) {
            lastMessage = message;
            // Encoding makes the user's text show literally when it is later parsed as HTML.
            String encodedMessage = TextUtils.htmlEncode(message);
            // Non-breaking spaces keep runs of spaces that Html.fromHtml would otherwise collapse;
            // for example, "a  b" becomes "a&#160;&#160;b".
            String statusMessage = encodedMessage.trim().replace(" ", "&#160;");
            Spanned converted = Html.fromHtml(StatusTextFormatter
                            .formatStatusDefault(getContext(), statusMessage));
            // The same Spanned fills both the expanded summary and the collapsed subtitle.
            statusSummary.setText(converted);
            collapsedSubtitle.setText(converted);
        }
    }

    int getAccountId() {
        AccountIdProvider acctProvider = services.get(AccountIdProvider.class);
        return acctProvider.getAccountId();
    }

    /**
     * A clickable view consumes taps that reach it; passing false lets them through again.
     */
    void setTouchBlocked(boolean blocked) {
        touchBlocker.setClickable(blocked);
    }

    /**
     * The view is always VISIBLE; hiding only sets alpha to 0, so a hidden view keeps its layout
     * space and still receives touches.
     */
    void setViewVisible(View view, boolean show) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(show ? 1f : 0f);
    }

    /**
     * With fadeOut true the alpha goes from 0 to 1, and with false from 1 to 0, at the default
     * duration.
     */
    static ObjectAnimator fadeAlpha(View view, boolean fadeOut) {
        return ObjectAnimator.ofFloat(view, "alpha", new float[]{
                fadeOut ? 0f : 1f, fadeOut ? 1f : 0f
        });
    }

    /**
     * Expanding goes from 0 to 1 over 500 ms with overshoot; otherwise the scale goes from 1 to
     * 0.6 at the default duration; growYAxis picks scaleY over scaleX.
     */
    private static ObjectAnimator scaleAnimator(View view, boolean growYAxis, boolean expanding) {
        ObjectAnimator scaleAnim = ObjectAnimator.ofFloat(view,
                growYAxis ? "scaleY" : "scaleX", new float[]{
                        expanding ? 0f : 1f, expanding ? 1f : 0.6f
                });
        if (expanding) {
            scaleAnim.setInterpolator(overshootInterpolator);
            scaleAnim.setDuration(500);
        }
        return scaleAnim;
    }

    /**
     * Each int value goes to a HeightUpdateListener for the view; the caller must start the
     * animator, which is not started here.
     */
    ValueAnimator animateHeight(final View view, int sourceHeight, int targetHeight,
            long duration) {
        ValueAnimator animator = ValueAnimator.ofInt(sourceHeight, targetHeight);
        animator.addUpdateListener(new HeightUpdateListener(view));
        animator.setDuration(duration);
        return animator;
    }

    boolean isRsvpChecked() {
        return rsvpStore.isDown();
    }

    /**
     * The model keeps the on state and end time and stores the raw message, which may be empty.
     * Only the event falls back to the default text, and it passes a null duration.
     */
    @Override
    public void onTextSubmitted(String message) {
        stateController.markConversationsQueried();

        // Only the reported event falls back to the default text
        String eventMessage = !TextUtils.isEmpty(message) ? message
                : StatusTextFormatter.defaultStatusText(getContext());
        boolean statusType = isRsvpChecked();
        saveRsvp(statusType,
                rsvpStore.getEndTimeMs(), message);
        eventBus.submit(new SetDownStateTask(getAccountId(), null, eventMessage));
    }

    /**
     * Starts observing the model, then restarts loader 71 with friend callbacks bound to this
     * fragment.
     */
    @Override
    public void v() {
        super.v();
        rsvpStore.addObserver(this);
        getActivity().getSupportLoaderManager().restartLoader(71, Bundle.EMPTY, new FriendCursorCallbacks(this));
    }

    /**
     * Clearing lastRsvpState and lastMessage makes the next v() treat its first status as initial
     * and render its text again; the teardown runs before super.w().
     */
    @Override
    public void w() {
        rsvpStore.removeObserver(this);
        lastRsvpState = null;
        lastMessage = null;
        getActivity().getSupportLoaderManager().destroyLoader(71);
        super.w();
    }

    /**
     * While a snap is in progress, every event is skipped and lastScrollState is left alone; the
     * first idle (0) ends the snap.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (isProgrammaticScroll) {
            if (scrollState == 0) {
                isProgrammaticScroll = false;
            }
            return;
        }

        // Hide the collapsed extras while the switch is off
        if (!isRsvpChecked()) {
            setViewVisible(collapsedTitle, false);
            setViewVisible(collapsedAction, false);
        }

        // Snap back to the expanded header when a fling settles before the collapsed position
        if (hasEnoughItems() && !isListAtTop() && lastScrollState == 2 && scrollState == 0) {
            scrollListToTopNow();
        }

        lastScrollState = scrollState;
    }

    /**
     * For example, 9 rows enable the collapse behaviour and 8 rows disable it.
     */
    private boolean hasEnoughItems() {
        return listView.getCount() > 8;
    }

    /**
     * Translates the action bar to the larger of minus the scroll offset and expandedOffset. It
     * divides by expandedOffset and clamps to [0,1] to get the collapse ratio. The eased ratio
     * then scales the switch toward the anchor and crossfades the prompt and collapsed views.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
        if (!hasEnoughItems()) {
            return;
        }
        int scrollTop = getScrollOffset(view);
        int headerTop = -scrollTop;
        float newHeaderTop = Math.max(headerTop, expandedOffset);
        actionBarContainer.setTranslationY(newHeaderTop);
        float collapseRatio = clamp(newHeaderTop / expandedOffset, 0, 1);
        boolean newIsCollapsing = collapseRatio != 0;
        isCollapsing = newIsCollapsing;
        // Easing makes the switch move slowly at both ends of the collapse.
        float smoothedRatio = accelerateInterpolator.getInterpolation(collapseRatio);

        // Move and scale the switch toward the anchor view
        RectF profileRect = getRect(rsvpSwitch);
        RectF shadowRect = getRect(anchorView);
        // The ratio turns the switch size toward the anchor size; see lerpScale.
        float newWidth = lerpScale(shadowRect.width(), profileRect.width(), smoothedRatio);
        float newHeight = lerpScale(shadowRect.height(), profileRect.height(), smoothedRatio);
        // Center difference scaled by the ratio; with anchor center 100 and switch center 300 at
        // ratio 1, the switch moves by -200.
        float horizTranslate = ((shadowRect.left + shadowRect.right)
                - (profileRect.left + profileRect.right)) * (0.5f * smoothedRatio);
        float profileTotalHeight = profileRect.height() + rsvpSwitch.getHeight()
                 + primaryText.getHeight() + primaryButton.getHeight();
        // Half the difference of the center sums, less the stacked heights, is scaled by the
        // ratio; then newHeaderTop is subtracted.
        float vertTranslate = 0.5f * smoothedRatio
                        * (shadowRect.top + shadowRect.bottom
                                - (profileRect.top + profileRect.bottom) - profileTotalHeight)
                        - newHeaderTop;
        setSwitchTransform(newWidth, newHeight, horizTranslate, vertTranslate);

        // Fade in expanded elements in action bar
        boolean isChecked = isRsvpChecked();
        // At most one of the two buttons is clickable, and neither is while the status is off.
        primaryButton.setClickable(!isCollapsing && isChecked);
        collapsedAction.setClickable(isCollapsing && isChecked);
        if (isChecked) {
            // The prompt fades out over the first sixth of the ratio, and the collapsed views fade
            // in over the last fifth. At 0.1 the prompt is at 0.4 and the collapsed views at 0; at
            // 0.9 the prompt is at 0 and the collapsed views at 0.5.
            float primaryAlphaProgress = clamp(1f - (collapseRatio * 6), 0, 1);
            primaryText.setAlpha(primaryAlphaProgress);
            primaryButton.setAlpha(primaryAlphaProgress);
            float alphaProgress = clamp((collapseRatio * 5) - 4, 0, 1);
            collapsedTitle.setAlpha(alphaProgress);
            collapsedAction.setAlpha(alphaProgress);
        }
    }

    /**
     * Estimates pixels scrolled by assuming every row has the first child's height, plus
     * headerHeight once past row 0. With row 3 first, 100 px rows and top -20, the result is
     * 480+300+20=800. An empty list gives 0.
     */
    private int getScrollOffset(AbsListView view) {
        int scrollTop = 0;
        View first = view.getChildAt(0);
        if (first != null) {
            int firstVisible = view.getFirstVisiblePosition();
            int top = first.getTop();
            int headerOffset = firstVisible > 0 ? headerHeight : 0;
            scrollTop = headerOffset + first.getHeight() * firstVisible - top;
        }
        return scrollTop;
    }

    private static float clamp(float value, float min, float max) {
        if (value > max) {
            return max;
        }
        return value < min ? min : value;
    }
    
    /**
     * The values (1, 1, 0, 0) restore the switch's untransformed state.
     */
    private void setSwitchTransform(float newWidth, float newHeight, float horizTranslate,
            float vertTranslate) {
        rsvpSwitch.setScaleX(newWidth);
        rsvpSwitch.setScaleY(newHeight);
        rsvpSwitch.setTranslationX(horizTranslate);
        rsvpSwitch.setTranslationY(vertTranslate);
    }

    /**
     * Bounds are in the parent's coordinates.
     */
    private static RectF getRect(View view) {
        RectF rect = new RectF();
        rect.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        return rect;
    }

    /**
     * Interpolate between two scale sizes.
     */
    private static float lerpScale(float lookupSize, float existingSize, float ratio) {
        // Ratio 0 gives 1 and ratio 1 gives the size ratio; with sizes 40 and 80 at ratio 0.5, the
        // result is 0.75.
        return 1f + ((lookupSize / existingSize) - 1f) * ratio;
    }

    /**
     * Only acts while collapsing. A move records the oldest historical Y of the batch. On release
     * away from the top, the final Y is compared with that value: pulling down snaps to offset 0
     * if the collapsed title has faded, and pushing up does so if the prompt is still showing;
     * otherwise the list snaps to expandedOffset. Consuming the release returns true.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Watch for pulls down to expand when collapsed and watch for
        // releases to snap/settle back
        if (isCollapsing) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_MOVE) {
                // Keep track of the touch position before releasing
                if (event.getHistorySize() > 0) {
                    // A move without history keeps the previous value, so direction is measured
                    // against the last recorded sample.
                    lastTouchY = event.getHistoricalY(0);
                }
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                if (!isListAtTop()) {
                    // Settle the list in the direction of the last movement
                    float newY = event.getY();
                    boolean isPullingDown = newY > lastTouchY;
                    boolean isPushingUp = newY < lastTouchY;
                    if (isPullingDown) {
                        // Pulling down
                        scrollListTo(isTextFaded(collapsedTitle));
                        return true;
                    } else if (isPushingUp) {
                        // Pushing up
                        scrollListTo(!isTextFaded(primaryText));
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * False when there is no list; otherwise it compares minus the estimated scroll offset with
     * expandedOffset.
     */
    boolean isListAtTop() {
        return listView != null && (-getScrollOffset(listView) <= expandedOffset);
    }

    /**
     * Does nothing if the expanded panel's visibility already matches the request.
     */
    void crossfadeStatus(boolean showExpanded) {
        boolean alreadyVisible = expandedPanel.getVisibility() == View.VISIBLE;
        if (alreadyVisible != showExpanded) {
            // Changed status; need to toggle visibility
            final int shortAnimTime = getResources()
                    .getInteger(android.R.integer.config_shortAnimTime);
            final View to = showExpanded ? expandedPanel : collapsedIcon;
            final View from = showExpanded ? collapsedIcon : expandedPanel;

            to.setAlpha(0f);
            to.setVisibility(View.VISIBLE);
            // The listener is cleared so that a hide listener left on this view from an earlier
            // crossfade does not fire at the end of the fade-in.
            to.animate()
                    .alpha(1f)
                    .setDuration(shortAnimTime)
                    .setListener(null);
            from.animate()
                    .alpha(0f)
                    .setDuration(shortAnimTime)
                    .setListener(new HideOnAnimEndListener(from));
        }
    }

    /**
     * Snaps the list to the expanded or the collapsed header position.
     */
    private void scrollListTo(boolean scrollToTop) {
        // True snaps to offset 0; false snaps row 0 to expandedOffset, in 100 ms either way.
        if (scrollToTop) {
            scrollListToTopNow();
        } else {
            // Ignore scroll state changes caused by the snap
            isProgrammaticScroll = true;
            listView.smoothScrollToPositionFromTop(0, expandedOffset, 100);
        }
    }

    private void scrollListToTopNow() {
        // Ignore scroll state changes caused by the snap
        isProgrammaticScroll = true;
        listView.smoothScrollToPositionFromTop(0, 0, 100);
    }

    boolean hasMultipleItems() {
        return totalCount > 1;
    }

    boolean hasFriends() {
        return totalCount > 0;
    }

    void updateCounter() {
        int deselectedCount = totalCount - checkedCount;
        // Shows unchecked over total: 10 total with 3 checked gives "7/10".
        counterText.setText(deselectedCount + "/" + totalCount);
    }

    /**
     * True refreshes the text and makes it opaque; false only zeroes alpha and keeps the old text.
     */
    void showCounter(boolean startAnimated) {
        if (startAnimated) {
            updateCounter();
        }

        setViewVisible(counterText, startAnimated);
    }

    /**
     * Text at alpha below 0.1, such as 0.05, counts as faded.
     */
    private boolean isTextFaded(TextView statusText) {
        float alpha = statusText.getAlpha();
        return alpha < 0.1f;
    }

}

package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Status service impl.
 */
public final class StatusServiceImpl
    implements Lifecycle, ResumedListener, Pausable, StatusSource {

  /**
   * Package-private so StatusSuggestionsLoaderCallbacks can build its loader for this activity and account.
   */
  final Activity activity;
  final int accountId;
  private final AccountStore accountStore;
  /**
   * Null until onCreate runs, so refreshIfStale must not be called before then.
   */
  private ConvoEventSink scheduler;
  private final List<SuggestedStatus> suggestions =
      new ArrayList<SuggestedStatus>();
  private TimeSource clock = new SystemTimeSource();

  /**
   * Default lists, picked by hour of day when no loaded suggestion is active at the moment.
   */
  private static final String[] MORNING_STATUSES = { "grab breakfast",
      "go for a hike", "go for a run", "hang out", "head to class",
      "study", "get coffee" };

  private static final String[] LUNCH_STATUSES = { "get lunch",
      "chill at my place", "go for a hike", "study", "get wings",
      "go bowling", "go to yoga" };

  private static final String[] EVENING_STATUSES = { "get ready to go out",
      "study", "grab food", "work out", "hang", "happy hour",
      "go for a run" };

  private static final String[] DINNER_STATUSES = { "get dinner",
      "work out", "hang", "play Dota", "get drinks", "watch Netflix",
      "study" };

  private static final String[] NIGHT_STATUSES = { "get food",
      "hang at my place", "play League of Legends", "order pizza", "chat",
      "watch Netflix", "study" };

  /**
   * Registers itself with the dispatcher; the account id is read once here and kept for the
   * object's lifetime.
   */
  StatusServiceImpl(Activity activity, LifecycleDispatcher dispatcher,
      AccountStore accountStore, SettingsStore takeTheHint) {
    this.activity = activity;
    this.accountId = takeTheHint.getAccountId();
    this.accountStore = accountStore;
    dispatcher.addObserver(this);
  }

  @Override
  public void onCreate(Context context, Injector injector,
      Bundle savedInstanceState) {
    scheduler = injector.get(ConvoEventSink.class);
  }

  @Override
  public void onResumed() {
    // Checks staleness, then restarts loader 81 so StatusSuggestionsLoaderCallbacks replaces the suggestions
    // from a fresh cursor.
    refreshIfStale();
    ((HostActivity)activity).getLoaders().restartLoader(
        81, Bundle.EMPTY, new StatusSuggestionsLoaderCallbacks(this));
  }

  @Override
  public List<String> getStatusNames() {
    // Suggestions are tested against the time given by clock.
    Calendar now = Calendar.getInstance();
    now.setTimeInMillis(clock.currentTimeMillis());
    List<SuggestedStatus> validSuggestions = new ArrayList<SuggestedStatus>();

    // First, iterate over all suggested statuses and choose the valid ones.
    for (SuggestedStatus suggestion : suggestions) {
      if (isActiveAt(suggestion, now)) {
        validSuggestions.add(suggestion);
      }
    }

    List<String> statuses;
    if (validSuggestions.isEmpty()) {
      // Fall back to defaults with no suggestions.
      Calendar time = Calendar.getInstance();
      int hour24 = time.get(Calendar.HOUR_OF_DAY);
      int minutes = time.get(Calendar.MINUTE);
      // Morning runs from 04:00 through 11:15 inclusive, so 11:15 gives MORNING and 11:16 gives
      // LUNCH; lunch then runs to 16:59 and evening from 17:00 to 20:59.
      if ((hour24 >= 4 && hour24 < 11) ||
          (hour24 == 11 && minutes <= 15)) {
        statuses = Arrays.asList(MORNING_STATUSES);
      } else if (hour24 >= 11 && hour24 < 17) {
        statuses = Arrays.asList(LUNCH_STATUSES);
      } else if (hour24 >= 17 && hour24 < 21) {
        statuses = Arrays.asList(EVENING_STATUSES);
      } else if (hour24 < 21 && hour24 >= 2) {
        statuses = Arrays.asList(NIGHT_STATUSES);
      } else {
        statuses = Arrays.asList(DINNER_STATUSES);
      }

    } else {
      // Collections.sort is stable, so suggestions the comparator treats as equal keep their
      // cursor order.
      Collections.sort(validSuggestions, new SuggestionComparator());
      statuses = new ArrayList<String>(validSuggestions.size());
      for (SuggestedStatus status : validSuggestions) {
        statuses.add(status.status);
      }
    }
    // The default lists come from Arrays.asList over shared static arrays, so callers must not add
    // to or remove from the returned list.
    return statuses;
  }

  @Override
  public void refresh() {
    refreshIfStale();
  }

  /**
   * Loads the suggestions.
   */
  void loadSuggestions(StatusCursor cursor) {
    // Replaces all earlier suggestions; a row that fails to parse is logged and skipped while the
    // other rows are kept.
    suggestions.clear();
    while (cursor.moveToNext()) {
      try {
        suggestions.add(ProtoUtil.mergeFrom(new SuggestedStatus(), cursor.getStatusData()));
      } catch (InvalidProtoException e) {
        LogUtil.logAtLevel("StatusServiceImpl", 6, "Failed to parse SuggestedStatus protobuf", null);
      }
    }
  }

  private void refreshIfStale() {

    // A missing timestamp reads as 0, so the first call for an account always schedules a refresh.
    long lastRefresh = accountStore.getSettings(accountId).getLong(
        "wdv3.status_last_refresh", 0L);
    // Six hours is 21,600,000 ms; the new timestamp is stored only after the task has been
    // scheduled.
    if (System.currentTimeMillis() - lastRefresh > 6 * 60 * 60 * 1000) {
      // Refresh statuses every six hours.
      scheduler.submit(new StatusSuggestTask(accountId));
      accountStore.editSettings(accountId).putLong(
          "wdv3.status_last_refresh", System.currentTimeMillis()).commit();
    }
  }

  /**
   * Determines whether the suggestion is active at the specified time.
   */
  static boolean isActiveAt(SuggestedStatus suggestion, Calendar now) {

    // A null schedule is always active; a missing start means 00:00 and a missing end means 23:59.
    boolean hasTimeActivation;
    if (suggestion.schedule == null) {
      hasTimeActivation = true;
    } else {
      TimeOfDay startTimeValue = suggestion.schedule.startTime;
      if (startTimeValue == null) {
        startTimeValue = new TimeOfDay();
        startTimeValue.hour = 0;
        startTimeValue.minute = 0;
      }
      TimeOfDay endTimeValue = suggestion.schedule.endTime;
      if (endTimeValue == null) {
        endTimeValue = new TimeOfDay();
        endTimeValue.hour = 23;
        endTimeValue.minute = 59;
      }

      // The window is start inclusive and end exclusive; for 09:00 to 17:00 it is active at 09:00
      // but not at 17:00. Equal start and end take the single-day branch and are never active.
      if (isTimeBefore(endTimeValue, startTimeValue, true)) {
        // End time is BEFORE start time -- time range continues to the next
        // day.
        hasTimeActivation = isTimeBeforeCalendar(startTimeValue, now, false)
            || isCalendarBeforeTime(now, endTimeValue, true);

      } else {
        // Start time is BEFORE end time -- time range is a single-day range.
        hasTimeActivation = isTimeBeforeCalendar(startTimeValue, now, false)
            && isCalendarBeforeTime(now, endTimeValue, true);
      }

      // Special check for overnight ranges in the morning.
      if (isTimeBefore(endTimeValue, startTimeValue, true)
          && isCalendarBeforeTime(now, startTimeValue, true)) {
        // Adjust the 'now' calendar to be the previous day so we use
        // that for the following day-of-week logic....
        now = (Calendar)now.clone();
        now.setTimeInMillis(now.getTimeInMillis());
        // At 01:00 in a 22:00 to 02:00 window, the day rules check the previous day, so a
        // Saturday-night window still matches early Sunday.
        now.add(Calendar.DAY_OF_MONTH, -1);
      }
    }

    // Only the first non-empty rule applies, in this order: daysOfWeek, then includeDates, then
    // excludeDates.
    boolean hasDowActivation;
    if (suggestion.schedule == null) {
      hasDowActivation = true;
    } else if (suggestion.schedule.daysOfWeek != null && suggestion.schedule.daysOfWeek.length > 0) {
      hasDowActivation = false;
      for (int dow : suggestion.schedule.daysOfWeek) {
        int nowDayOfWeek = now.get(Calendar.DAY_OF_WEEK);
        int scheduledDayOfWeek;
        // Schedule days run 1 for Monday to 7 for Sunday; any other value maps to 0, which matches
        // no Calendar day.
        switch (dow) {
          case 1:
            scheduledDayOfWeek = Calendar.MONDAY;
            break;
          case 2:
            scheduledDayOfWeek = Calendar.TUESDAY;
            break;
          case 3:
            scheduledDayOfWeek = Calendar.WEDNESDAY;
            break;
          case 4:
            scheduledDayOfWeek = Calendar.THURSDAY;
            break;
          case 5:
            scheduledDayOfWeek = Calendar.FRIDAY;
            break;
          case 6:
            scheduledDayOfWeek = Calendar.SATURDAY;
            break;
          case 7:
            scheduledDayOfWeek = Calendar.SUNDAY;
            break;
          default:
            scheduledDayOfWeek = 0;
        }
        if (nowDayOfWeek == scheduledDayOfWeek) {
          hasDowActivation = true;
          break;
        }
      }
    } else if (suggestion.schedule.includeDates != null
        && suggestion.schedule.includeDates.length > 0) {
      // If include dates are specified, make sure 'now' matches
      // at least one of the specified dates.
      hasDowActivation = matchesExcludedDate(suggestion.schedule.includeDates, now);
    } else if (suggestion.schedule.excludeDates != null
        && suggestion.schedule.excludeDates.length > 0) {
      // If exclude dates are specified, make sure 'now' doesn't
      // match any of the specified dates.
      hasDowActivation = !matchesExcludedDate(suggestion.schedule.excludeDates, now);
    } else {
      // A schedule with no day rules is active on every day.
      hasDowActivation = true;
    }

    // For a suggestion to be active, it must satisfy all provided rules.
    return hasTimeActivation && hasDowActivation;
  }


  /**
   * Returns whether start time is before endTime.
   * @param startTime Start time
   * @param endTime End time
   * @param treatEqualAsBefore When the hours are equal, the minutes are
   *        compared strictly if this is set and inclusively otherwise.
   */
  private static boolean isTimeBefore(TimeOfDay startTime, TimeOfDay endTime,
      boolean treatEqualAsBefore) {
    // Two equal times give false when treatEqualAsBefore is true and true when it is false, e.g.
    // 10:30 against 10:30.
    boolean isBefore;
    if (startTime.hour > endTime.hour) {
      isBefore = false;

    } else if (startTime.hour < endTime.hour) {
      isBefore = true;

    } else if (treatEqualAsBefore) {
      isBefore = (startTime.minute < endTime.minute);
    } else {
      isBefore = (startTime.minute <= endTime.minute);
    }
    return isBefore;
  }

  /**
   * Returns whether a calendar's time of day is before a time of day,
   * compared as in {@link #isTimeBefore}.
   */
  private static boolean isCalendarBeforeTime(Calendar startTime,
      TimeOfDay endTime, boolean treatEqualAsBefore) {
    return isTimeBefore(toTimeOfDay(startTime), endTime, treatEqualAsBefore);
  }

  /**
   * Returns whether a time of day is before a calendar's time of day,
   * compared as in {@link #isTimeBefore}.
   */
  private static boolean isTimeBeforeCalendar(TimeOfDay startTime,
      Calendar endTime, boolean treatEqualAsBefore) {
    return isTimeBefore(startTime, toTimeOfDay(endTime), treatEqualAsBefore);
  }

  /**
   * Converts a Calendar to a TimeOfDay.
   */
  private static TimeOfDay toTimeOfDay(Calendar calendar) {
    // Seconds are dropped, so 10:30:59 compares as 10:30.
    TimeOfDay tod = new TimeOfDay();
    tod.hour = calendar.get(Calendar.HOUR_OF_DAY);
    tod.minute = calendar.get(Calendar.MINUTE);
    return tod;
  }

  /**
   * Returns whether any of the dates includes the current date.
   * @return <code>true</code> if one of the dates specified matches
   *         now's date; <code>false</code> if none of them do.
   */
  private static boolean matchesExcludedDate(
      ExcludedDate[] excluded, Calendar now) {
    // A year or day of 0 matches any value; the month is 1-based and always checked, so year 0,
    // month 12, day 25 matches every 25 December. An empty array gives false.
    boolean matches = false;
    for (ExcludedDate date : excluded) {
      matches = true;
      if (date.year != 0
          && date.year != now.get(Calendar.YEAR)) {
        matches = false;
        continue;
      }
      if (now.get(Calendar.MONTH) != date.month - 1) {
        matches = false;
        continue;
      }
      if (date.day != 0
          && date.day != now.get(Calendar.DAY_OF_MONTH)) {
        matches = false;
        continue;
      }
      break;
    }
    return matches;
  }
}

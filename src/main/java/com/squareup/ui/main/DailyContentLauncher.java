/*
 * Shows content at most once per calendar day in the default time zone, and only when
 * badIsHodorCheck() is false and the context check passes.
 */
package com.squareup.ui.main;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.x2.BadMaybeSquareDeviceCheck;

import java.util.Calendar;
import java.util.TimeZone;

import javax.inject.Provider;

public abstract class DailyContentLauncher implements ContentLauncher<Void> {

  private final Provider<Boolean> isAppropriateContext;
  private final Preference<Long> dayNumPreference;
  private final BadMaybeSquareDeviceCheck x2ScreenRunner;

  public DailyContentLauncher(Provider<Boolean> isAppropriateContext,
      Preference<Long> dayNumPreference, BadMaybeSquareDeviceCheck x2ScreenRunner) {
    this.isAppropriateContext = isAppropriateContext;
    this.dayNumPreference = dayNumPreference;
    this.x2ScreenRunner = x2ScreenRunner;
  }

  @Override public boolean attemptToShowContent(Void ignored) {
    // The conditions short-circuit, so check() runs, and stores the day, only after both earlier
    // conditions pass.
    if (!x2ScreenRunner.badIsHodorCheck()
        && isAppropriateContext.get()
        && check()) {
      showContent();
      return true;
    }
    return false;
  }

  protected abstract void showContent();

  public boolean check() {
    Long lastDayNum = dayNumPreference.get();
    long dayNumber = getUniqueDayNumber();
    // Stores today before comparing, so a second call on the same day returns false.
    dayNumPreference.set(dayNumber);
    return dayNumber != lastDayNum;
  }

  private static long getUniqueDayNumber() {
    Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
    // Year shifted left 9 bits (×512) plus day of year (1–366, always under 512) gives a distinct
    // number per day, e.g. year 3, day 10 → 1546.
    return (((long) calendar.get(Calendar.YEAR)) << 9) + calendar.get(Calendar.DAY_OF_YEAR);
  }
}

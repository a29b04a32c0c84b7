/*
 * Lets the user pick a date and time for a customer reminder on a card screen, then hands the
 * result back through Runner. The Presenter reads the existing reminder from the Runner once, at
 * construction, and on first load copies its time into ReminderView's pickers. Quick-pick buttons
 * in the view emit ReminderOption values. The presenter turns each one into a date counted from
 * now, keeps the view's hour and minute, and writes the result back to the pickers. Save builds a
 * new Reminder from the pickers, while back and remove close with the old reminder or with null.
 */
package com.squareup.ui.crm.cards;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.analytics.RegisterViewName;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.protos.client.rolodex.Reminder;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.crm.flow.InCrmScope;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Clock;
import com.squareup.util.ProtoTimes;
import com.squareup.util.Res;
import com.squareup.util.rx2.Rx2Views;

import dagger.Subcomponent;

import io.reactivex.Observable;

import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import shadow.com.squareup.protos.common.time.DateTime;
import shadow.mortar.ViewPresenter;

@CardScreen @WithComponent(ReminderScreen.Component.class) //
public class ReminderScreen extends InCrmScope implements LayoutScreen {

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.CRM_REMINDER;
  }

  /**
   * Reads back the parent key that doWriteToParcel writes, so the two must stay in step if more
   * fields are added.
   */
  public static final Parcelable.Creator<ReminderScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(parcel -> {
        RegisterTreeKey parent = parcel.readParcelable(RegisterTreeKey.class.getClassLoader());
        return new ReminderScreen(parent);
      });

  public ReminderScreen(RegisterTreeKey path) {
    super(path);
  }

  @Override protected void doWriteToParcel(Parcel dest, int flags) {
    super.doWriteToParcel(dest, flags);
    dest.writeParcelable(crmPath, flags);
  }

  @Subcomponent
  public interface Component {
    void inject(ReminderView view);
  }

  @Override public int screenLayout() {
    return R.layout.crm_reminder_view;
  }

  /**
   * The presenter calls getReminder once when it is built, and one of the close methods when the
   * user leaves the screen.
   */
  public interface Runner {
    /** Closes the reminder screen, leaving the reminder as-is. */
    void closeReminderScreen();

    /** Closes the reminder screen, setting the reminder to the given value. */
    void closeReminderScreen(Reminder reminder);

    Reminder getReminder();
  }

  static class Presenter extends ViewPresenter<ReminderView> {
    private final Runner runner;
    private final Locale locale;
    private final Res res;
    private final Clock clock;
    /**
     * Snapshot taken at construction, so later changes to the runner's reminder are not seen here.
     * It may be null, in which case onLoad never calls setTime and the pickers keep their own
     * starting values.
     */
    private final Reminder reminder;

    @Inject Presenter(Runner runner, Locale locale, Res res, Clock clock) {
      this.runner = runner;
      this.locale = locale;
      this.res = res;
      this.clock = clock;
      this.reminder = runner.getReminder();
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);
      ReminderView view = getView();

      MarinActionBar actionBar = view.actionBar();
      actionBar.setUpButtonGlyphAndText(GlyphTypeface.Glyph.BACK_ARROW,
          res.getString(R.string.crm_reminder));
      // The up button uses the no-argument close, so backing out discards any picker changes.
      actionBar.showUpButton(runner::closeReminderScreen);

      actionBar.setPrimaryButtonText(res.getString(R.string.save));
      // Save replaces the reminder with one carrying only scheduled_at, taken from the pickers
      // with seconds at zero.
      actionBar.showPrimaryButton(() -> {
        Reminder reminder = new Reminder.Builder().scheduled_at(toDateTime(view.getCalendar())) //
            .build();
        runner.closeReminderScreen(reminder);
      });

      // The subscription lives until the view detaches, so a new view gets a fresh one on its next
      // load.
      Rx2Views.disposeOnDetach(view, () -> {
        Observable<ReminderOption> o = view.onReminderOptionClicked();
        return o.subscribe(option -> {
          // Each option counts from the clock's current moment, not from the date now in the
          // pickers. ONE_MONTH relies on Calendar clamping: from the 31st of a month into a 30-day
          // month, it lands on the 30th.
          Calendar cal = clock.getGregorianCalenderInstance();
          switch (option) {
            case TOMORROW:
              cal.add(Calendar.DAY_OF_YEAR, 1);
              break;
            case ONE_WEEK:
              cal.add(Calendar.WEEK_OF_YEAR, 1);
              break;
            case ONE_MONTH:
              cal.add(Calendar.MONTH, 1);
              break;
            default:
              throw new IllegalStateException("unknown option: " + option);
          }

          // Keep the same hour / minute settings from the view.
          Calendar viewCal = view.getCalendar();
          // Example: now is 14:05 and the pickers show 09:30, so TOMORROW yields tomorrow at
          // 09:30:00.
          cal.set(Calendar.HOUR_OF_DAY, viewCal.get(Calendar.HOUR_OF_DAY));
          cal.set(Calendar.MINUTE, viewCal.get(Calendar.MINUTE));
          cal.set(Calendar.SECOND, 0);

          view.setTime(ProtoTimes.asDate(toDateTime(cal), locale));
        });
      });

      // Skipped on restore, so a restored load does not overwrite the picker values with the
      // stored reminder.
      if (savedInstanceState == null && reminder != null) {
        view.setTime(ProtoTimes.asDate(reminder.scheduled_at, locale));
      }
    }

    /**
     * Sets the reminder to null through the runner's one-argument close.
     */
    void onRemoveReminderPressed() {
      runner.closeReminderScreen(null);
    }

    /**
     * Converts epoch milliseconds to the microseconds held in instant_usec: 1,500 ms becomes
     * 1,500,000 usec.
     */
    private static DateTime toDateTime(Calendar cal) {
      return new DateTime.Builder()
          .instant_usec(cal.getTimeInMillis() * 1000L)
          .build();
    }
  }

  /**
   * Emitted by ReminderView's quick-pick buttons. The presenter's switch must gain a case for any
   * new value, or it throws IllegalStateException.
   */
  public enum ReminderOption {
    TOMORROW, ONE_WEEK, ONE_MONTH
  }
}

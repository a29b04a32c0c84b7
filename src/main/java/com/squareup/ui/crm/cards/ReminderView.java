/*
 * Hosts the reminder date and time pickers, a remove button and three quick-pick buttons, and
 * forwards user input to ReminderScreen.Presenter. The presenter is injected in the constructor,
 * attached when the window attaches and dropped when it detaches. It reads the pickers through
 * getCalendar, writes them through setTime, and subscribes to the quick-pick stream.
 */
package com.squareup.ui.crm.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.marin.widgets.MarinDatePicker;
import com.squareup.marin.widgets.MarinTimePicker;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.ConfirmButton;
import com.squareup.util.Views;

import io.reactivex.Observable;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.inject.Inject;

public class ReminderView extends LinearLayout {
  /**
   * A PublishRelay keeps no value, so a click made while no presenter is subscribed is lost rather
   * than replayed.
   */
  private final PublishRelay<ReminderScreen.ReminderOption> onReminderOptionClicked =
      PublishRelay.create();

  @Inject ReminderScreen.Presenter presenter;

  private MarinDatePicker datePicker;
  private MarinTimePicker timePicker;
  private ConfirmButton removeReminder;
  private Button tomorrow;
  private Button oneWeek;
  private Button oneMonth;

  public ReminderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection happens here, before inflation finishes, so presenter is already set when
    // onFinishInflate binds the remove listener.
    Components.component(context, ReminderScreen.Component.class).inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // Must run first, because the lines below use the bound widgets.
    bindViews();

    // The year is hidden; getCalendar still uses the year that setTime wrote to the picker.
    datePicker.getYearPicker().setVisibility(GONE);

    removeReminder.setOnConfirmListener(presenter::onRemoveReminderPressed);

    // Each button only pushes its option into the relay; the presenter does the date arithmetic.
    tomorrow.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        onReminderOptionClicked.accept(ReminderScreen.ReminderOption.TOMORROW);
      }
    });
    oneWeek.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        onReminderOptionClicked.accept(ReminderScreen.ReminderOption.ONE_WEEK);
      }
    });
    oneMonth.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        onReminderOptionClicked.accept(ReminderScreen.ReminderOption.ONE_MONTH);
      }
    });
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // Drops the presenter before the superclass detach, mirroring takeView, which runs after the
    // superclass attach.
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  MarinActionBar actionBar() {
    return ActionBarView.findIn(this);
  }

  /**
   * Combines the picker year, month, day, hour and minute; seconds and milliseconds are zero.
   */
  Calendar getCalendar() {
    // The picker month round-trips with setTime, which writes Calendar.MONTH, so both sides use
    // zero-based months; the default time zone applies.
    return new GregorianCalendar(
        datePicker.getYear(),
        datePicker.getMonth(),
        datePicker.getDayOfMonth(),
        timePicker.getCurrentHour(),
        timePicker.getCurrentMinute());
  }

  void setTime(Date reminderDate) {
    // Splits the date in the default time zone. Seconds and milliseconds are dropped, since only
    // hour and minute reach the time picker.
    Calendar cal = Calendar.getInstance();
    cal.setTime(reminderDate);
    datePicker.updateDate(
        cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
    timePicker.setCurrentHour(cal.get(Calendar.HOUR_OF_DAY));
    timePicker.setCurrentMinute(cal.get(Calendar.MINUTE));
  }

  Observable<ReminderScreen.ReminderOption> onReminderOptionClicked() {
    return onReminderOptionClicked;
  }

  private void bindViews() {
    tomorrow = Views.findById(this, R.id.crm_reminder_tomorrow);
    oneWeek = Views.findById(this, R.id.crm_reminder_one_week);
    oneMonth = Views.findById(this, R.id.crm_reminder_one_month);
    datePicker = Views.findById(this, R.id.reminder_date);
    timePicker = Views.findById(this, R.id.reminder_time);
    removeReminder = Views.findById(this, R.id.crm_remove_reminder);
  }
}

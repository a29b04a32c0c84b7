/*
 * Lets the user pick a birthday with a date picker and an optional year, animating the year column
 * away when the provide-year row is unchecked. Views are bound in onFinishInflate, but the
 * animators are built only after the first measure, because their slide offset depends on laid-out
 * widths. While the year is hidden, the picker sits on LEAP_YEAR and the real year lives in
 * savedYear: hiding fills it, showing restores it, getBirthday reads it, and instance state keeps
 * it.
 */
package com.squareup.ui.crm.cards.birthday;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.marin.widgets.MarinCheckBox;
import com.squareup.marin.widgets.MarinDatePicker;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.OnMeasuredCallback;
import com.squareup.util.Views;

import java.util.Calendar;

import shadow.com.squareup.mortar.BundleSavedState;

/**
 * Picks a birthday, with or without a year. If the user picks no year, the date picker is kept
 * on a leap year and the previously chosen year is remembered. Picked dates are at least 13
 * years in the past.
 */
public class BirthdayPicker extends LinearLayout {
  private static final String KEY_SAVED_YEAR = "savedYear";
  /**
   * Latest pickable date is the current moment this many years back.
   */
  private static final int MIN_YEARS_OLD = 13;
  private static final int MIN_YEAR = 1895;
  /**
   * 2000 is a leap year, so February 29 stays selectable while the year is hidden.
   */
  private static final int LEAP_YEAR = 2000;

  private final int shortAnimTimeMs;

  private LinearLayout provideYear;
  private MarinCheckBox provideYearCheckbox;
  private MarinDatePicker datePicker;
  /**
   * Year to bring back when the year column is shown again; 0 until the hide animator first ends
   * or state is restored.
   */
  private int savedYear;
  private Animator hideYearAnimator;
  private Animator showYearAnimator;

  public BirthdayPicker(Context context, AttributeSet attrs) {
    super(context, attrs);
    shortAnimTimeMs = getResources().getInteger(android.R.integer.config_shortAnimTime);

    inflate(context, R.layout.crm_birthday_picker_view, this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    bindViews();

    datePicker.setMinDate(newCalendarForStartOf(MIN_YEAR).getTimeInMillis());
    datePicker.setMaxDate(newCalendarForNowMinusYears(MIN_YEARS_OLD).getTimeInMillis());

    // Acts only while the year is not provided, snapping any year other than LEAP_YEAR back to it
    // and keeping month and day.
    datePicker.getCalendarView().setOnDateChangeListener((view, year, month, dayOfMonth) -> {
      if (provideYearCheckbox.isChecked()) return;

      if (year != LEAP_YEAR) {
        // If the year changes, reset it to the leap year if "provide year" is unchecked.
        datePicker.updateDate(LEAP_YEAR, month, dayOfMonth);
      }
    });

    // Each click flips the checkbox, then stops the animator running the other way before starting
    // the matching one.
    provideYear.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        provideYearCheckbox.toggle();
        if (provideYearCheckbox.isChecked()) {
          hideYearAnimator.cancel();
          showYearAnimator.start();
        } else {
          showYearAnimator.cancel();
          hideYearAnimator.start();
        }
      }
    });

    Views.waitForMeasure(datePicker, new OnMeasuredCallback() {
      private boolean ranOnce;

      @Override public void onMeasured(View view, int width, int height) {
        if (!ranOnce) {
          onMeasuredOnce();
          ranOnce = true;
        }
      }
    });
  }

  /**
   * No child view holds savedYear, so it goes in a Bundle wrapped around the superclass state.
   */
  @Override public Parcelable onSaveInstanceState() {
    Bundle bundle = new Bundle();
    bundle.putInt(KEY_SAVED_YEAR, savedYear);
    return new BundleSavedState(super.onSaveInstanceState(), bundle);
  }

  @Override public void onRestoreInstanceState(Parcelable state) {
    if (state instanceof BundleSavedState) {
      BundleSavedState savedState = (BundleSavedState) state;
      savedYear = savedState.bundle.getInt(KEY_SAVED_YEAR);
      super.onRestoreInstanceState(savedState.getSuperState());
    } else {
      super.onRestoreInstanceState(state);
    }
  }

  private void onMeasuredOnce() {
    // Fixing the measured width as the minimum keeps the picker from narrowing once the year
    // column goes GONE.
    datePicker.setMinimumWidth(datePicker.getWidth());

    // Half the year column's width plus the inner margin, negated when the year is leftmost; for
    // example, a 200 px column with a 16 px margin gives 116, or -116.
    int offset = datePicker.getYearPicker().getWidth() / 2 + datePicker.getInnerMargin();
    if (datePicker.isYearLeftmost()) {
      offset = -offset;
    }

    // Animations are configured based on the final layout.
    hideYearAnimator = buildHideYearAnimator(offset);
    hideYearAnimator.addListener(new Animator.AnimatorListener() {
      @Override public void onAnimationStart(Animator animation) {
        // No-op
      }

      // Reads the year before overwriting it with LEAP_YEAR; swapping these lines would store 2000
      // as the remembered year.
      @Override public void onAnimationEnd(Animator animation) {
        savedYear = datePicker.getYear();
        datePicker.updateDate(LEAP_YEAR, datePicker.getMonth(), datePicker.getDayOfMonth());
      }

      @Override public void onAnimationCancel(Animator animation) {
        // No-op
      }

      @Override public void onAnimationRepeat(Animator animation) {
        // No-op
      }
    });

    showYearAnimator = buildShowYearAnimator(offset);
    showYearAnimator.addListener(new Animator.AnimatorListener() {
      @Override public void onAnimationStart(Animator animation) {
        // Restores the remembered year first, so the column fades in showing it rather than
        // LEAP_YEAR.
        datePicker.updateDate(savedYear, datePicker.getMonth(), datePicker.getDayOfMonth());
      }

      @Override public void onAnimationEnd(Animator animation) {
        // No-op
      }

      @Override public void onAnimationCancel(Animator animation) {
        // No-op
      }

      @Override public void onAnimationRepeat(Animator animation) {
        // No-op
      }
    });

    // If no year is provided, hide the year picker instantly.
    if (!provideYearCheckbox.isChecked()) {
      // Calling end right after start jumps to the final state and fires onAnimationEnd, so
      // savedYear is captured and the picker moves to LEAP_YEAR with no visible motion.
      hideYearAnimator.start();
      hideYearAnimator.end();
    }
  }

  public void setBirthday(BirthdayInfo info) {
    datePicker.updateDate(info.year, info.month, info.day);
    // XOR is true only when the checkbox disagrees with yearIsKnown, so it toggles just to match;
    // this toggle starts neither animator.
    if (info.yearIsKnown ^ provideYearCheckbox.isChecked()) {
      provideYearCheckbox.toggle();
    }
  }

  public BirthdayInfo getBirthday() {
    datePicker.clearFocus();
    // While hidden, the picker shows LEAP_YEAR, so savedYear is returned instead;
    // removeInsteadOfCancel is always false here.
    BirthdayInfo info = new BirthdayInfo(provideYearCheckbox.isChecked()
        ? datePicker.getYear() : savedYear,
        datePicker.getMonth(),
        datePicker.getDayOfMonth(),
        false,
        provideYearCheckbox.isChecked());
    return info;
  }

  private Animator buildHideYearAnimator(int offset) {
    ObjectAnimator slide = new ObjectAnimator();
    slide.setTarget(datePicker);
    slide.setFloatValues(0, offset);
    slide.setPropertyName("translationX");

    ObjectAnimator fade = new ObjectAnimator();
    fade.setTarget(datePicker.getYearPicker());
    fade.setFloatValues(1, 0);
    fade.setPropertyName("alpha");

    AnimatorSet together = new AnimatorSet();
    together.playTogether(slide, fade);
    together.setDuration(shortAnimTimeMs);

    ObjectAnimator collapse = new ObjectAnimator();
    collapse.setTarget(datePicker.getYearPicker());
    collapse.setFloatValues(View.GONE);
    collapse.setPropertyName("visibility");

    AnimatorSet set = new AnimatorSet();
    set.setInterpolator(new AccelerateDecelerateInterpolator());
    // Slide and fade finish together before visibility becomes GONE, so the column leaves the
    // layout only once it is invisible.
    set.playSequentially(together, collapse);

    return set;
  }

  private Animator buildShowYearAnimator(int offset) {
    ObjectAnimator slide = new ObjectAnimator();
    slide.setTarget(datePicker);
    slide.setDuration(shortAnimTimeMs);
    slide.setFloatValues(offset, 0);
    slide.setPropertyName("translationX");

    ObjectAnimator show = new ObjectAnimator();
    show.setTarget(datePicker.getYearPicker());
    show.setDuration(shortAnimTimeMs);
    show.setFloatValues(0, 1);
    show.setPropertyName("alpha");

    ObjectAnimator expand = new ObjectAnimator();
    expand.setTarget(datePicker.getYearPicker());
    expand.setFloatValues(View.VISIBLE);
    expand.setPropertyName("visibility");

    AnimatorSet set = new AnimatorSet();
    set.setInterpolator(new AccelerateDecelerateInterpolator());
    // All three parts run together, so the column becomes VISIBLE at the start and then fades in
    // while sliding.
    set.playTogether(slide, show, expand);

    return set;
  }

  private static Calendar newCalendarForStartOf(int startYear) {
    Calendar startingDate = Calendar.getInstance();
    startingDate.set(startYear, Calendar.JANUARY, 1, 0, 0, 0);
    return startingDate;
  }

  private static Calendar newCalendarForNowMinusYears(int yearsOld) {
    Calendar currentDate = Calendar.getInstance();
    // Only the year changes; month, day and time of day stay those of now.
    currentDate.set(Calendar.YEAR, currentDate.get(Calendar.YEAR) - yearsOld);
    return currentDate;
  }

  private void bindViews() {
    provideYear = (LinearLayout) Views.findById(this, R.id.crm_birthday_picker_provide_year);
    provideYearCheckbox =
        (MarinCheckBox) Views.findById(this, R.id.crm_birthday_picker_provide_year_check);
    datePicker = (MarinDatePicker) Views.findById(this, R.id.crm_birthday_picker_date_picker);
  }
}

/*
 * Receives DatePicker's day taps and page-driven month changes; onMonthChange months are
 * zero-based.
 */
package com.squareup.register.widgets.date;

public interface DatePickerListener {
  void onDaySelected(int year, int month, int dayOfMonth);

  void onMonthChange(int year, int month);
}

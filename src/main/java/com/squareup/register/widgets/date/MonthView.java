package com.squareup.register.widgets.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * One month of {@link DatePicker}'s pager: a row of weekday initials above six weeks of
 * {@link DateView} cells. Days outside the month are blank; days outside the picker's range are
 * disabled; days inside the selected range are selected. Tapping a day tells the
 * {@link SelectionListener}.
 */
public final class MonthView extends LinearLayout {

  /** Told the day tapped; month is zero-based, as in Calendar.MONTH. */
  public interface SelectionListener {
    void onDaySelected(int year, int month, int dayOfMonth);
  }

  private static final int WEEKS = 6;
  private static final int DAYS_PER_WEEK = 7;

  private final DateView[] cells = new DateView[WEEKS * DAYS_PER_WEEK];
  private SelectionListener selectionListener;
  private int year;
  private int month;
  /** Index in {@link #cells} of the first of the month. */
  private int firstCell;
  private int daysInMonth;

  public MonthView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);

    Calendar week = Calendar.getInstance();
    int firstDayOfWeek = week.getFirstDayOfWeek();
    String[] weekdays = new DateFormatSymbols().getShortWeekdays();
    LinearLayout header = newRow();
    for (int i = 0; i < DAYS_PER_WEEK; i++) {
      DateView label = newCell();
      label.setText(weekdays[(firstDayOfWeek - 1 + i) % DAYS_PER_WEEK + 1]);
      label.setEnabled(false);
      header.addView(label, cellParams());
    }
    addView(header);

    for (int w = 0; w < WEEKS; w++) {
      LinearLayout row = newRow();
      for (int d = 0; d < DAYS_PER_WEEK; d++) {
        final DateView cell = newCell();
        final int index = w * DAYS_PER_WEEK + d;
        cell.setOnClickListener(new OnClickListener() {
          @Override public void onClick(View v) {
            int day = index - firstCell + 1;
            if (selectionListener != null && day >= 1 && day <= daysInMonth) {
              selectionListener.onDaySelected(year, month, day);
            }
          }
        });
        cells[index] = cell;
        row.addView(cell, cellParams());
      }
      addView(row);
    }
  }

  public void setSelectionListener(SelectionListener selectionListener) {
    this.selectionListener = selectionListener;
  }

  /**
   * Shows {@code month} (zero-based) of {@code year}; days before {@code start} or after
   * {@code end} are disabled.
   */
  public void setMonth(int year, int month, Calendar start, Calendar end) {
    this.year = year;
    this.month = month;
    Calendar first = new GregorianCalendar(year, month, 1);
    daysInMonth = first.getActualMaximum(Calendar.DAY_OF_MONTH);
    firstCell = (first.get(Calendar.DAY_OF_WEEK) - first.getFirstDayOfWeek() + DAYS_PER_WEEK)
        % DAYS_PER_WEEK;

    for (int i = 0; i < cells.length; i++) {
      DateView cell = cells[i];
      int day = i - firstCell + 1;
      if (day < 1 || day > daysInMonth) {
        cell.setText("");
        cell.setEnabled(false);
        cell.setSelected(false);
        continue;
      }
      cell.setText(String.valueOf(day));
      Calendar date = new GregorianCalendar(year, month, day);
      cell.setEnabled(!date.before(startOfDay(start)) && !date.after(startOfDay(end)));
      cell.setSelected(false);
    }
  }

  /** Selects the days of this month from {@code start} to {@code end}, both included. */
  public void dateRangeSelected(Date start, Date end) {
    Calendar from = startOfDay(start);
    Calendar to = startOfDay(end);
    for (int i = 0; i < cells.length; i++) {
      int day = i - firstCell + 1;
      if (day < 1 || day > daysInMonth) continue;
      Calendar date = new GregorianCalendar(year, month, day);
      cells[i].setSelected(!date.before(from) && !date.after(to));
    }
  }

  private LinearLayout newRow() {
    LinearLayout row = new LinearLayout(getContext());
    row.setOrientation(HORIZONTAL);
    return row;
  }

  private DateView newCell() {
    DateView cell = new DateView(getContext(), null);
    cell.setGravity(Gravity.CENTER);
    return cell;
  }

  private static LayoutParams cellParams() {
    return new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
  }

  private static Calendar startOfDay(Date date) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    return startOfDay(calendar);
  }

  private static Calendar startOfDay(Calendar calendar) {
    return new GregorianCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH));
  }
}

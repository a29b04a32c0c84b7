/*
 * A month-by-month date picker: a ViewPager shows one month per page through MonthPagerAdapter,
 * with a title and previous/next arrows above it. The current date, the allowed range and the
 * selected range can be set at any time. The adapter is built only after the view is attached to a
 * window, and it is rebuilt when the range changes while attached. Swiping pages updates the
 * current date and calls onMonthChange. Day taps from the month views reach the listener as
 * onDaySelected.
 */
package com.squareup.register.widgets.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.sdk.reader.api.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public final class DatePicker extends LinearLayout {
  /**
   * With the default range of January 1970 to January 6970, toMonths gives 12 × 5000 + 1 = 60001
   * pages.
   */
  private static final int FOREVER = 5000;
  private final static Calendar START = new GregorianCalendar(1970, 0, 1);
  private final static Calendar END = new GregorianCalendar(1970 + FOREVER, 0, 1);

  private final DateFormat monthFormat;

  private ViewPager monthPager;
  private SquareGlyphView nextMonthView;
  private SquareGlyphView previousMonthView;
  private TextView monthTitleView;
  private MonthPagerAdapter dataAdapter;
  private DateRange selectedRange;
  private DateRange dateRange;

  /** The current month that this DatePicker is viewing. **/
  private Calendar currentDate = Calendar.getInstance();
  private boolean isAttachedToWindow;
  private DatePickerListener listener;

  public DatePicker(Context context) {
    this(context, null);
  }

  public DatePicker(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DatePicker(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inflate(context, R.layout.date_picker_layout, this);

    setOrientation(LinearLayout.VERTICAL);
    monthFormat =
        new SimpleDateFormat(getResources().getString(R.string.date_picker_month_format),
            Locale.getDefault());
    monthPager = (ViewPager) findViewById(R.id.date_picker_month_pager);
    previousMonthView = (SquareGlyphView) findViewById(R.id.date_picker_prev_month);
    nextMonthView = (SquareGlyphView) findViewById(R.id.date_picker_next_month);
    monthTitleView = (TextView) findViewById(R.id.date_picker_month_title);

    nextMonthView.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View view) {
        // The next arrow stops at the last page, count − 1, and does nothing without an adapter.
        int newPosition = monthPager.getCurrentItem() + 1;
        PagerAdapter adapter = monthPager.getAdapter();
        if (adapter != null && newPosition < adapter.getCount()) {
          monthPager.setCurrentItem(newPosition);
        }
      }
    });

    previousMonthView.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View view) {
        int newPosition = monthPager.getCurrentItem();
        if (newPosition > 0) {
          monthPager.setCurrentItem(newPosition - 1);
        }
      }
    });

    // Before attachment these calls only store state: views are not updated, and the selection
    // waits for the adapter built in onAttachedToWindow.
    setDate(currentDate);
    setDateRange(START, END);
    setSelectedRange(currentDate, currentDate);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    isAttachedToWindow = true;
    // Builds the adapter from the stored range and selection, then jumps to the current month with
    // no animation.
    setupDataSource();
    updateViews(false);
  }

  public void setListener(DatePickerListener listener) {
    this.listener = listener;
  }

  public void setDateRange(Calendar start, Calendar end) {
    dateRange = new DateRange(start, end);
    if (isAttachedToWindow) {
      setupDataSource();
    }
  }

  public void setDateRangeEnd(Calendar end) {
    // Relies on dateRange already being set, which the constructor does.
    dateRange = new DateRange(dateRange.getStartCalendar(), end);
    if (isAttachedToWindow) {
      setupDataSource();
    }
  }

  public void setDateRangeStart(Calendar start) {
    dateRange = new DateRange(start, dateRange.getEndCalendar());
    if (isAttachedToWindow) {
      setupDataSource();
    }
  }

  public void setDate(Calendar date) {
    setDate(date, false);
  }

  public void setDate(Calendar date, boolean withAnimations) {
    currentDate = date;
    if (isAttachedToWindow) {
      updateViews(withAnimations);
    }
  }

  public void setDate(int year, int month, int day) {
    Calendar calendar = GregorianCalendar.getInstance();
    // Calendar.set keeps the current time of day, and its month is zero-based, so 0 means January.
    calendar.set(year, month, day);
    setDate(calendar);
  }

  public void setSelectedRange(Date start, Date end) {
    Calendar startCalendar = Calendar.getInstance();
    startCalendar.setTime(start);
    Calendar endCalendar = Calendar.getInstance();
    endCalendar.setTime(end);
    setSelectedRange(startCalendar, endCalendar);
  }

  public void setSelectedRange(Calendar start, Calendar end) {
    selectedRange = new DateRange(start, end);
    // Without an adapter the range is only stored; setupDataSource applies it later.
    if (dataAdapter != null) {
      dataAdapter.setSelectedRange(selectedRange);
    }
  }

  public void setSelectedDate(int year, int month, int day) {
    Calendar calendar = GregorianCalendar.getInstance();
    calendar.set(year, month, day);
    setSelectedRange(calendar, calendar);
  }

  public void setPageMargin(int margin) {
    monthPager.setPageMargin(margin);
  }

  private void setupDataSource() {
    // The listener field is read at tap time, so calling setListener after setup still takes
    // effect.
    dataAdapter = new MonthPagerAdapter((year, month, dayOfMonth) -> {
          if (listener != null) {
            listener.onDaySelected(year, month, dayOfMonth);
          }
        }, new DateRange(dateRange.getStartCalendar(), dateRange.getEndCalendar()));
    dataAdapter.setSelectedRange(selectedRange);
    monthPager.setAdapter(dataAdapter);
    // Removes the listener added for a previous adapter so callbacks do not pile up across
    // rebuilds.
    monthPager.clearOnPageChangeListeners();
    monthPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override public void onPageSelected(int position) {
        int year = dataAdapter.getYearForPosition(position);
        int month = dataAdapter.getMonthForPosition(position);
        // Pages that already match currentDate are skipped, so onMonthChange fires only when the
        // month really changes.
        if (year != currentDate.get(Calendar.YEAR) || month != currentDate.get(Calendar.MONTH)) {
          // The new current date is always the first of the shown month.
          Calendar calendar = new GregorianCalendar(year, month, 1);
          setDate(calendar, true);
          if (listener != null) {
            listener.onMonthChange(year, month);
          }
        }
      }
    });
  }

  private void updateViews(boolean withAnimations) {
    monthTitleView.setText(monthFormat.format(currentDate.getTime()));
    if (dataAdapter != null) {
      // For example, with a January 1970 start and a March 2024 date, the position is (12·2024+2)
      // − (12·1970) = 650.
      int position = dataAdapter.positionForDate(currentDate);
      monthPager.setCurrentItem(position);
      PagerAdapter adapter = monthPager.getAdapter();
      if (adapter != null) {
        // Arrows are hidden at the first and last pages.
        boolean hasNextMonth = position != adapter.getCount() - 1;
        updateVisibility(nextMonthView, hasNextMonth, withAnimations);
        boolean hasPreviousMonth = position != 0;
        updateVisibility(previousMonthView, hasPreviousMonth, withAnimations);
      }
    }
  }

  private static void updateVisibility(View view, boolean visible, boolean withAnimations) {
    if (withAnimations) {
      ViewCompat.animate(view).alpha(visible ? 1 : 0);
    } else {
      view.setAlpha(visible ? 1 : 0);
    }
    // Disabling matters because a view faded to alpha 0 would still take clicks.
    view.setEnabled(visible);
  }
}

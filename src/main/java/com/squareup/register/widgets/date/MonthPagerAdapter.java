/*
 * Supplies one MonthView per month of dateRange to a ViewPager, where position 0 is the start
 * month. Views removed by destroyItem are queued and reused by instantiateItem. activeViews tracks
 * the views currently attached, so setSelectedRange can repaint them at once, while new or reused
 * views get the range when they are set up.
 */
package com.squareup.register.widgets.date;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;

import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

final class MonthPagerAdapter extends PagerAdapter {

  private final Set<MonthView> activeViews = new LinkedHashSet<>();
  private final Queue<MonthView> recycledViews = new LinkedList<>();
  private final MonthView.SelectionListener listener;
  private final DateRange dateRange;
  private DateRange selectedRange;

  MonthPagerAdapter(MonthView.SelectionListener listener, DateRange dateRange) {
    this.listener = listener;
    this.dateRange = dateRange;
  }

  @Override public int getCount() {
    return dateRange.toMonths();
  }

  @Override public boolean isViewFromObject(View view, Object object) {
    // Each page's key object is its MonthView itself.
    return view == object;
  }

  @Override public Object instantiateItem(ViewGroup container, int position) {
    // Only newly inflated views need the selection listener, because reused views already have it.
    MonthView view = recycledViews.poll();
    if (view == null) {
      view = (MonthView) Views.inflate(R.layout.month_pager_view, container);
      view.setSelectionListener(listener);
    }
    container.addView(view);
    activeViews.add(view);
    // Reused views still show their earlier month, so every view is reset here.
    view.setMonth(getYearForPosition(position), getMonthForPosition(position),
        dateRange.getStartCalendar(), dateRange.getEndCalendar());
    if (selectedRange != null) {
      view.dateRangeSelected(selectedRange.getStartDate(), selectedRange.getEndDate());
    }
    return view;
  }

  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    MonthView view = (MonthView) object;
    container.removeView(view);
    activeViews.remove(view);
    recycledViews.add(view);
  }

  void setSelectedRange(DateRange selectedRange) {
    // The range must be non-null whenever views are active, because each active view reads its
    // dates.
    this.selectedRange = selectedRange;
    // Update the range for the active views.
    for (MonthView activeView : activeViews) {
      activeView.dateRangeSelected(this.selectedRange.getStartDate(),
          this.selectedRange.getEndDate());
    }
  }

  int positionForDate(Calendar day) {
    // The day of month is ignored. With a January 1970 start, the base is 23640, and March 2024
    // gives 24290, so the position is 650; dates before the start give negative positions.
    int base = calculateRelativeMonth(dateRange.getStartCalendar());
    int currentDate = calculateRelativeMonth(day);
    return currentDate - base;
  }

  int getYearForPosition(int position) {
    return calendarForPosition(position).get(Calendar.YEAR);
  }

  int getMonthForPosition(int position) {
    return calendarForPosition(position).get(Calendar.MONTH);
  }

  private Calendar calendarForPosition(int position) {
    // Works on a copy so that adding months never changes the range's own start Calendar; for
    // example, a January 1970 start plus 13 gives February 1971.
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(dateRange.getStartCalendar().getTimeInMillis());
    calendar.add(Calendar.MONTH, position);
    return calendar;
  }

  private int calculateRelativeMonth(Calendar instance) {
    // Counts months from year zero, so subtracting two results gives the distance in months.
    return 12 * instance.get(Calendar.YEAR) + instance.get(Calendar.MONTH);
  }
}

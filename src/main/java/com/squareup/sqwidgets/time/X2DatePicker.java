/*
 * Hosts a MarketDatePicker inflated from a layout resource and passes it cell sizes read from the
 * view's attributes, 0 when absent. On each layout it sizes the overlay's top, middle and bottom
 * children to the full width and a third of the picker's height, so they line up with the picker's
 * three rows. getTime copies the picker's month, day and year into a Calendar, and updateDate
 * passes a date straight to the picker.
 */
package com.squareup.sqwidgets.time;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.squareup.sdk.reader.api.R;

import java.util.Arrays;
import java.util.Calendar;

/** X2DatePicker provides a scroll wheel for scrolling through dates. */
public final class X2DatePicker extends RelativeLayout {
  private final MarketDatePicker marketDatePicker;

  public X2DatePicker(Context context) {
    this(context, null);
  }

  public X2DatePicker(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public X2DatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Inflating first makes the children exist before findViewById below.
    inflate(context, R.layout.x2_date_picker_layout, this);

    TypedArray a = context.obtainStyledAttributes(
        attrs, R.styleable.X2DatePicker, defStyleAttr, 0);
    // getDimension returns pixels as a float, truncated here to int.
    final int cellHeight = (int) a.getDimension(R.styleable.X2DatePicker_cellHeight, 0);
    final int cellWidth = (int) a.getDimension(R.styleable.X2DatePicker_cellWidth, 0);
    a.recycle();

    marketDatePicker = (MarketDatePicker) findViewById(R.id.market_date_picker);
    marketDatePicker.setCellSize(cellHeight, cellWidth);
  }

  @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    final int height = marketDatePicker.getHeight();

    // For example a width of 600 and a picker height of 480 give 600 by 160; the one params object
    // is shared by all three children.
    final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(right - left, height / 3);
    ViewGroup overlay = (ViewGroup) findViewById(R.id.overlay);
    for (int i = 0; i < overlay.getChildCount(); i++) {
      View child = overlay.getChildAt(i);
      // Overlay children with other ids keep their own layout params.
      if (Arrays.asList(R.id.overlay_top, R.id.overlay_middle, R.id.overlay_bottom).contains(child.getId())) {
        child.setLayoutParams(params);
      }
    }
  }

  public Calendar getTime() {
    // Starts from the current time, so fields other than month, day and year keep their current
    // values.
    Calendar calendar = Calendar.getInstance();
    // 0-index to match the calendar month value
    calendar.set(Calendar.MONTH, marketDatePicker.getMonth());
    calendar.set(Calendar.DATE, marketDatePicker.getDayOfMonth());
    calendar.set(Calendar.YEAR, marketDatePicker.getYear());
    return calendar;
  }

  public void updateDate(int year, int monthOfYear, int dayOfMonth) {
    // The month is passed through as given, 0-based to match getTime.
    marketDatePicker.updateDate(year, monthOfYear, dayOfMonth);
  }
}

/*
 * Wraps the platform DatePicker with its calendar view off. Once inflation finishes it finds the
 * platform's day, month and year NumberPickers by their android ids. Subclasses can then give all
 * three the same margins, sizes or weights. By default the inner margins are a tiny gap on the
 * left and right only.
 */
package com.squareup.marin.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.util.Views;

/**
 * A DatePicker without calendar view that lets callers adjust the layout of its day, month and
 * year pickers.
 */
public class MarinDatePicker extends DatePicker {
  protected NumberPicker dayPicker;
  protected NumberPicker monthPicker;
  protected NumberPicker yearPicker;

  /**
   * Initialized after the super constructor returns, so it is ready when onFinishInflate reads it.
   */
  private final int marinGapTiny = getResources().getDimensionPixelSize(R.dimen.marin_gap_tiny);

  public MarinDatePicker(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MarinDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setCalendarViewShown(false);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    dayPicker =
        (NumberPicker) Views.findById(this, Resources.getSystem().getIdentifier("day", "id", "android"));
    monthPicker =
        (NumberPicker) Views.findById(this, Resources.getSystem().getIdentifier("month", "id", "android"));
    yearPicker =
        (NumberPicker) Views.findById(this, Resources.getSystem().getIdentifier("year", "id", "android"));

    // Argument order is top, bottom, left, right: 0 above and below, marinGapTiny on each side.
    setInnerMargins(0, 0, marinGapTiny, marinGapTiny);
  }

  public NumberPicker getYearPicker() {
    return yearPicker;
  }

  public boolean isYearLeftmost() {
    // Compares X positions, so the result only means something after layout. Strict comparisons
    // make any tie return false, such as all pickers still at 0 before layout.
    return yearPicker.getX() < monthPicker.getX() && yearPicker.getX() < dayPicker.getX();
  }

  public int getInnerMargin() {
    return marinGapTiny;
  }

  /**
   * Updates the internal margins between the independent pickers.
   *
   * @param topMargin the top margin.
   * @param bottomMargin the bottom margin.
   * @param leftMargin the left margin.
   * @param rightMargin the right margin.
   */
  protected void setInnerMargins(int topMargin, int bottomMargin, int leftMargin,
      int rightMargin) {
    // All three pickers get identical margins; each cast assumes the parent supplies
    // MarginLayoutParams.
    MarginLayoutParams yearLayoutParams = (MarginLayoutParams) yearPicker.getLayoutParams();
    yearLayoutParams.topMargin = topMargin;
    yearLayoutParams.leftMargin = leftMargin;
    yearLayoutParams.rightMargin = rightMargin;
    yearLayoutParams.bottomMargin = bottomMargin;
    MarginLayoutParams monthLayoutParams = (MarginLayoutParams) monthPicker.getLayoutParams();
    monthLayoutParams.topMargin = topMargin;
    monthLayoutParams.leftMargin = leftMargin;
    monthLayoutParams.rightMargin = rightMargin;
    monthLayoutParams.bottomMargin = bottomMargin;
    MarginLayoutParams dayLayoutParams = (MarginLayoutParams) dayPicker.getLayoutParams();
    dayLayoutParams.topMargin = topMargin;
    dayLayoutParams.leftMargin = leftMargin;
    dayLayoutParams.rightMargin = rightMargin;
    dayLayoutParams.bottomMargin = bottomMargin;
  }

  protected void setPickerSize(int height, int width) {
    setPickerSize(yearPicker, height, width);
    setPickerSize(monthPicker, height, width);
    setPickerSize(dayPicker, height, width);
  }

  private void setPickerSize(NumberPicker picker, int height, int width) {
    MarginLayoutParams layoutParams = (MarginLayoutParams) picker.getLayoutParams();
    // Height is tripled and width is used as given, so setPickerSize(40, 60) yields params of 120
    // by 60.
    layoutParams.height = height * 3;
    layoutParams.width = width;
    picker.setLayoutParams(layoutParams);
  }

  public void setSameWeightForPickers() {
    setPickerWeight(yearPicker);
    setPickerWeight(monthPicker);
    setPickerWeight(dayPicker);
  }

  private void setPickerWeight(NumberPicker picker) {
    LinearLayout.LayoutParams layoutParams =
        (LinearLayout.LayoutParams) picker.getLayoutParams();
    // Zero width with weight 1 splits the parent's width equally among the three pickers; the cast
    // requires their parent to be a LinearLayout.
    layoutParams.width = 0;
    layoutParams.weight = 1;
    picker.setLayoutParams(layoutParams);
  }
}

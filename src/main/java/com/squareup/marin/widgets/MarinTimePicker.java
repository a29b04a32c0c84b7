package com.squareup.marin.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TimePicker;

/**
 * The platform's TimePicker, the time counterpart of {@link MarinDatePicker}; hour and minute are
 * read and set through it.
 */
public class MarinTimePicker extends TimePicker {
  public MarinTimePicker(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

/*
 * Restyles the day, month and year pickers of the inherited date picker. After inflation it finds
 * each NumberPicker's text input by a platform id and, by reflection, each one's private selector
 * wheel paint, then applies a transparent divider, a light font and white text. Each styling
 * setter writes the same value to all three inputs and all three paints, so the pickers stay
 * alike. The setters use the fields filled in onFinishInflate, so they must not be called before
 * it has run.
 */
package com.squareup.sqwidgets.time;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.squareup.marin.widgets.MarinDatePicker;
import com.squareup.marketfont.MarketFont;
import com.squareup.marketfont.MarketTypeface;
import com.squareup.util.Views;

import java.lang.reflect.Field;

/** MarketDatePicker allows the large day, month, and year sections of the date picker to be styled. */
public class MarketDatePicker extends MarinDatePicker {

  public MarketDatePicker(Context context, AttributeSet attrs) {
    // Passes 0 as defStyleAttr, so no default style attribute is applied.
    this(context, attrs, 0);
  }

  public MarketDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  // References to the actual inner picker input elements that we can use to style.
  private EditText dayPickerInput;
  private EditText monthPickerInput;
  private EditText yearPickerInput;

  // Paint objects used to draw the selector wheels.
  private Paint dayPickerPaint;
  private Paint monthPickerPaint;
  private Paint yearPickerPaint;

  @SuppressWarnings("ConstantConditions") @Override protected void onFinishInflate() {
    // Runs first; the lookups below read dayPicker, monthPicker and yearPicker.
    super.onFinishInflate();

    // Look up the input element of each picker by its system id.
    final int numberPickerId = Resources.getSystem().getIdentifier("numberpicker_input", "id", "android");
    dayPickerInput = Views.findById(dayPicker, numberPickerId);
    monthPickerInput = Views.findById(monthPicker, numberPickerId);
    yearPickerInput = Views.findById(yearPicker, numberPickerId);

    // Cannot edit the text directly.
    dayPickerInput.setFocusable(false);
    monthPickerInput.setFocusable(false);
    yearPickerInput.setFocusable(false);

    try {
      // One Field object is enough for all three pickers because the field is declared on
      // NumberPicker itself.
      final Field numberPickerFields = NumberPicker.class.getDeclaredField("mSelectorWheelPaint");
      numberPickerFields.setAccessible(true);
      dayPickerPaint = (Paint) numberPickerFields.get(dayPicker);
      monthPickerPaint = (Paint) numberPickerFields.get(monthPicker);
      yearPickerPaint = (Paint) numberPickerFields.get(yearPicker);
    } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
      throw new RuntimeException(e);
    }

    // Hide the lines above and below the center.
    setDividerColor(Color.TRANSPARENT);

    // Set the default font.
    setTypeface(MarketTypeface.getTypeface(getContext(), MarketFont.Weight.LIGHT));

    // Set the default color.
    setTextColor(Color.WHITE);
  }

  public void setDividerColor(int color) {
    try {
      Field dividerField = NumberPicker.class.getDeclaredField("mSelectionDivider");
      dividerField.setAccessible(true);
      // One ColorDrawable instance is shared by all three pickers.
      Drawable colorDrawable = new ColorDrawable(color);
      dividerField.set(dayPicker, colorDrawable);
      dividerField.set(monthPicker, colorDrawable);
      dividerField.set(yearPicker, colorDrawable);
    } catch (IllegalArgumentException | Resources.NotFoundException | IllegalAccessException | NoSuchFieldException e) {
      throw new RuntimeException(e);
    }
  }

  public void setTypeface(Typeface typeface) {
    dayPickerInput.setTypeface(typeface);
    monthPickerInput.setTypeface(typeface);
    yearPickerInput.setTypeface(typeface);

    // These are the reflected selector wheel paints, set only in onFinishInflate.
    dayPickerPaint.setTypeface(typeface);
    monthPickerPaint.setTypeface(typeface);
    yearPickerPaint.setTypeface(typeface);
  }

  public void setTextColor(int color) {
    dayPickerInput.setTextColor(color);
    monthPickerInput.setTextColor(color);
    yearPickerInput.setTextColor(color);

    dayPickerPaint.setColor(color);
    monthPickerPaint.setColor(color);
    yearPickerPaint.setColor(color);
  }

  public void setTextSize(int size) {
    dayPickerInput.setTextSize(size);
    monthPickerInput.setTextSize(size);
    yearPickerInput.setTextSize(size);

    dayPickerPaint.setTextSize(size);
    monthPickerPaint.setTextSize(size);
    yearPickerPaint.setTextSize(size);
  }

  public void setCellSize(int cellWidth, int cellHeight) {
    // Forwards both sizes unchanged to the inherited setPickerSize.
    setPickerSize(cellWidth, cellHeight);
  }
}

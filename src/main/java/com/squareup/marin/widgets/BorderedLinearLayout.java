package com.squareup.marin.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.squareup.sdk.mobilepayments.builder.R;

/**
 * A linear layout that allows top and/or bottom edges to be rendered
 */
public class BorderedLinearLayout extends LinearLayout {
  private final BorderPainter borderPainter;

  public BorderedLinearLayout(Context context) {
    this(context, null);
  }

  public BorderedLinearLayout(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    TypedArray a =
        context.obtainStyledAttributes(attributeSet, R.styleable.BorderedLinearLayout);
    // The attribute is read as a resource id, not a pixel size; without it the 1dp divider width
    // resource is used.
    int borderWidth = a.getResourceId(R.styleable.BorderedLinearLayout_marinBorderWidth,
        R.dimen.marin_divider_width_1dp);
    borderPainter = new BorderPainter(this, borderWidth);
    // The borders attribute is a flag set; 0 adds no borders.
    borderPainter.addBorder(a.getInt(R.styleable.BorderedLinearLayout_borders, 0));
    // Recycle only after both attributes are read; the TypedArray must not be used afterwards.
    a.recycle();
  }

  /**
   * Borders are painted after the children so they sit on top of child content.
   */
  @Override protected void dispatchDraw(Canvas canvas){
    super.dispatchDraw(canvas);
    borderPainter.drawBorders(canvas);
  }

  /**
   * Sets horizontal borders on this layout, replacing any existing borders.
   */
  public void setHorizontalBorders(boolean top, boolean bottom) {
    // Clearing first makes this a replace rather than an add, so passing false for both leaves no
    // borders.
    clearBorders();
    // 2 and 8 are the BorderPainter flags for the top and bottom borders
    if (top) {
      addBorder(2);
    }
    if (bottom) {
      addBorder(8);
    }
  }

  /**
   * @see BorderPainter#setColor(int)
   */
  public void setBorderColor(int color) {
    borderPainter.setColor(color);
    invalidate();
  }

  /**
   * Calls {@link BorderPainter#addBorder(int)}
   */
  public  void addBorder(int border){
    // Each border setter invalidates so the change shows on the next dispatchDraw.
    borderPainter.addBorder(border);
    invalidate();
  }

  /**
   * Calls {@link BorderPainter#clearBorders()}
   */
  public  void clearBorders(){
    borderPainter.clearBorders();
    invalidate();
  }

  /**
   * Sets the border width to be used
   * @param borderWidth width of border, in pixels
   */
  protected void setBorderWidth(int borderWidth) {
    borderPainter.setBorderWidth(borderWidth);
    invalidate();
  }

  /**
   * Sets left and right inset borders
   * @param inset inset position for left and right borders
   */
  protected void setHorizontalInsets(int inset) {
    borderPainter.setHorizontalInsets(inset);
    invalidate();
  }

  /**
   * Sets an inset for the right side
   * @param rightInset amount it the inset
   */
  protected void setHorizontalBordersRightInset(int rightInset) {
    borderPainter.setRightInset(rightInset);
    invalidate();
  }

  /**
   * @see BorderPainter#setMultiply()
   */
  protected void setBordersToMultiply() {
    borderPainter.setMultiply();
    invalidate();
  }
}

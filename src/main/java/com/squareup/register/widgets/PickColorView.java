/*
 * Implements Checkable with one boolean flag. setChecked stores the flag, rebuilds the drawable
 * state so a state_checked background can react, and redraws. onDraw strokes the frame only while
 * the flag is set.
 */
package com.squareup.register.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.Checkable;

/**
 * One color chip of {@link PickColorGrid}: its background is the color, and when checked it draws
 * a white frame inside its edges.
 */
class PickColorView extends View implements Checkable {
  private static final int[] CHECKED_STATE_SET = { android.R.attr.state_checked };

  private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private boolean checked;

  PickColorView(Context context) {
    super(context);
    framePaint.setStyle(Paint.Style.STROKE);
    framePaint.setColor(Color.WHITE);
    // Three density-independent pixels, for example 6 px on a screen of density 2.
    framePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
  }

  @Override public void setChecked(boolean checked) {
    // Setting the value it already holds does nothing, so no extra state refresh or redraw
    // happens.
    if (this.checked != checked) {
      this.checked = checked;
      refreshDrawableState();
      invalidate();
    }
  }

  @Override public boolean isChecked() {
    return checked;
  }

  @Override public void toggle() {
    setChecked(!checked);
  }

  @Override protected int[] onCreateDrawableState(int extraSpace) {
    // One extra slot is reserved so mergeDrawableStates has room for state_checked.
    int[] state = super.onCreateDrawableState(extraSpace + 1);
    if (checked) {
      mergeDrawableStates(state, CHECKED_STATE_SET);
    }
    return state;
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (checked) {
      // The stroke is centered on the rectangle's edge, so insetting by its width keeps it inside
      // the view. With a 6 px stroke, the rectangle runs from 6 to width minus 6, and the stroke
      // covers 3 to 9 on each side.
      float inset = framePaint.getStrokeWidth();
      canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, framePaint);
    }
  }
}

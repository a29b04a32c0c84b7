package com.squareup.container;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * A view that exists solely to prove a container wasn't accidentally drawn.
 */
public class AssertNeverShownView extends ViewGroup {

  public AssertNeverShownView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // A ViewGroup skips onDraw unless told it draws, so this is what lets onDraw below be reached.
    setWillNotDraw(false);
  }

  /**
   * Children are never laid out, because nothing here should become visible.
   */
  @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // Do nothing.
  }

  /**
   * Any attempt to draw fails loudly, which proves the container was never rendered.
   */
  @Override protected void onDraw(Canvas canvas) {
    throw new IllegalArgumentException("This view should never be drawn.");
  }
}

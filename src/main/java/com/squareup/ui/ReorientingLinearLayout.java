/*
 * Before each draw, checks the children and, the first time a visible TextView child spans more
 * than one line, turns the horizontal row into a vertical stack whose children are full width with
 * no side margins. The pre-draw listener added in the constructor runs the check, reorientVertical
 * makes the change, and detaching from the window removes the listener.
 */
package com.squareup.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A LinearLayout that switches to vertical orientation when any visible
 * TextView child wraps onto more than one line.
 * When it does, its child views are stretched to the full width.
 */
public class ReorientingLinearLayout extends LinearLayout {

  public ReorientingLinearLayout(Context context) {
    this(context, null);
  }

  public ReorientingLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    getViewTreeObserver().addOnPreDrawListener(preDrawListener);
  }

  /**
   * Returning false cancels this frame's draw so it is redone with the vertical layout, while true
   * lets the frame draw unchanged.
   */
  private ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
      int childCount = getChildCount();
      // Nothing in this class switches back to horizontal, so once vertical the check is skipped.
      if (getOrientation() == VERTICAL) {
        return true;
      }

      boolean shouldReorientVertical = false;
      for (int i = 0; i < childCount; i++) {
        View child = getChildAt(i);
        if (!(child instanceof TextView)) continue;
        if (child.getVisibility() == View.GONE) continue;

        shouldReorientVertical = textIsTooTall((TextView) child);
        if (shouldReorientVertical) break;
      }

      if (shouldReorientVertical) reorientVertical();

      return !shouldReorientVertical;
    };

  public void reorientVertical() {
    setOrientation(VERTICAL);
    int childCount = getChildCount();

    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);

      // The cast to LinearLayout.LayoutParams gives access to the left and right margins.
      LayoutParams params = (LayoutParams) child.getLayoutParams();
      params.width = LayoutParams.MATCH_PARENT;
      params.rightMargin = 0;
      params.leftMargin = 0;
      requestLayout();
    }
  }

  @Override protected void onDetachedFromWindow() {
    getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
    super.onDetachedFromWindow();
  }

  private boolean textIsTooTall(TextView view) {
    return view.getLineCount() > 1;
  }
}

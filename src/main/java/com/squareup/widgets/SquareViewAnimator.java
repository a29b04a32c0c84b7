package com.squareup.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewAnimator;

/** A ViewAnimator whose panels are chosen by their view ids. */
public class SquareViewAnimator extends ViewAnimator {
  public SquareViewAnimator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Shows the child whose id is {@code id}; an id no child has leaves the display as it is. */
  public void setDisplayedChildById(int id) {
    for (int i = 0; i < getChildCount(); i++) {
      if (getChildAt(i).getId() == id) {
        if (getDisplayedChild() != i) {
          setDisplayedChild(i);
        }
        return;
      }
    }
  }
}

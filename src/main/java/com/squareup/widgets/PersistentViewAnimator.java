package com.squareup.widgets;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A {@link SquareViewAnimator} that names its shown panel by view id and keeps it across a saved
 * and restored view state, so the same panel comes back after the view is rebuilt.
 */
public class PersistentViewAnimator extends SquareViewAnimator {
  private static final String SUPER_STATE = "superState";
  private static final String DISPLAYED_CHILD_ID = "displayedChildId";

  public PersistentViewAnimator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** The id of the child shown now, or {@link View#NO_ID} when there is no child. */
  public int getDisplayedChildId() {
    View child = getCurrentView();
    return child == null ? View.NO_ID : child.getId();
  }

  @Override protected Parcelable onSaveInstanceState() {
    Bundle state = new Bundle();
    state.putParcelable(SUPER_STATE, super.onSaveInstanceState());
    state.putInt(DISPLAYED_CHILD_ID, getDisplayedChildId());
    return state;
  }

  @Override protected void onRestoreInstanceState(Parcelable state) {
    if (!(state instanceof Bundle)) {
      super.onRestoreInstanceState(state);
      return;
    }
    Bundle bundle = (Bundle) state;
    super.onRestoreInstanceState(bundle.getParcelable(SUPER_STATE));
    setDisplayedChildById(bundle.getInt(DISPLAYED_CHILD_ID, View.NO_ID));
  }
}

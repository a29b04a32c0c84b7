/*
 * Full-window clickable view that takes every touch. A gesture whose ACTION_DOWN lands inside the
 * bounds view is re-dispatched to the delegate view in bounds-relative coordinates. Any event the
 * delegate does not consume goes to the default handling, and so does every event of a gesture
 * that starts elsewhere; there a debounced click calls the cancel listener. delegateTargeted
 * carries gesture ownership from the down to the up or cancel.
 */
package com.squareup.container;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.squareup.debounce.DebouncedOnClickListener;

public class GlassConfirmView extends View {
  public interface OnCancelListener {
    void onCancel();
  }

  /**
   * Touch slop in pixels. A moving gesture may drift this far outside the bounds and still reach
   * the delegate in place.
   */
  private int slop;
  private View delegateView;
  private boolean delegateTargeted;
  private View boundsView;

  private OnCancelListener cancelListener;

  GlassConfirmView(View delegateView, View boundsView,
      final OnCancelListener cancelListener) {
    super(delegateView.getContext());

    this.delegateView = delegateView;
    this.boundsView = boundsView;
    this.cancelListener = cancelListener;
    this.slop = ViewConfiguration.get(delegateView.getContext()).getScaledTouchSlop();

    setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        cancelListener.onCancel();
      }
    });

    setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    if (onDelegateTouchEvent(event)) {
      return true;
    } else {
      return super.onTouchEvent(event);
    }
  }

  OnCancelListener getCancelListener() {
    return cancelListener;
  }

  private boolean onDelegateTouchEvent(MotionEvent event) {
    // Raw screen coordinates match the getLocationOnScreen space that the hit bounds use.
    final int x = (int) event.getRawX();
    final int y = (int) event.getRawY();

    boolean handled = false;
    boolean touchTargetInbounds = true;
    boolean targeted = false;
    final Rect hitBounds = calculateHitBounds();

    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        if (hitBounds.contains(x, y)) {
          delegateTargeted = true;
          targeted = true;
        }
        break;
      case MotionEvent.ACTION_MOVE:
      case MotionEvent.ACTION_UP:
        targeted = delegateTargeted;
        if (!targeted) {
          break;
        }

        // For example, bounds (100,200)-(300,260) with slop 16 widen to (84,184)-(316,276) for
        // this check.
        Rect slopBounds = calculateSlopBounds();
        touchTargetInbounds = slopBounds.contains(x, y);
        break;
      case MotionEvent.ACTION_CANCEL:
        targeted = delegateTargeted;
        delegateTargeted = false;
        break;
    }

    // A raw touch at (150,230) over bounds at left 100, top 200 reaches the delegate at (50,30).
    if (targeted) {
      if (touchTargetInbounds) {
        // If the touch event was originally in bounds for the delegate view
        // then just send the dispatch.
        event.setLocation(x - hitBounds.left, y - hitBounds.top);
      } else {
        // If the touch was out of bounds for the original MotionEvent
        // send the event but make sure it won't hit the delegate view.
        event.setLocation(-slop * 2, -slop * 2);
      }

      handled = delegateView.dispatchTouchEvent(event);
    }

    // Cleared only after dispatch, so the up event itself still reaches the delegate.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      delegateTargeted = false;
    }

    return handled;
  }

  private Rect calculateHitBounds() {
    final int[] coordinates = new int[2];
    boundsView.getLocationOnScreen(coordinates);
    return new Rect(
        coordinates[0],
        coordinates[1],
        coordinates[0] + boundsView.getWidth(),
        coordinates[1] + boundsView.getHeight());
  }

  private Rect calculateSlopBounds() {
    final Rect slopBounds = calculateHitBounds();
    // A negative inset grows each side by slop.
    slopBounds.inset(-slop, -slop);
    return slopBounds;
  }
}

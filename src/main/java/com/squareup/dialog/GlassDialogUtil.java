package com.squareup.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.SystemClock;
import android.view.MotionEvent;

/**
 * Common logic for dialogs that disable clicks on their hosting activity while shown.
 */
public class GlassDialogUtil {
  /**
   * A cancel at the current uptime with zero coordinates; callers own the event and must recycle
   * it.
   */
  public static MotionEvent createCancelEvent() {
    long now = SystemClock.uptimeMillis();
    return MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
  }

  // Wraps the hosting activity on which clicks must be disabled if it implements CanDisableClicks.
  private final CanDisableClicks owner;

  /**
   * Volatile so a read from a thread other than the one calling show or dismiss sees the latest
   * state.
   */
  private volatile boolean inputEnabled;

  public GlassDialogUtil(Context context) {
    owner = activityAsCanDisableClicksOrNull(context);
  }

  /**
   * Returns null when no wrapper in the chain is both an Activity and CanDisableClicks, or when
   * the context is not a ContextWrapper at all.
   */
  public static CanDisableClicks activityAsCanDisableClicksOrNull(Context context) {
    // Walk the wrapped contexts looking for an activity that can disable clicks.
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity && context instanceof CanDisableClicks) {
        return (CanDisableClicks) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }

    return null;
  }

  void show() {
    inputEnabled = true;
    if (owner != null) {
      owner.disableClicks();
    }
  }

  void dismiss() {
    inputEnabled = false;
    if (owner != null) {
      owner.enableClicks();
    }
  }

  boolean isInputEnabled() {
    return inputEnabled;
  }
}

/*
 * Forwards each Window.Callback call to the wrapped callback and returns its result unchanged, and
 * holds no state of its own. A subclass overrides one method, does its own work and calls super to
 * keep the wrapped callback's behaviour. Calls it does not override reach the delegate as if it
 * were not wrapped.
 */
package com.squareup.log.touch;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

/**
 * Window callback that hands every call to the callback it wraps, the default methods included, so
 * a subclass overrides only the calls it wants to see first.
 */
public class FixedWindowCallback implements Window.Callback {
  /**
   * The callback that every method forwards to; it is set once and never replaced.
   */
  private final Window.Callback delegate;

  /**
   * There is no null check: a null delegate fails with a NullPointerException on the first
   * forwarded call, not here.
   */
  public FixedWindowCallback(Window.Callback delegate) {
    this.delegate = delegate;
  }

  @Override public boolean dispatchKeyEvent(KeyEvent event) {
    return delegate.dispatchKeyEvent(event);
  }

  @Override public boolean dispatchKeyShortcutEvent(KeyEvent event) {
    return delegate.dispatchKeyShortcutEvent(event);
  }

  /**
   * The boolean is the delegate's, so whether the touch was consumed passes through untouched. An
   * override that returns its own value changes what the window sees.
   */
  @Override public boolean dispatchTouchEvent(MotionEvent event) {
    return delegate.dispatchTouchEvent(event);
  }

  @Override public boolean dispatchTrackballEvent(MotionEvent event) {
    return delegate.dispatchTrackballEvent(event);
  }

  @Override public boolean dispatchGenericMotionEvent(MotionEvent event) {
    return delegate.dispatchGenericMotionEvent(event);
  }

  @Override public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
    return delegate.dispatchPopulateAccessibilityEvent(event);
  }

  /**
   * Whatever the delegate returns, null included, goes back to the window as is.
   */
  @Override public View onCreatePanelView(int featureId) {
    return delegate.onCreatePanelView(featureId);
  }

  @Override public boolean onCreatePanelMenu(int featureId, Menu menu) {
    return delegate.onCreatePanelMenu(featureId, menu);
  }

  @Override public boolean onPreparePanel(int featureId, View view, Menu menu) {
    return delegate.onPreparePanel(featureId, view, menu);
  }

  @Override public boolean onMenuOpened(int featureId, Menu menu) {
    return delegate.onMenuOpened(featureId, menu);
  }

  @Override public boolean onMenuItemSelected(int featureId, MenuItem item) {
    return delegate.onMenuItemSelected(featureId, item);
  }

  @Override public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
    delegate.onWindowAttributesChanged(attrs);
  }

  @Override public void onContentChanged() {
    delegate.onContentChanged();
  }

  @Override public void onWindowFocusChanged(boolean hasFocus) {
    delegate.onWindowFocusChanged(hasFocus);
  }

  @Override public void onAttachedToWindow() {
    delegate.onAttachedToWindow();
  }

  @Override public void onDetachedFromWindow() {
    delegate.onDetachedFromWindow();
  }

  @Override public void onPanelClosed(int featureId, Menu menu) {
    delegate.onPanelClosed(featureId, menu);
  }

  @Override public boolean onSearchRequested() {
    return delegate.onSearchRequested();
  }

  /**
   * Both overloads are forwarded separately, so a delegate that overrides only one of them is
   * still reached through the one the window calls.
   */
  @Override public boolean onSearchRequested(SearchEvent searchEvent) {
    return delegate.onSearchRequested(searchEvent);
  }

  @Override public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
    return delegate.onWindowStartingActionMode(callback);
  }

  @Override public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
    return delegate.onWindowStartingActionMode(callback, type);
  }

  @Override public void onActionModeStarted(ActionMode mode) {
    delegate.onActionModeStarted(mode);
  }

  @Override public void onActionModeFinished(ActionMode mode) {
    delegate.onActionModeFinished(mode);
  }

  /**
   * Window.Callback gives this method and onPointerCaptureChanged default bodies. Without these
   * explicit overrides the interface defaults would run, and the delegate's own versions would be
   * skipped.
   */
  @Override public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu,
      int deviceId) {
    delegate.onProvideKeyboardShortcuts(data, menu, deviceId);
  }

  @Override public void onPointerCaptureChanged(boolean hasCapture) {
    delegate.onPointerCaptureChanged(hasCapture);
  }
}

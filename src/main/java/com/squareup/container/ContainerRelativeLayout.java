/*
 * Base relative layout for simple containers. It can be told to swallow all key events and
 * intercept all touches meant for its children. It reports itself as the content layout and
 * returns null for the card, card-over-sheet, full sheet and master layouts. It throws on any
 * request to show a card or sheet.
 */
package com.squareup.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import shadow.flow.TraversalCallback;

/**
 * Shared behavior for {@link ContainerView} implementations.
 */
public abstract class ContainerRelativeLayout extends RelativeLayout implements ContainerView {
  private boolean interceptInputEvents;

  public ContainerRelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public void interceptInputEvents(boolean intercepting) {
    if (intercepting) {
      // Pending events are cancelled before intercepting starts, so input already queued does not
      // still reach the children.
      cancelPendingInputEvents();
    }
    this.interceptInputEvents = intercepting;
  }

  @Override public boolean isInterceptingInputEvents() {
    return interceptInputEvents;
  }

  @Override public boolean dispatchKeyEvent(KeyEvent event) {
    // This short-circuits: while intercepting, key events are reported as handled without being
    // dispatched.
    return interceptInputEvents || super.dispatchKeyEvent(event);
  }

  @Override public boolean onInterceptTouchEvent(MotionEvent event) {
    // Returning true routes the gesture to this view's own onTouchEvent instead of to the
    // children.
    return interceptInputEvents || super.onInterceptTouchEvent(event);
  }

  @Override public void setCardVisible(boolean visible, boolean animate, TraversalCallback callback) {
    throw new UnsupportedOperationException("This simple view has no card layout.");
  }

  @Override public void setFullSheetVisible(boolean visible, boolean animate, TraversalCallback callback) {
    throw new UnsupportedOperationException("This simple view has no full sheet layout.");
  }

  @Override public void setCardOverSheetVisible(boolean visible, boolean animate, TraversalCallback callback) {
    throw new UnsupportedOperationException("This simple view has no card over sheet layout.");
  }

  @Override public ViewGroup getCardLayout() {
    return null;
  }

  @Override public ViewGroup getCardOverSheetLayout() {
    return null;
  }

  @Override public ViewGroup getContentLayout() {
    return this;
  }

  @Override public ViewGroup getFullSheetLayout() {
    return null;
  }

  @Override public ViewGroup getMasterLayout() {
    return null;
  }
}

package com.squareup.container;

/**
 * A view that can be told to swallow key and touch events, e.g. while a container traversal is
 * under way.
 */
public interface CanInterceptInputEvents {

  /** While {@code intercepting} is true, input events do not reach the view's children. */
  void interceptInputEvents(boolean intercepting);

  boolean isInterceptingInputEvents();
}

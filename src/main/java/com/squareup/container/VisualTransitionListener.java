package com.squareup.container;

/**
 * A view that wants to know when the container's animated transition onto it starts.
 */
public interface VisualTransitionListener {

  void onStartVisualTransition();
}

package com.squareup.container.layer;

import android.content.Context;

import com.squareup.container.ContainerTreeKey;

import shadow.flow.History;
import shadow.flow.Traversal;
import shadow.flow.TraversalCallback;
import shadow.flow.path.PathContext;

/**
 * Handles showing and hiding groups of {@link ContainerTreeKey ContainerTreeKeys},
 * based on Layout and Dialog annotations.
 *
 * Each layer knows whether or not it is showing, and what it owns,
 * and how to set itself ready and unready for display.
 */
public interface ContainerLayer {
  /**
   * Returns true if the given {@link ContainerTreeKey} is one of the keys
   * that this container is responsible for showing.
   */
  boolean owns(ContainerTreeKey key);

  /**
   * Returns true if this is the default fallback layer.
   */
  boolean isDefault();

  /**
   * Returns the context of the current visible screen, only if {@code isShowing() == true}.
   */
  Context getVisibleContext();

  /**
   * Traverses the history and returns the topmost key that this container should display,
   * or {@code null} if there isn't one.
   */
  ContainerTreeKey findTopmostScreenToShow(History history);

  /**
   * Returns the layer to a known state.
   */
  void cleanUp();

  /**
   * Returns true if this container is visible.
   */
  boolean isShowing();

  /**
   * Attempts to show the topmost screen in history that is annotated by this class.
   *
   * @param outgoingContexts the outgoing path contexts. If we need to toss out previously displayed
   * screens, this argument specifies which contexts <em>not</em> to destroy.
   */
  void dispatchLayer(
      Traversal traversal,
      TraversalCallback callback,
      PathContext... outgoingContexts);


  /**
   * Returns {@code true} if the current visible screen is an instance of the given class.
   */
  boolean is(Class<?> viewClass);

  /**
   * Returns the current visible screen cast to a {@code T}. Meant to be called only when
   * {@code is(viewClass)} returns {@code true}.
   */
  <T> T as(Class<T> viewClass);
}

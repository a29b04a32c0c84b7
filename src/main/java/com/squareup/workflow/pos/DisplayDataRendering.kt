package com.squareup.workflow.pos

import com.squareup.workflow1.ui.Screen

/**
 * A subtype of Workflow Core's [Screen] that has display data that can be compared for equality
 * instead of using reference equality.
 *
 * This is an optimization that enables the [DisplayDataLayoutRunner] to avoid doing work when
 * the underlying display data doesn't change between different rendering instances.
 */
public interface DisplayDataRendering<D : Any> : Screen {
  /**
   * Compared with equals by matches, so the type must implement value equality for the
   * optimization to work.
   */
  public val displayData: D
}

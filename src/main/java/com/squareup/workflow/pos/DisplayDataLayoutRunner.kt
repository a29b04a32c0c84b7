package com.squareup.workflow.pos

import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment

/**
 * Subclass of [ScreenViewRunner] that handles display logic and display data equality. The
 * [core layout runner][com.squareup.workflow1.ui.ScreenViewRunner] will handle making the views
 * visibility/position based on state and layout, but this will handle showing the platform display
 * logic (setting text, images, swapping actual attached views).
 *
 * The [showRendering] method will always be called by [WorkflowLayout][com.squareup.workflow1.ui.WorkflowLayout]
 * on every workflow update. In order to allow consumers to avoid setting views on every workflow
 * update, there is an optimization that first compares the new display data of the
 * [DisplayDataRendering] to the old one. It will only pass that different [DisplayDataRendering]
 * instance to [showUpdatedDisplayDataRendering].
 */
public abstract class DisplayDataLayoutRunner<D : Any, T : DisplayDataRendering<D>> :
  ScreenViewRunner<T> {

  /** Keeps track of the actual [DisplayDataRendering] passed into [showRendering]. */
  private lateinit var _currentRendering: T

  /**
   * Throws if read before the first showRendering call.
   */
  protected val currentRendering get() =
    _currentRendering

  final override fun showRendering(
    rendering: T,
    environment: ViewEnvironment
  ) {
    // The first call always counts as changed, because there is no earlier rendering to compare.
    val displayDataChanged =
      !::_currentRendering.isInitialized || !currentRendering.matches(rendering)
    // Stored even when unchanged, so currentRendering always points at the newest instance.
    _currentRendering = rendering
    if (!displayDataChanged) return
    showUpdatedDisplayDataRendering(environment)
  }

  /**
   * Update the view based on the current [currentRendering] stored by this runner. Only called
   * when the [currentRendering] is different than the newly passed [DisplayDataRendering].
   *
   * This function will be called in the first pass through showRendering because _currentRendering
   * has not yet been set.
   *
   * LayoutRunners with subviews will typically want to call [ScreenViewRunner.showRendering] on
   * subviews in this method.
   */
  protected abstract fun showUpdatedDisplayDataRendering(viewEnvironment: ViewEnvironment)
}

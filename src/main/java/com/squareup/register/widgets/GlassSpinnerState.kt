package com.squareup.register.widgets

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Whether the glass spinner is shown, and how.
 */
sealed class GlassSpinnerState {
  data class Show(val debounced: Boolean, val textId: Int) : GlassSpinnerState()
  object Hide : GlassSpinnerState()

  /**
   * Named Factory so Java callers reach these helpers as GlassSpinnerState.Factory without going
   * through Companion.
   */
  companion object Factory {
    /**
     * Will create a spinner that does **NOT** wait the
     * debounce delay before showing.
     */
    @JvmStatic
    @JvmOverloads
    fun showNonDebouncedSpinner(
      show: Boolean,
      textId: Int = -1
    ): GlassSpinnerState = if(show) Show(debounced = false, textId = textId) else Hide

    /**
     * Will create a spinner that waits the
     * debounce delay before showing.
     */
    @JvmStatic
    @JvmOverloads
    fun showDebouncedSpinner(show: Boolean, textId: Int = -1): GlassSpinnerState =
        if(show) Show(debounced = true, textId = textId) else Hide

    /**
     * Same Hide object as passing show = false to either factory.
     */
    @JvmStatic
    fun hideSpinner(): GlassSpinnerState = Hide
  }
}

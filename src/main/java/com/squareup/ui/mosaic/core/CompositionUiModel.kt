package com.squareup.ui.mosaic.core

/**
 * Base class for a composition model, which is a 1:1 pass-through for another [UiModel]. Has a
 * [LateLocals] property.
 */
public abstract class CompositionUiModel<P> : UiModel<P>(), LateLocals {
  /**
   * Result of [CompositionViewRef.generate].
   *
   * It is computed once and then reused. In [CompositionViewRef], it is nulled out when refreshed.
   */
  internal var computed: UiModel<Unit>? = null

  /** @suppress for internal and compiler use only */
  override lateinit var locals: Locals
}

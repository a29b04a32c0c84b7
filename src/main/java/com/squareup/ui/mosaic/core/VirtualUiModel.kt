package com.squareup.ui.mosaic.core

/**
 * A [UiModel] that is built from its [subModel].
 */
public abstract class VirtualUiModel<P> : UiModel<P>(), UiModelContext<Unit>, LateLocals {
  /**
   * Built in this model's own context with Unit params.
   */
  public abstract val subModel: UiModel<Unit>?

  /**
   * Set late, so it must be assigned before any read, or lateinit throws.
   */
  override lateinit var locals: Locals

  override fun createParams(): Unit = Unit
}

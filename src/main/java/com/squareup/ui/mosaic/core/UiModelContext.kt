/*
 * Receiver that collects added models and supplies locals and new params.
 */
package com.squareup.ui.mosaic.core

@MosaicDslMarker
public interface UiModelContext<P> : MosaicExtensions {
  public fun add(model: UiModel<P>)

  public val locals: Locals

  public fun createParams(): P
}

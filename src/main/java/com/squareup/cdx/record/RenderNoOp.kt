package com.squareup.cdx.record

/**
 * Side effect that does nothing.
 */
internal class RenderNoOp : suspend () -> Unit {
  /**
   * Returns immediately; running it has no effect and never throws.
   */
  override suspend fun invoke() = Unit
}

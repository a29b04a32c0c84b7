/*
 * A suspending callback that returns at once and does nothing when invoked.
 */
package com.squareup.cardreaders

internal class RenderEmptySuspendAction : suspend () -> Unit {
  override suspend fun invoke() {
    // no-op
  }
}

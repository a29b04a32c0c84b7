/*
 * Sink for debug text, optionally highlighted, with indent and outdent for nesting.
 */
package com.squareup.ui.mosaic.core

public interface DebugOutput {
  public fun print(
    text: String,
    highlighted: Boolean = false
  )

  public fun indent()

  public fun outdent()
}

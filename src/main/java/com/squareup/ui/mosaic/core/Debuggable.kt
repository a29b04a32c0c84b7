package com.squareup.ui.mosaic.core

import android.content.Context

/** Supports tree-wide state checks and debug printing. */
public interface Debuggable {
  public fun debugString(context: Context): String

  /**
   * Only Debuggable children are visited; tree walks recurse through this.
   */
  public fun forDebuggableChildren(block: (Debuggable) -> Unit)

  /** @return an error string describing a failed check on this [Debuggable], or null. */
  public fun check(): String? = null
}

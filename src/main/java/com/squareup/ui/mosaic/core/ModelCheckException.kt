package com.squareup.ui.mosaic.core

import android.content.Context

/**
 * Exception thrown when a model check fails.
 *
 * @param target The debuggable that failed the check.
 * @param root The root of your UI. It will be used to print
 * helpful detail.
 */
public class ModelCheckException(
  public val root: Debuggable,
  public val target: Debuggable,
  public val explanation: String
) : Exception(explanation) {
  /**
   * Prints the whole tree from root, marking target, so the failing node is shown in context.
   */
  public fun printTree(context: Context): String {
    val output = LongDebugOutput()
    root.printTo(context, output, target)
    return output.toString()
  }
}

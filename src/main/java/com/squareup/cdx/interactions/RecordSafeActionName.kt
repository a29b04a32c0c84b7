/*
 * Wraps a fixed action name in a function that returns it unchanged.
 */
package com.squareup.cdx.interactions

internal class RecordSafeActionName(
  private val RecordSafeActionName: String
) : () -> String {
  override fun invoke(): String = RecordSafeActionName
}

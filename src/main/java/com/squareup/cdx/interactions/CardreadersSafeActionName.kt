/*
 * Wraps a fixed action name in a function that returns it unchanged.
 */
package com.squareup.cdx.interactions

internal class CardreadersSafeActionName(
  private val cardReadersSafeActionName: String
) : () -> String {
  override fun invoke(): String = cardReadersSafeActionName
}

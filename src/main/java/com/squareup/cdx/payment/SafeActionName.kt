/*
 * Wraps a fixed string as a function that returns it unchanged.
 */
package com.squareup.cdx.payment

class SafeActionName(private val name: String) : () -> String {
  override fun invoke(): String = name
}

/*
 * Supplies a fixed action name, the same string on every call.
 */
package com.squareup.cdx.interactions

internal class IdleSafeActionName(private val name: String) : () -> String {
  override fun invoke(): String = name
}

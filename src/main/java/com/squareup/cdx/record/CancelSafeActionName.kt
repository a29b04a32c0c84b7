/*
 * Holds one fixed name string and returns it unchanged on every invocation.
 */
package com.squareup.cdx.record

class CancelSafeActionName(
  private val name: String
) : () -> String {
  override fun invoke(): String = name
}

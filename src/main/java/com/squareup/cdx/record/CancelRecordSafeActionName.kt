/*
 * Returns the stored name unchanged on every call, as a function value.
 */
package com.squareup.cdx.record

class CancelRecordSafeActionName(private val name: String) : () -> String {
  override fun invoke(): String = name
}

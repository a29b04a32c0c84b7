/*
 * Returns the action name it was built with, unchanged, on each call.
 */
package com.squareup.cdx.tmn

class HandleSuccessTransactionStatusToServerSafeActionName(
  private val name: String,
) : () -> String {
  override fun invoke(): String = name
}

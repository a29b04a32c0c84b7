/*
 * Holds a fixed action name and returns it when invoked.
 */
package com.squareup.cdx.tmn

class HandleNetworkErrorTransactionStatusToServerSafeActionName(
  private val name: String,
) : () -> String {
  override fun invoke(): String = name
}

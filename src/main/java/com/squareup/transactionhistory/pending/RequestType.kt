/*
 * Requests fed to the loader's relay; NONE is its initial value.
 */
package com.squareup.transactionhistory.pending

internal enum class RequestType {
  NONE, LOAD_NEXT, RESTART
}

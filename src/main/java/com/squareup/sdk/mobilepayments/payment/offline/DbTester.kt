/*
 * Declares two no-argument operations, fillDb and cleanDb, that return nothing.
 */
package com.squareup.sdk.mobilepayments.payment.offline

internal interface DbTester {
  fun fillDb()
  fun cleanDb()
}

/*
 * Single-method interface receiving a result; `in R` lets broader-typed callbacks substitute.
 */
package com.squareup.sdk.mobilepayments.core

fun interface Callback<in R> {
  fun onResult(result: R)
}

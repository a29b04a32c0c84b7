/*
 * Receives one result; contravariant, so Callback<Any> fits where Callback<String> is expected.
 */
package com.squareup.sdk.reader2.core

interface Callback<in R> {
  fun onResult(result: R)
}

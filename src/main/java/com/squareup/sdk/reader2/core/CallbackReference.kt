/*
 * Handle returned when registering a callback, exposing only clear().
 */
package com.squareup.sdk.reader2.core

interface CallbackReference {
  fun clear()
}

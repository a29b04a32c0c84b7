/*
 * Loader failures: a wrapped throwable, or a bare show-failure signal.
 */
package com.squareup.datafetch

sealed class LoaderError {
  data class ThrowableError(val throwable: Throwable) : LoaderError()
  object ShowFailureError : LoaderError()
}

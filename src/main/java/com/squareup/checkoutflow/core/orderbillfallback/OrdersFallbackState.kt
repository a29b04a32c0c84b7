/*
 * Models the fallback decision as either no timeout or a timeout carrying its set of reasons; the
 * vararg constructor collapses duplicates.
 */
package com.squareup.checkoutflow.core.orderbillfallback

sealed class OrdersFallbackState {
  object NoOrdersFallbackTimeout : OrdersFallbackState()

  data class InOrdersFallbackTimeout(val reasons: Set<FallbackReason>) : OrdersFallbackState() {
    constructor(vararg reasons: FallbackReason) : this(setOf(*reasons))

    enum class FallbackReason {
      NetworkError,
      AppCrash
    }
  }
}

/*
 * Relays status-fetch requests within one logged-in scope. requestFetch emits a Unit to current
 * onFetchRequested subscribers, and requests made before subscribing aren't replayed.
 */
package com.squareup.qrpushpayments.state

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn

import io.reactivex.Observable

import javax.inject.Inject

@SingleIn(LoggedInScope::class)
class FetchPushPaymentStatusRequester @Inject constructor() {

  private val requester = PublishRelay.create<Unit>()

  fun requestFetch() {
    requester.accept(Unit)
  }

  fun onFetchRequested(): Observable<Unit> = requester.hide()
}

/*
 * Provides the app-scoped TmnTimings binding, in which every callback is empty, so callers can
 * report timing points and nothing is recorded.
 */
package com.squareup.tmn

import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class NoopTmnTimings @Inject constructor(): TmnTimings {
  override fun start() {}
  override fun tapped() {}
  override fun event(what: What) {}
  override fun params(connectionIntervalMillis: Int, mtu: Int) {}
  override fun complete(transactionId: String) {}
}

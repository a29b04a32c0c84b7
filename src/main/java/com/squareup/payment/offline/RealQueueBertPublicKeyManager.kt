package com.squareup.payment.offline

import com.squareup.analytics.StoreAndForwardAnalytics
import com.squareup.payment.OfflineModeMonitor
import com.squareup.server.account.status.StoreAndForwardKey
import com.squareup.settings.StoreAndForwardKeyProvider
import com.squareup.thread.executor.MainThread
import com.squareup.util.Clock
import dagger.Lazy
import javax.inject.Inject

/**
 * The payments SDK's key manager: the bill key comes from the [StoreAndForwardKeyProvider] (the
 * signed-in account's status) instead of the account settings, which this graph doesn't hold.
 */
class RealQueueBertPublicKeyManager @Inject constructor(
  private val storeAndForwardKeyProvider: StoreAndForwardKeyProvider,
  analytics: StoreAndForwardAnalytics,
  mainThread: MainThread,
  offlineModeMonitorLazy: Lazy<OfflineModeMonitor>,
  clock: Clock
) : QueueBertPublicKeyManager(null, analytics, mainThread, offlineModeMonitorLazy, clock) {
  override fun billKey(): StoreAndForwardKey? =
    storeAndForwardKeyProvider.provideStoreAndForwardBillKey()?.let {
      StoreAndForwardKey(it.bletchley_key_id, it.expiration, it.raw_certificate)
    }
}

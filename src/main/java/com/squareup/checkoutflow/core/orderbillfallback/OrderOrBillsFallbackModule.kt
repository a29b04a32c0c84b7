/*
 * Binds the one controller class as both the fallback decider and the error notifier for the
 * logged-in scope, so both roles use its stored timestamps.
 */
package com.squareup.checkoutflow.core.orderbillfallback

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(LoggedInScope::class)
abstract class OrderOrBillsFallbackModule {

  @Binds abstract fun bindDecider(decider: OrderOrBillFallbackDataStoreController): OrderOrBillFallbackDecider

  @Binds abstract fun bindNotifier(notifier: OrderOrBillFallbackDataStoreController): OrderFallbackErrorNotifier
}

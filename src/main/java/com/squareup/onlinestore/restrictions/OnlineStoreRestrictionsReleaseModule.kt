/*
 * Binds RealOnlineStoreRestrictions as the single app-scoped instance supplied wherever
 * OnlineStoreRestrictions is injected.
 */
package com.squareup.onlinestore.restrictions

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import dagger.Binds
import dagger.Module

@Module
abstract class OnlineStoreRestrictionsReleaseModule {
  @Binds
  @SingleIn(AppScope::class)
  abstract fun bindRealOnlineStoreRestrictions(
    realOnlineStoreRestrictions: RealOnlineStoreRestrictions
  ): OnlineStoreRestrictions
}

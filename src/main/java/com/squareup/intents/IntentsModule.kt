/*
 * Makes the app-scoped component supply DefaultIntentAvailabilityManager wherever
 * IntentAvailabilityManager is injected, through a @Binds alias.
 */
package com.squareup.intents

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
abstract class IntentsModule {
  @Binds
  abstract fun bindIntentAvailabilityManager(
    defaultIntentAvailabilityManager: DefaultIntentAvailabilityManager
  ): IntentAvailabilityManager
}

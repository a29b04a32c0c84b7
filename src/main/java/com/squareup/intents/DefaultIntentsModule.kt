package com.squareup.intents

import dagger.Binds
import dagger.Module

/** Dagger module that binds the default [IntentAvailabilityManager] implementation. */
@Module
abstract class DefaultIntentsModule {

  /**
   * Any injection of IntentAvailabilityManager receives DefaultIntentAvailabilityManager.
   */
  @Binds
  abstract fun bindIntentAvailabilityManager(manager: DefaultIntentAvailabilityManager): IntentAvailabilityManager
}

package com.squareup.intents

import dagger.Binds
import dagger.Module

/**
 * Provides Play Store intents implementation that makes no Play Store calls.
 */
@Module
abstract class NoPlayStoreIntentsModule {
  /**
   * Pairs with the launcher below, which reports the store as absent.
   */
  @Binds
  abstract fun bindPlayStoreIntentCreator(noPlayStoreIntentCreator: NoPlayStoreIntentCreator): PlayStoreIntentCreator

  @Binds
  abstract fun bindPlayStoreLauncher(noPlayStoreLauncher: NoPlayStoreLauncher): PlayStoreLauncher
}

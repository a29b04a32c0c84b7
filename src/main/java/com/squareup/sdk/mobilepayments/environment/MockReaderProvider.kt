package com.squareup.sdk.mobilepayments.environment

import com.squareup.cardreaders.Cardreaders
import com.squareup.wavpool.swipe.SwipeBus

/**
 * Provides the dependencies required to communicate with a mock reader.
 */
interface MockReaderProvider {

  /**
   * Unlike the environment's optional providers, these must always return an instance.
   */
  fun provideSwipeBus(): SwipeBus

  fun provideCardreaders(): Cardreaders
}

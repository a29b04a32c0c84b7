package com.squareup.cardreader

import com.squareup.cardreaders.Cardreaders

/**
 * Sets up and tears down state tied to a [Cardreaders] instance.
 */
interface CardReaderOracleInitializer {
  /**
   * Called with the instance whose state is set up; destroy releases it.
   */
  fun initialize(cardreaders: Cardreaders)
  fun destroy()
}

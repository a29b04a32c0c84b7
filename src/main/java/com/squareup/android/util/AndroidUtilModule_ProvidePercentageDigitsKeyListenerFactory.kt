/*
 * Supplies a DigitsKeyListener that needs no inputs, so the factory is a single object and create
 * returns that same instance.
 */
package com.squareup.android.util

import android.text.method.DigitsKeyListener
import dagger.internal.Factory
import dagger.internal.Preconditions

object AndroidUtilModule_ProvidePercentageDigitsKeyListenerFactory : Factory<DigitsKeyListener> {
  /**
   * Each call still asks AndroidUtilModule for a listener and checks it is not null.
   */
  override fun `get`(): DigitsKeyListener {
    return providePercentageDigitsKeyListener()
  }

  @JvmStatic
  fun create(): AndroidUtilModule_ProvidePercentageDigitsKeyListenerFactory = this

  @JvmStatic
  fun providePercentageDigitsKeyListener(): DigitsKeyListener = Preconditions.checkNotNull(
      AndroidUtilModule.providePercentageDigitsKeyListener(), 
      "Cannot return null from a non-@Nullable @Provides method")
}

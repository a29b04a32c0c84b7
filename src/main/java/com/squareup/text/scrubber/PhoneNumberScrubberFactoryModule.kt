/*
 * Tells Dagger to satisfy every request for PhoneNumberScrubberFactory with the injectable
 * RealPhoneNumberScrubberFactory.
 */
package com.squareup.text.scrubber

import com.squareup.text.PhoneNumberScrubberFactory
import dagger.Binds
import dagger.Module

@Module
abstract class PhoneNumberScrubberFactoryModule {
  @Binds
  abstract fun bindPhoneNumberScrubberFactory(
    real: RealPhoneNumberScrubberFactory
  ): PhoneNumberScrubberFactory
}

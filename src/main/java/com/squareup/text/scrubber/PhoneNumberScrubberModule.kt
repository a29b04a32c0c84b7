/*
 * Binds PhoneNumberScrubber as the InsertingScrubber that Dagger supplies wherever the PhoneNumber
 * qualifier is requested.
 */
package com.squareup.text.scrubber

import com.squareup.text.InsertingScrubber
import dagger.Binds
import dagger.Module

@Module
abstract class PhoneNumberScrubberModule {
  @Binds
  @InsertingScrubber.PhoneNumber
  abstract fun bindPhoneNumberScrubber(scrubber: PhoneNumberScrubber): InsertingScrubber
}

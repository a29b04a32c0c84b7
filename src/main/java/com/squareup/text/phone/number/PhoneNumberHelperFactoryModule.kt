/*
 * Binds RealPhoneNumberHelperFactory as the PhoneNumberHelperFactory, letting callers build
 * helpers for any country code.
 */
package com.squareup.text.phone.number

import com.squareup.text.PhoneNumberHelperFactory
import dagger.Binds
import dagger.Module

@Module
abstract class PhoneNumberHelperFactoryModule {

  @Binds
  abstract fun bindPhoneNumberHelperFactory(phoneNumberHelperFactory: RealPhoneNumberHelperFactory)
    : PhoneNumberHelperFactory
}

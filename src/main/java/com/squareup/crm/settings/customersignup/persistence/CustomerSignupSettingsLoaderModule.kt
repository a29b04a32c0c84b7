/*
 * Binds the loader interface to the preference-backed LocalCustomerSignUpSettingsLoader in the
 * activity scope, so injecting the interface yields that class.
 */
package com.squareup.crm.settings.customersignup.persistence

import com.squareup.dagger.ActivityScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(ActivityScope::class)
@Module
abstract class CustomerSignupSettingsLoaderModule {
  @Binds abstract fun bindCustomerSignupSettingsLoader(
    loader: LocalCustomerSignUpSettingsLoader
  ): CustomerSignUpSettingsLoader
}

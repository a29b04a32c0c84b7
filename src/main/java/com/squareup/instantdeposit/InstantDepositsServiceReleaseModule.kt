/*
 * Exposes the @RealService-qualified instance as the unqualified InstantDepositsService and
 * includes the module that creates it.
 */
package com.squareup.instantdeposit

import com.squareup.api.RealService
import dagger.Binds
import dagger.Module

@Module(includes = [InstantDepositsServiceModule::class])
abstract class InstantDepositsServiceReleaseModule {

    @Binds abstract fun bindInstantDepositsService(
            @RealService realService: InstantDepositsService
    ): InstantDepositsService
}

/*
 * Dagger module that builds the instant deposits Retrofit service from the authenticated
 * ServiceCreator.
 */
package com.squareup.instantdeposit

import com.squareup.api.RealService
import com.squareup.api.RetrofitAuthenticated
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import dagger.Module
import dagger.Provides

@Module
object InstantDepositsServiceModule {

    @Provides @RealService @SingleIn(AppScope::class)
    fun provideInstantDepositsService(
            @RetrofitAuthenticated serviceCreator: ServiceCreator
    ): InstantDepositsService {
        return serviceCreator.create(InstantDepositsService::class.java)
    }
}

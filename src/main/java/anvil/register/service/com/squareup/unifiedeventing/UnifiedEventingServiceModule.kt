/*
 * Contributes a module to the AppScope component that makes the UnifiedEventingService from a
 * ServiceCreator. It is public, unlike the internal queuebert module.
 */
package anvil.register.service.com.squareup.unifiedeventing

import com.squareup.api.RetrofitUnauthenticated
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.unifiedeventing.UnifiedEventingService

import dagger.Module
import dagger.Provides

import shadow.com.squareup.anvil.annotations.ContributesTo

/** Provides a [UnifiedEventingService], created with the unauthenticated creator its qualifier names. */
@Module
@ContributesTo(AppScope::class)
object UnifiedEventingServiceModule {
  @Provides
  @SingleIn(AppScope::class)
  fun provideUnifiedEventingService(
    @RetrofitUnauthenticated serviceCreator: ServiceCreator
  ): UnifiedEventingService = serviceCreator.create(UnifiedEventingService::class.java)
}

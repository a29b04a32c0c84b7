/*
 * Provides a single FeatureFlagsService per AppScope component, built by the ServiceCreator marked
 * unauthenticated; the generated factory next to this module calls its function.
 */
package anvil.register.service.com.squareup.featureflags.network

import com.squareup.api.RetrofitUnauthenticated
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.network.FeatureFlagsService

import dagger.Module
import dagger.Provides

import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object FeatureFlagsServiceModule {
  /**
   * The qualifier selects the unauthenticated ServiceCreator binding, so changing it changes which
   * creator builds the service interface.
   */
  @Provides
  @SingleIn(AppScope::class)
  fun provideFeatureFlagsService(
    @RetrofitUnauthenticated serviceCreator: ServiceCreator
  ): FeatureFlagsService = serviceCreator.create(FeatureFlagsService::class.java)
}

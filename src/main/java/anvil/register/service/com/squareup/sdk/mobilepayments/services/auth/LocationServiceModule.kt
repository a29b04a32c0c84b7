/*
 * Contributes a single LocationService to the AppScope graph. It is created by the ServiceCreator
 * qualified with @RetrofitConnectOAuth, not by the @RetrofitAuthenticated creator used in other
 * modules.
 */
package anvil.register.service.com.squareup.sdk.mobilepayments.services.auth

import com.squareup.api.RetrofitConnectOAuth
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.services.auth.LocationService
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

/** Provides a [LocationService] */
@Module
@ContributesTo(AppScope::class)
object LocationServiceModule {
  /**
   * Scoped to AppScope, so dependents share one instance. The creator's qualifier must match a
   * binding elsewhere in the graph.
   */
  @Provides @SingleIn(AppScope::class)
  fun provideLocationService(
    @RetrofitConnectOAuth serviceCreator: ServiceCreator
  ): LocationService = serviceCreator.create(LocationService::class.java)
}

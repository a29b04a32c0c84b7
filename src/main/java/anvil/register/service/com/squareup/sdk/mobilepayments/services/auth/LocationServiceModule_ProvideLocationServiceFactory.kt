/*
 * Resolves LocationService for the graph. The injected Provider yields a ServiceCreator on each
 * get(), and the static provideLocationService forwards it to the module object and null-checks
 * the result.
 */
package anvil.register.service.com.squareup.sdk.mobilepayments.services.auth

import com.squareup.api.ServiceCreator
import com.squareup.sdk.mobilepayments.services.auth.LocationService
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/** Provides a [LocationService] */
public class LocationServiceModule_ProvideLocationServiceFactory(
  private val serviceCreator: Provider<ServiceCreator>
) : Factory<LocationService> {
  /**
   * Each call fetches the creator and builds anew; any reuse of one instance comes from the
   * scoping, not this method.
   */
  override fun `get`(): LocationService = provideLocationService(serviceCreator.`get`())

  public companion object {
    // Keeps the provider unresolved until get().
    @JvmStatic
    public fun create(serviceCreator: Provider<ServiceCreator>):
        LocationServiceModule_ProvideLocationServiceFactory =
        LocationServiceModule_ProvideLocationServiceFactory(serviceCreator)

    // A null return from the module fails here with a thrown error carrying the quoted message.
    @JvmStatic
    public fun provideLocationService(serviceCreator: ServiceCreator): LocationService =
        Preconditions.checkNotNull(LocationServiceModule.provideLocationService(serviceCreator), "Cannot return null from a non-@Nullable @Provides method")
  }
}

/*
 * Serves MultipassAppService to the graph. get() resolves a ServiceCreator from the Provider, and
 * the static provideMultipassAppService calls the module object and checks the result for null
 * before returning it.
 */
package anvil.register.service.com.squareup.sdk.mobilepayments.services.auth

import com.squareup.api.ServiceCreator
import com.squareup.sdk.mobilepayments.services.auth.MultipassAppService
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Provides a [MultipassAppService].
 */
public class MultipassAppServiceModule_ProvideMultipassAppServiceFactory(
  private val serviceCreator: Provider<ServiceCreator>
) : Factory<MultipassAppService> {
  /**
   * Each call resolves the provider and invokes the module again; nothing is cached at this level.
   */
  override fun `get`(): MultipassAppService = provideMultipassAppService(serviceCreator.`get`())

  public companion object {
    // Wraps the provider without resolving it.
    @JvmStatic
    public fun create(serviceCreator: Provider<ServiceCreator>):
        MultipassAppServiceModule_ProvideMultipassAppServiceFactory =
        MultipassAppServiceModule_ProvideMultipassAppServiceFactory(serviceCreator)

    // Throws with the quoted message if the module ever returns null.
    @JvmStatic
    public fun provideMultipassAppService(serviceCreator: ServiceCreator): MultipassAppService =
        Preconditions.checkNotNull(MultipassAppServiceModule.provideMultipassAppService(serviceCreator), "Cannot return null from a non-@Nullable @Provides method")
  }
}

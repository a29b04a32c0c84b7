/*
 * Lets the graph obtain MobilePaymentsSdkAuthorizationService lazily through a Provider of
 * ServiceCreator. get() resolves the provider, then the static
 * provideMobilePaymentsSdkAuthorizationService delegates to the module object. That static method
 * throws with the quoted message when the module yields null, so no null reaches dependents.
 */
package anvil.register.service.com.squareup.sdk.mobilepayments.services.auth

import com.squareup.api.ServiceCreator
import com.squareup.sdk.mobilepayments.services.auth.MobilePaymentsSdkAuthorizationService
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/** Provides a [MobilePaymentsSdkAuthorizationService] */
public class MobilePaymentsSdkAuthorizationServiceModule_ProvideMobilePaymentsSdkAuthorizationServiceFactory(
  private val serviceCreator: Provider<ServiceCreator>
) : Factory<MobilePaymentsSdkAuthorizationService> {
  /**
   * Runs the provider and the module on every call; it keeps no instance of its own.
   */
  override fun `get`(): MobilePaymentsSdkAuthorizationService =
      provideMobilePaymentsSdkAuthorizationService(serviceCreator.`get`())

  public companion object {
    // Stores the provider only; resolution waits for get().
    @JvmStatic
    public fun create(serviceCreator: Provider<ServiceCreator>):
        MobilePaymentsSdkAuthorizationServiceModule_ProvideMobilePaymentsSdkAuthorizationServiceFactory =
        MobilePaymentsSdkAuthorizationServiceModule_ProvideMobilePaymentsSdkAuthorizationServiceFactory(serviceCreator)

    // Usable without a factory instance. A null from the module aborts with the quoted message.
    @JvmStatic
    public fun provideMobilePaymentsSdkAuthorizationService(serviceCreator: ServiceCreator):
        MobilePaymentsSdkAuthorizationService =
        Preconditions.checkNotNull(MobilePaymentsSdkAuthorizationServiceModule.provideMobilePaymentsSdkAuthorizationService(serviceCreator), "Cannot return null from a non-@Nullable @Provides method")
  }
}

/*
 * Hands PushPaymentService to the injection graph on demand. get() takes a ServiceCreator from the
 * provider and passes it to the static providePushPaymentService, which calls the module object
 * and rejects a null result.
 */
package anvil.register.service.com.squareup.qrpushpayments.service

import com.squareup.api.ServiceCreator
import com.squareup.qrpushpayments.service.PushPaymentService
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Provides a [PushPaymentService].
 */
public class PushPaymentServiceModule_ProvidePushPaymentServiceFactory(
  private val serviceCreator: Provider<ServiceCreator>
) : Factory<PushPaymentService> {
  /**
   * Nothing is cached here: each call asks the provider again and runs the module method again.
   */
  override fun `get`(): PushPaymentService =
      providePushPaymentService(serviceCreator.`get`())

  public companion object {
    // Only stores the provider; no ServiceCreator is resolved until get() runs.
    @JvmStatic
    public fun create(serviceCreator: Provider<ServiceCreator>):
        PushPaymentServiceModule_ProvidePushPaymentServiceFactory =
        PushPaymentServiceModule_ProvidePushPaymentServiceFactory(serviceCreator)

    // If the module returns null, checkNotNull throws with the quoted message, so dependents never
    // receive a null service.
    @JvmStatic
    public fun providePushPaymentService(serviceCreator: ServiceCreator): PushPaymentService =
        Preconditions.checkNotNull(PushPaymentServiceModule.providePushPaymentService(serviceCreator), "Cannot return null from a non-@Nullable @Provides method")
  }
}

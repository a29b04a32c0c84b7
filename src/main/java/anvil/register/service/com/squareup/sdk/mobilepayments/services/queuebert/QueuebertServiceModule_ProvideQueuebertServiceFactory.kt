/*
 * Lets Dagger build a QueuebertService on request. get() takes a ServiceCreator from the injected
 * Provider and passes it to the static provideQueuebertService. That method calls the module
 * object and rejects a null result.
 */
package anvil.register.service.com.squareup.sdk.mobilepayments.services.queuebert

import com.squareup.api.ServiceCreator
import com.squareup.sdk.mobilepayments.services.queuebert.QueuebertService
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/** Provides a [QueuebertService] */
internal class QueuebertServiceModule_ProvideQueuebertServiceFactory(
  private val serviceCreator: Provider<ServiceCreator>
) : Factory<QueuebertService> {
  /**
   * Reads the provider again on each call, so the factory itself keeps no instance.
   */
  override fun `get`(): QueuebertService = provideQueuebertService(serviceCreator.`get`())

  public companion object {
    // @JvmStatic makes create a static method of the class for Java callers.
    @JvmStatic
    public fun create(serviceCreator: Provider<ServiceCreator>):
        QueuebertServiceModule_ProvideQueuebertServiceFactory =
        QueuebertServiceModule_ProvideQueuebertServiceFactory(serviceCreator)

    // checkNotNull throws with this message when the module returns null, because the @Provides
    // method is not marked @Nullable.
    @JvmStatic
    public fun provideQueuebertService(serviceCreator: ServiceCreator): QueuebertService =
        Preconditions.checkNotNull(QueuebertServiceModule.provideQueuebertService(serviceCreator), "Cannot return null from a non-@Nullable @Provides method")
  }
}

/*
 * This is the Dagger factory for GiftCardService. Each get() fetches a ServiceCreator from the
 * provider and hands it to the static provide function. That function calls GiftCardServiceModule
 * and throws if the result is null.
 */
package anvil.register.service.com.squareup.giftcard.service

import com.squareup.api.ServiceCreator
import com.squareup.giftcard.service.GiftCardService

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

import kotlin.jvm.JvmStatic

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "unused"
)
public class GiftCardServiceModule_ProvideGiftCardServiceFactory(
  private val serviceCreator: Provider<ServiceCreator>,
) : Factory<GiftCardService> {
  /**
   * The factory itself does no caching; every call reaches the module again.
   */
  public override fun `get`(): GiftCardService = provideGiftCardService(serviceCreator.get())

  public companion object {
    // create only wraps the provider, so no ServiceCreator is requested until get() runs.
    @JvmStatic
    public fun create(serviceCreator: Provider<ServiceCreator>):
        GiftCardServiceModule_ProvideGiftCardServiceFactory =
        GiftCardServiceModule_ProvideGiftCardServiceFactory(serviceCreator)

    // Preconditions.checkNotNull turns a null result from the module into a NullPointerException
    // carrying the message below.
    @JvmStatic
    public fun provideGiftCardService(serviceCreator: ServiceCreator): GiftCardService =
        Preconditions.checkNotNull(GiftCardServiceModule.provideGiftCardService(serviceCreator),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}

/*
 * This is the Dagger factory for SquareQrCodeService. get() pulls a ServiceCreator from the
 * provider and routes it through the static provide function. That function delegates to
 * SquareQrCodeServiceModule and rejects null.
 */
package anvil.register.service.com.squareup.qrcodegenerator.service

import com.squareup.api.ServiceCreator
import com.squareup.qrcodegenerator.service.SquareQrCodeService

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
public class SquareQrCodeServiceModule_ProvideSquareQrCodeServiceFactory(
  private val serviceCreator: Provider<ServiceCreator>,
) : Factory<SquareQrCodeService> {
  /**
   * Each call goes to the provider and the module afresh; this factory keeps no previous instance.
   */
  public override fun `get`(): SquareQrCodeService = provideSquareQrCodeService(serviceCreator.get())

  public companion object {
    // create stores the provider unchanged, so no creator is requested until get() is invoked.
    @JvmStatic
    public fun create(serviceCreator: Provider<ServiceCreator>):
        SquareQrCodeServiceModule_ProvideSquareQrCodeServiceFactory =
        SquareQrCodeServiceModule_ProvideSquareQrCodeServiceFactory(serviceCreator)

    // If the module returns null, checkNotNull throws a NullPointerException with the message
    // below instead of passing null on.
    @JvmStatic
    public fun provideSquareQrCodeService(serviceCreator: ServiceCreator): SquareQrCodeService =
        Preconditions.checkNotNull(SquareQrCodeServiceModule.provideSquareQrCodeService(serviceCreator),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}

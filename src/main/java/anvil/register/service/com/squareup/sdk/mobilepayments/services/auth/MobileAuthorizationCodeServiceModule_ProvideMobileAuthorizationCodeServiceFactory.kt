/*
 * Supplies MobileAuthorizationCodeService to the injection graph. get() pulls a ServiceCreator
 * from the wrapped Provider, then the static provideMobileAuthorizationCodeService calls the
 * module object with it. A null from the module is turned into a thrown error rather than
 * returned.
 */
package anvil.register.service.com.squareup.sdk.mobilepayments.services.auth

import com.squareup.api.ServiceCreator
import com.squareup.sdk.mobilepayments.services.auth.MobileAuthorizationCodeService
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/** Provides a [MobileAuthorizationCodeService] */
public class MobileAuthorizationCodeServiceModule_ProvideMobileAuthorizationCodeServiceFactory(
  private val serviceCreator: Provider<ServiceCreator>
) : Factory<MobileAuthorizationCodeService> {
  /**
   * No memoization: every call goes through the provider and the module again.
   */
  override fun `get`(): MobileAuthorizationCodeService =
      provideMobileAuthorizationCodeService(serviceCreator.`get`())

  public companion object {
    // Builds the factory around the provider without calling it. @JvmStatic exposes this as a
    // plain static method to Java callers.
    @JvmStatic
    public fun create(serviceCreator: Provider<ServiceCreator>):
        MobileAuthorizationCodeServiceModule_ProvideMobileAuthorizationCodeServiceFactory =
        MobileAuthorizationCodeServiceModule_ProvideMobileAuthorizationCodeServiceFactory(serviceCreator)

    // Callable without a factory instance. It checks for null and throws with the quoted message
    // if the module returns null.
    @JvmStatic
    public fun provideMobileAuthorizationCodeService(serviceCreator: ServiceCreator):
        MobileAuthorizationCodeService =
        Preconditions.checkNotNull(MobileAuthorizationCodeServiceModule.provideMobileAuthorizationCodeService(serviceCreator), "Cannot return null from a non-@Nullable @Provides method")
  }
}

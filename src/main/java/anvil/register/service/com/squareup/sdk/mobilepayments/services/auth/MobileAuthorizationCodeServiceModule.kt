/*
 * Binds MobileAuthorizationCodeService into the AppScope graph. It is built from the
 * ServiceCreator qualified with @RetrofitConnectOAuth, the same qualifier LocationServiceModule
 * uses, so both services come from the same kind of creator.
 */
package anvil.register.service.com.squareup.sdk.mobilepayments.services.auth

import com.squareup.api.RetrofitConnectOAuth
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.services.auth.MobileAuthorizationCodeService
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

/** Provides a [MobileAuthorizationCodeService] */
@Module
@ContributesTo(AppScope::class)
object MobileAuthorizationCodeServiceModule {
  /**
   * Single instance per AppScope component. The interface class is passed to create(), which
   * returns the implementation used by dependents.
   */
  @Provides @SingleIn(AppScope::class)
  fun provideMobileAuthorizationCodeService(
    @RetrofitConnectOAuth serviceCreator: ServiceCreator
  ): MobileAuthorizationCodeService =
      serviceCreator.create(MobileAuthorizationCodeService::class.java)
}

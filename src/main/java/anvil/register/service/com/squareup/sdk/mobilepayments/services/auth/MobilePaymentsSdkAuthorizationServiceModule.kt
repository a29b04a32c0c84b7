/*
 * Adds one MobilePaymentsSdkAuthorizationService to the AppScope graph. Unlike the two
 * OAuth-qualified modules beside it, this one takes the ServiceCreator qualified with
 * @RetrofitConnect.
 */
package anvil.register.service.com.squareup.sdk.mobilepayments.services.auth

import com.squareup.api.RetrofitConnect
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.services.auth.MobilePaymentsSdkAuthorizationService
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

/** Provides a [MobilePaymentsSdkAuthorizationService] */
@Module
@ContributesTo(AppScope::class)
object MobilePaymentsSdkAuthorizationServiceModule {
  /**
   * SingleIn(AppScope) makes the component share one instance. Using a different qualifier would
   * bind the service to a different ServiceCreator.
   */
  @Provides @SingleIn(AppScope::class)
  fun provideMobilePaymentsSdkAuthorizationService(
    @RetrofitConnect serviceCreator: ServiceCreator
  ): MobilePaymentsSdkAuthorizationService =
      serviceCreator.create(MobilePaymentsSdkAuthorizationService::class.java)
}

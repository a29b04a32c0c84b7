/*
 * Puts one PushPaymentService into the AppScope graph. The module object builds it through the
 * ServiceCreator qualified with @RetrofitAuthenticated.
 */
package anvil.register.service.com.squareup.qrpushpayments.service

import com.squareup.api.RetrofitAuthenticated
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.qrpushpayments.service.PushPaymentService
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * Provides a [PushPaymentService].
 */
@Module
@ContributesTo(AppScope::class)
object PushPaymentServiceModule {
  /**
   * SingleIn(AppScope) lets the component reuse the one service it builds. The qualifier on the
   * parameter picks which ServiceCreator is injected, so changing it changes what builds the
   * interface.
   */
  @Provides @SingleIn(AppScope::class)
  fun providePushPaymentService(
    @RetrofitAuthenticated serviceCreator: ServiceCreator
  ): PushPaymentService = serviceCreator.create(PushPaymentService::class.java)
}

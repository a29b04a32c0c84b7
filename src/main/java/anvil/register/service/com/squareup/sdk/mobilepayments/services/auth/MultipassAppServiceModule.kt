/*
 * Binds a single MultipassAppService into the AppScope graph. It uses the ServiceCreator qualified
 * with @RetrofitAuthenticated, the same qualifier PushPaymentServiceModule uses.
 */
package anvil.register.service.com.squareup.sdk.mobilepayments.services.auth

import com.squareup.api.RetrofitAuthenticated
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.services.auth.MultipassAppService
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * Provides a [MultipassAppService].
 */
@Module
@ContributesTo(AppScope::class)
object MultipassAppServiceModule {
  /**
   * Scoped so one instance is shared within the AppScope component; the qualifier decides which
   * ServiceCreator builds it.
   */
  @Provides @SingleIn(AppScope::class)
  fun provideMultipassAppService(
    @RetrofitAuthenticated serviceCreator: ServiceCreator
  ): MultipassAppService = serviceCreator.create(MultipassAppService::class.java)
}

/*
 * Provides one SquareQrCodeService per AppScope component, created by the ServiceCreator qualified
 * as unauthenticated; the generated factory alongside this module calls this function.
 */
package anvil.register.service.com.squareup.qrcodegenerator.service

import com.squareup.api.RetrofitUnauthenticated
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.qrcodegenerator.service.SquareQrCodeService

import dagger.Module
import dagger.Provides

import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object SquareQrCodeServiceModule {
  @Provides
  @SingleIn(AppScope::class)
  fun provideSquareQrCodeService(
    @RetrofitUnauthenticated serviceCreator: ServiceCreator
  ): SquareQrCodeService = serviceCreator.create(SquareQrCodeService::class.java)
}

/*
 * Binds the logged-in QR push-payment helpers to their Real implementations and supplies the
 * merchant token, the location token and the per-merchant data directory. The tokens arrive
 * nullable under the Maybe qualifiers and are turned into non-null strings here. Any logged-in
 * binding that needs them therefore fails at injection when a token is null.
 */
package com.squareup.sdk.mobilepayments

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.qrpushpayments.buyerlink.QrCodeHelper
import com.squareup.qrpushpayments.buyerlink.RealQrCodeHelper
import com.squareup.qrpushpayments.service.PushPaymentServiceHelper
import com.squareup.qrpushpayments.service.RealPushPaymentServiceHelper
import com.squareup.qrpushpayments.state.PushPaymentBuyerLinkHelper
import com.squareup.qrpushpayments.state.RealPushPaymentBuyerLinkHelper
import com.squareup.user.MaybeMerchantToken
import com.squareup.user.MaybeUnitToken
import com.squareup.user.MerchantToken
import com.squareup.user.UnitToken
import com.squareup.user.UserDirectory
import com.squareup.user.Users
import com.squareup.util.Data

import dagger.Binds
import dagger.Module
import dagger.Provides

import java.io.File

@Module
abstract class MobilePaymentsSdkLoggedInModule {
  @Binds abstract fun providePushPaymentBuyerLinkHelper(binding: RealPushPaymentBuyerLinkHelper): PushPaymentBuyerLinkHelper
  @Binds abstract fun providePushPaymentServiceHelper(binding: RealPushPaymentServiceHelper): PushPaymentServiceHelper
  @Binds abstract fun provideQrCodeHelper(binding: RealQrCodeHelper): QrCodeHelper
  companion object {
    /** Directory for user-scoped resources. */
    @Provides
    @SingleIn(LoggedInScope::class)
    @UserDirectory
    fun provideUserDataDirectory(
      @Data dataDirectory: File,
      @MerchantToken merchantToken: String
    ): File = Users.getUserDirectory(dataDirectory, merchantToken)

    @Provides
    @MerchantToken
    fun provideMerchantToken(@MaybeMerchantToken merchantToken: String?): String = requireNotNull(merchantToken)

    /**
     * This binding is scoped to the logged-in component, so the location ID is checked and kept
     * once. A null value throws IllegalArgumentException on the first request.
     */
    @Provides
    @SingleIn(LoggedInScope::class)
    @UnitToken
    fun provideLocationId(@MaybeUnitToken locationId: String?): String = requireNotNull(locationId)
  }
}

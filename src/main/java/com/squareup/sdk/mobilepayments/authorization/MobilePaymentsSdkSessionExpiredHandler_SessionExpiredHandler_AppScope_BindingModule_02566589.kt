/*
 * Dagger module in the app scope that binds SessionExpiredHandler to
 * MobilePaymentsSdkSessionExpiredHandler.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.AppScope
import com.squareup.server.SessionExpiredHandler
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Rank 2147483647 equals Int.MAX_VALUE, which matches the handler's ContributesBinding rank, so
 * this binding outranks other SessionExpiredHandler contributions.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = MobilePaymentsSdkSessionExpiredHandler::class,
    isMultibinding = false,
    rank = 2147483647
)
internal interface MobilePaymentsSdkSessionExpiredHandler_SessionExpiredHandler_AppScope_BindingModule_02566589
    {
  @Binds
  public
      fun bindSessionExpiredHandler(real: MobilePaymentsSdkSessionExpiredHandler):
      SessionExpiredHandler
}

/*
 * Dagger factory for PushPaymentStatusSettingsManager that takes its service helper from a
 * Provider each time get is called. create wraps a provider in a factory, while newInstance calls
 * the constructor directly with a helper that is already resolved.
 */
package com.squareup.qrpushpayments.state

import com.squareup.qrpushpayments.service.PushPaymentServiceHelper
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class PushPaymentStatusSettingsManager_Factory(
  private val pushPaymentServiceHelper: Provider<PushPaymentServiceHelper>,
) : Factory<PushPaymentStatusSettingsManager> {
  public override fun `get`(): PushPaymentStatusSettingsManager =
      newInstance(pushPaymentServiceHelper.`get`())

  public companion object {
    @JvmStatic
    public fun create(pushPaymentServiceHelper: Provider<PushPaymentServiceHelper>):
        PushPaymentStatusSettingsManager_Factory =
        PushPaymentStatusSettingsManager_Factory(pushPaymentServiceHelper)

    @JvmStatic
    public fun newInstance(pushPaymentServiceHelper: PushPaymentServiceHelper):
        PushPaymentStatusSettingsManager = PushPaymentStatusSettingsManager(pushPaymentServiceHelper)
  }
}

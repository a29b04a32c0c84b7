/*
 * Supplies RealEmvRefundWorkflow to Dagger by holding Providers for analytics, cardreader payments
 * and the EMV refund action factory. get() resolves all three and passes them to newInstance,
 * which calls the constructor in that order.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics

import dagger.internal.Factory

import javax.inject.Provider

internal class RealEmvRefundWorkflow_Factory(
  private val analytics: Provider<MobilePaymentsSdkAnalytics>,
  private val cardreaderPayments: Provider<CardreaderPayments>,
  private val actionFactory: Provider<EmvRefundActionFactory>
) : Factory<RealEmvRefundWorkflow> {
  /**
   * Each call resolves all three providers again, so the returned workflow shares dependencies
   * with others only if their bindings are scoped.
   */
  override fun get(): RealEmvRefundWorkflow =
      newInstance(
          analytics.get(), cardreaderPayments.get(), actionFactory.get()
      )

  companion object {
    // create only wraps the providers and resolves none of them; resolution waits until get()
    // runs.
    @JvmStatic
    fun create(
      analytics: Provider<MobilePaymentsSdkAnalytics>,
      cardreaderPayments: Provider<CardreaderPayments>,
      actionFactory: Provider<EmvRefundActionFactory>
    ): RealEmvRefundWorkflow_Factory =
        RealEmvRefundWorkflow_Factory(
            analytics, cardreaderPayments, actionFactory
        )

    @JvmStatic
    fun newInstance(
      analytics: MobilePaymentsSdkAnalytics,
      cardreaderPayments: CardreaderPayments,
      actionFactory: EmvRefundActionFactory
    ): RealEmvRefundWorkflow =
        RealEmvRefundWorkflow(
            analytics, cardreaderPayments, actionFactory
        )
  }
}

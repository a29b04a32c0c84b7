/*
 * Declares the offline store-payment workflow contract. It takes StorePaymentOfflineProps, emits
 * PaymentEngineOutput and renders a MarketStackScreen of MobilePaymentsSdkScreen.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.container.inversion.MarketStackScreen
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.workflow1.Workflow

internal interface StorePaymentOfflineWorkflow :
  Workflow<
    StorePaymentOfflineProps,
    PaymentEngineOutput,
    MarketStackScreen<MobilePaymentsSdkScreen, *>
  >

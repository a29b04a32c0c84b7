/*
 * Provides the view registry for payment status UI by delegating every ViewRegistry call to one
 * registry built from the listed screen factories, including the buyer language selector and the
 * QR scan layout. Anvil binds it as the PaymentStatusViewRegistry in the app scope.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.marketui.composable.payments.buyerLanguageSelectorScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.manualCardEntryScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.paymentPromptMarketScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.pinEntryMarketScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.selectionMarketScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.genericPaymentStatusMarketScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.emoneyPaymentStatusMarketScreenFactory
import com.squareup.workflow1.ui.ViewRegistry
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
  scope = AppScope::class,
  boundType = PaymentStatusViewRegistry::class,
)
/**
 * The delegate registry is built once per instance from this list. Adding a new payment screen's
 * factory here is what lets this registry show that screen.
 */
class RealPaymentStatusViewRegistry @Inject constructor(

) : PaymentStatusViewRegistry, ViewRegistry by ViewRegistry(
    genericPaymentStatusMarketScreenFactory,
    emoneyPaymentStatusMarketScreenFactory,
    paymentPromptMarketScreenFactory,
    selectionMarketScreenFactory,
    manualCardEntryScreenFactory,
    pinEntryMarketScreenFactory,
    ScanQrScreenLayoutRunner,
    buyerLanguageSelectorScreenFactory,
)

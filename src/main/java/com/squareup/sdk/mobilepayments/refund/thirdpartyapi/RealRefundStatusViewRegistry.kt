package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.marketui.composable.payments.genericPaymentStatusMarketScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.pinEntryMarketScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.refundPromptMarketScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.selectionMarketScreenFactory
import com.squareup.sdk.mobilepayments.refund.RefundStatusViewRegistry
import com.squareup.workflow1.ui.ViewRegistry
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Serves the screens a refund shows: the card present refund prompt, the status screens, the PIN
 * pad and the account selection.
 */
@ContributesBinding(scope = AppScope::class, boundType = RefundStatusViewRegistry::class)
class RealRefundStatusViewRegistry @Inject constructor() : RefundStatusViewRegistry, ViewRegistry by ViewRegistry(
  refundPromptMarketScreenFactory,
  genericPaymentStatusMarketScreenFactory,
  pinEntryMarketScreenFactory,
  selectionMarketScreenFactory,
)

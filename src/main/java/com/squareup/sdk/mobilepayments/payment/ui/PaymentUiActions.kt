package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.container.inversion.MarketStackScreen
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.workflow1.StatefulWorkflow
import java.util.Locale

/**
 * Shows buyer language selector modal.
 */
internal fun StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentUiState, PaymentEngineOutput>.showBuyerLanguageSelectorModal(): () -> Unit =
  safeEventHandler<PaymentUiState>("showBuyerLanguageSelectorModal") { currentState ->
    state = currentState.copy(shouldShowBuyerLanguageSelectorModal = true)
  }


/**
 * Hides buyer language selector modal.
 */
internal fun StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentUiState, PaymentEngineOutput>.hideBuyerLanguageSelectorModal(): () -> Unit =
  safeEventHandler<PaymentUiState>("hideBuyerLanguageSelectorModal") { currentState ->
    state = currentState.copy(shouldShowBuyerLanguageSelectorModal = false)
  }

/**
 * Updates buyer language and hides buyer language selector modal.
 */
internal fun StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentUiState, PaymentEngineOutput>.onBuyerLanguageSelectorSubmit(
  newLocale: Locale
): () -> Unit =
  safeEventHandler<PaymentUiState>("onBuyerLanguageSelectorSubmit") { currentState ->
    state = currentState.copy(
      engineProps = when (val props = currentState.engineProps) {
        is PaymentEngineProperties.CompletePaymentProperties -> props.copy(buyerLocale = newLocale)
        is PaymentEngineProperties.CreatePaymentProperties -> props.copy(buyerLocale = newLocale)
      },
      shouldShowBuyerLanguageSelectorModal = false
    )
  }

/*
 * Answers tutorial questions from the account status tutorial and fees blocks plus two feature
 * flags, treating any missing block or null field as false.
 */
package com.squareup.settings.server

import com.squareup.server.account.status.AccountStatusResponse
import com.squareup.settings.server.Features.Feature.NOTIFICATION_CENTER
import com.squareup.settings.server.Features.Feature.ONBOARDING_SUPPRESS_AUTO_FPT

/**
 * A canonical source of truth for tutorial flows.
 */
class TutorialSettings(
  private val response: AccountStatusResponse,
  private val features: Features
) {

  fun showItemTutorial(): Boolean {
    return response.tutorial?.show_item_tutorial ?: false
  }

  fun showPaymentTutorial(): Boolean {
    return response.tutorial?.show_payment_tutorial ?: false
  }

  /**
   * Auto-start needs both ONBOARDING_SUPPRESS_AUTO_FPT and NOTIFICATION_CENTER off and the payment
   * tutorial flagged; either flag on its own suppresses it.
   */
  fun shouldAutoStartFirstPaymentTutorial(): Boolean {
    return !features.isEnabled(ONBOARDING_SUPPRESS_AUTO_FPT) &&
      !features.isEnabled(NOTIFICATION_CENTER) &&
      (response.tutorial?.show_payment_tutorial ?: false)
  }

  fun shouldShowInteracLimitTutorial(): Boolean {
    val fees = response.features?.fees
    return fees?.tutorial_show_interac_limit ?: false
  }
}

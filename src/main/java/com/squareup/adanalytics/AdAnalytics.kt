package com.squareup.adanalytics

import com.squareup.CountryCode
import com.squareup.protos.common.CurrencyCode

import javax.inject.Inject

/**
 * Ad Analytics Events.
 */
interface AdAnalytics {
  /**
   * A user activated their account.
   */
  fun recordActivation(
    token: String,
    countryCode: CountryCode,
    merchantToken: String?
  )

  /**
   * A user signed in.
   */
  fun recordSignIn(merchantToken: String?)

  /**
   * A user signed up for an account.
   */
  fun recordSignUp(
    token: String,
    countryCode: CountryCode,
    merchantToken: String?
  )

  /**
   * A user created an item.
   */
  fun recordCreateItem(merchantToken: String?)

  /**
   * A user took a payment.
   */
  fun recordTakePayment(
    merchantToken: String?,
    serverId: String,
    currencyCode: CurrencyCode
  )

  /**
   * A user took an itemized payment.
   */
  fun recordTakeItemizedPayment(merchantToken: String?)

  /**
   * A user sent an invoice.
   */
  fun recordSendInvoice(
    merchantToken: String?,
    serverId: String,
    currencyCode: CurrencyCode
  )

  /**
   * Implementation used where ad events should not be reported. Every call returns without doing
   * anything, so callers need no null checks.
   */
  class NoAdAnalytics @Inject constructor() : AdAnalytics {
    override fun recordActivation(
      token: String,
      countryCode: CountryCode,
      merchantToken: String?
    ) {
      // Intentional no-op.
    }

    override fun recordSignIn(merchantToken: String?) {
      // Intentional no-op.
    }

    override fun recordSignUp(
      token: String,
      countryCode: CountryCode,
      merchantToken: String?
    ) {
      // Intentional no-op.
    }

    override fun recordCreateItem(merchantToken: String?) {
      // Intentional no-op.
    }

    override fun recordTakePayment(
      merchantToken: String?,
      serverId: String,
      currencyCode: CurrencyCode
    ) {
      // Intentional no-op.
    }

    override fun recordTakeItemizedPayment(merchantToken: String?) {
      // Intentional no-op.
    }

    override fun recordSendInvoice(
      merchantToken: String?,
      serverId: String,
      currencyCode: CurrencyCode
    ) {
      // Intentional no-op.
    }
  }
}

/*
 * Turns account payment settings into online store limits: the transaction minimum and maximum
 * become Money in the injected currency at construction, amount checks compare against those fixed
 * bounds, and both name checks share one 255-character cap.
 */
package com.squareup.onlinestore.limits

import com.squareup.money.MoneyBuilder
import com.squareup.money.MoneyMath
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.settings.server.AccountStatusSettings
import javax.inject.Inject

internal class RealOnlineStoreLimits @Inject constructor(
  settings: AccountStatusSettings,
  currencyCode: CurrencyCode
) : OnlineStoreLimits {

  companion object {
    private const val MAX_NAME_LENGTH = 255
  }

  override val minAmount: Money
  override val maxAmount: Money
  override val maxCharCountLimitForCheckoutLinkName: Int = MAX_NAME_LENGTH
  override val maxCharCountLimitForCustomerFacingName: Int = MAX_NAME_LENGTH

  init {
    // Limits are read once here, so this instance keeps these values even if the settings later
    // report others.
    minAmount = MoneyBuilder.of(settings.paymentSettings.transactionMinimum, currencyCode)
    maxAmount = MoneyBuilder.of(settings.paymentSettings.transactionMaximum, currencyCode)
  }

  override fun isAmountValid(amount: Money): Boolean {
    return MoneyMath.inRange(amount, minAmount, maxAmount)
  }

  override fun nameExceedsCharCountLimitForCheckoutLink(name: CharSequence): Boolean {
    // A name of exactly 255 characters passes, while 256 exceeds the cap.
    return name.length > MAX_NAME_LENGTH
  }

  override fun customerFacingNameExceedsCharCountLimit(name: CharSequence): Boolean {
    return name.length > MAX_NAME_LENGTH
  }
}

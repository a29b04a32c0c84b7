/*
 * Builds customer-facing loyalty text. It covers the rules for earning points, the legal terms
 * chosen by the merchant's country, and a terms-of-service acceptance record. The requirements
 * text comes from the accrual rules in LoyaltySettings. Visit and spend-rate rules go through the
 * private format, which fills in the point count, the points term and a short money amount. The
 * country code is read again from the provider each time it is used.
 */
package com.squareup.loyalty

import com.squareup.CountryCode
import com.squareup.money.Shorter
import com.squareup.protos.client.loyalty.LoyaltyTermsOfService
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.text.Formatter
import com.squareup.user.MerchantCountryCodeProvider
import com.squareup.util.Res
import javax.inject.Inject

open class LoyaltyRulesFormatter @Inject constructor(
  private val loyaltySettings: LoyaltySettings,
  private val pointsTermsFormatter: PointsTermsFormatter,
  private val res: Res,
  @Shorter private val moneyFormatter: Formatter<Money>,
  private val merchantCountryCodeProvider: MerchantCountryCodeProvider
) {

  /**
   * This getter reads the provider on every access, so later calls see a changed country code.
   */
  private val merchantCountryCode get() = merchantCountryCodeProvider.countryCode

  open fun loyaltyProgramRequirements(
    res: Res,
    includeRedeemCopy: Boolean = false
  ): String {
    val rules = loyaltySettings.accrualRules()
    // Branch order decides which rule wins if more than one kind is set: visit beats spend-rate,
    // and both beat item rules. The `!!` throws if the chosen visit or spend rule has no points.
    val accrualRules = when {
      rules?.visit_rules != null -> format(
        R.string.loyalty_rule_visit,
        rules.visit_rules.points!!,
        rules.visit_rules.minimum_spend,
        res
      )
      rules?.spend_rate_rules != null -> format(
        R.string.loyalty_rule_spend,
        rules.spend_rate_rules.points!!,
        rules.spend_rate_rules.spend,
        res
      )
      rules?.item_rules != null -> {
        pointsTermsFormatter.plural(R.string.loyalty_rule_item, res)
      }
      else -> {
        // Default/unknown case
        loyaltySettings.qualifyingPurchaseDescription()
      }
    }
    // With redeem copy, the accrual sentence goes into a larger phrase as points_rule, next to the
    // plural redeem text.
    return if (includeRedeemCopy) {
      return res.phrase(R.string.loyalty_rule_and_redeem_for_rewards)
          .put("points_rule", accrualRules)
          .put(
              "redeem_for_rewards",
              pointsTermsFormatter.plural(R.string.loyalty_rule_redeem_for_rewards, res)
          )
          .format()
          .toString()
    } else {
      accrualRules
    }
  }

  /**
   * This overload uses the injected Res and leaves out the redeem copy.
   */
  open fun loyaltyProgramRequirements(): String = loyaltyProgramRequirements(res, false)

  private fun format(
    resId: Int,
    points: Long,
    min: Money,
    res: Res
  ): String {
    // The keys points_terminology and minimum_amount are optional, so phrases without those
    // placeholders still format. The points key is always filled.
    return res.phrase(resId)
        .put("points", pointsTermsFormatter.points(points))
        .putOptional("points_terminology", pointsTermsFormatter.getTerm(points.toInt()))
        .putOptional("minimum_amount", moneyFormatter.format(min))
        .format()
        .toString()
  }

  private fun format(
    resId: Int,
    points: Long,
    min: Money
  ): String {
    return format(resId, points, min, res)
  }

  @Deprecated(
      "When LOYALTY_TERMS_OF_SERVICE_CONSENTSYS is true, use " +
          "LoyaltyTermsOfServiceResolver instead")
  open fun legalText(res: Res): String {
    // US merchants get the marketing-integration terms string, and every other country gets the
    // plain terms string.
    val termsStringId = when (merchantCountryCode) {
      CountryCode.US -> R.string.loyalty_enroll_terms_of_service_marketing_integration
      else -> R.string.loyalty_enroll_terms_of_service

    }
    return res.getString(termsStringId)
  }

  @Deprecated(
      "When LOYALTY_TERMS_OF_SERVICE_CONSENTSYS is true, use " +
          "LoyaltyTermsOfServiceResolver instead")
  open fun legalText(): String = legalText(res)

  /**
   * The country is recorded as the enum constant's name, with version 2.
   */
  open fun generateTosAcceptance(): LoyaltyTermsOfService = LoyaltyTermsOfService.Builder()
      .country_code(merchantCountryCode.name)
      .version(2)
      .build()
}

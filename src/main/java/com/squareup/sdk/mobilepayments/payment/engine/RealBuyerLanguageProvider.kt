/*
 * Gives the locales a buyer may choose from. It reads a merchant-targeted string feature flag that
 * holds comma-separated language tags and keeps only the locales the device supports. The flag is
 * read again and parsed on every access, so new flag values show up without rebuilding the
 * provider.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.StringFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag
import java.util.Locale
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = AppScope::class)
@SingleIn(AppScope::class)
internal class RealBuyerLanguageProvider @Inject constructor(
  private val featureFlagsClient: FeatureFlagsClient,
) : BuyerLanguageProvider {

  @ContributesDynamicConfigurationFlag(
    description = "Stores a comma separated string of languages that a buyer can select from in Mobile Payments SDK. The languages are formatted as RFC5646 language tags, e.g. \u201cen-CA,fr-CA\".",
  )
  /**
   * The default is blank, which makes buyerLocales empty.
   */
  object BuyerLanguagesFlag : StringFeatureFlag(
    flagKey = "mpsdk-buyer-languages-for-country",
    flagTarget = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
    defaultValue = "",
  )

  /**
   * The supported locales are read once, when the provider is built.
   */
  private val availableLocales = Locale.getAvailableLocales()

  /**
   * For example, "en-CA,fr-CA" gives both locales if the device supports both, while a blank value
   * or only unsupported tags give an empty list.
   */
  override val buyerLocales: List<Locale> get() = featureFlagsClient.latest(BuyerLanguagesFlag).value
    .takeIf { it.isNotBlank() }
    ?.split(",")
    ?.map(Locale::forLanguageTag)
    ?.filter(availableLocales::contains)
    .orEmpty()
}

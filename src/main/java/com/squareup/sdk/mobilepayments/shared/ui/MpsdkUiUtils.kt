/*
 * Turns payment and card data into buyer-facing text: brand names, a brand-with-last-four phrase,
 * account-type labels, language selector state and a total that includes the tip. Resource strings
 * are wrapped by localized so they resolve in the buyer locale the caller passes. A card label
 * goes from descriptionBrandAndLast4 through checkForGiftCardBrand, which picks the brand, to
 * formattedBrandAndLast4, which fills its phrase with humanReadableName. The functions keep no
 * state and can be called in any order.
 */
package com.squareup.sdk.mobilepayments.shared.ui

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.brand
import com.squareup.giftcard.GiftCards
import com.squareup.money.MoneyFormatter
import com.squareup.protos.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.cardreader.toPaymentsV2Brand
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.shared.AccountType
import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import com.squareup.sdk.mobilepayments.shared.toCommonMoney
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen.BuyerLanguage
import com.squareup.textdata.TextData
import java.util.Locale

/**
 * Every resource string in this file goes through here, so the text resolves in the buyer locale.
 */
internal fun <T : CharSequence> TextData<out T>.localized(buyerLocale: Locale): TextData.LocaleTextData<T> =
  TextData.LocaleTextData(buyerLocale, this)

/**
 * The when is used as an expression, so it must cover every brand, and a new enum value will not
 * compile until it gets a string here.
 */
internal fun Card.Brand.humanReadableName(locale: Locale): TextData<CharSequence> =
  TextData.ResourceString(
    when (this) {
      Card.Brand.ID -> R.string.mpsdk_emoney_brand_id
      Card.Brand.QUICPAY -> R.string.mpsdk_emoney_brand_quicpay
      Card.Brand.SUICA -> R.string.mpsdk_emoney_brand_suica
      Card.Brand.CHINA_UNIONPAY -> R.string.mpsdk_unionpay_international
      Card.Brand.ALIPAY -> R.string.mpsdk_brand_alipay
      Card.Brand.MASTERCARD -> R.string.mpsdk_brand_mastercard
      Card.Brand.AMERICAN_EXPRESS -> R.string.mpsdk_brand_americanexpress
      Card.Brand.CASH_APP -> R.string.mpsdk_brand_cashapp
      Card.Brand.VISA -> R.string.mpsdk_brand_visa
      Card.Brand.DISCOVER -> R.string.mpsdk_brand_discover
      Card.Brand.DISCOVER_DINERS -> R.string.mpsdk_brand_discoverdiners
      Card.Brand.EBT -> R.string.mpsdk_brand_ebt
      Card.Brand.EFTPOS -> R.string.mpsdk_brand_eftpos
      Card.Brand.FELICA -> R.string.mpsdk_brand_felica
      Card.Brand.INTERAC -> R.string.mpsdk_brand_interac
      Card.Brand.JCB -> R.string.mpsdk_brand_jcb
      Card.Brand.OTHER_BRAND -> R.string.mpsdk_brand_other
      Card.Brand.SQUARE_CAPITAL_CARD -> R.string.mpsdk_brand_sqcapital
      Card.Brand.SQUARE_GIFT_CARD -> R.string.mpsdk_brand_sqgiftcard
    }
  ).localized(locale)

/**
 * The gift-card check runs first, so a possible gift card ending in 1234, with couldBeEbt false,
 * gets the Square gift card name with 1234.
 */
internal fun CardDescription.descriptionBrandAndLast4(
  giftCards: GiftCards,
  couldBeEbt: Boolean,
  buyerLocale: Locale
): TextData<CharSequence> =
  formattedBrandAndLast4(checkForGiftCardBrand(giftCards, couldBeEbt), last4, buyerLocale)

internal fun formattedBrandAndLast4(
  brand: Card.Brand?,
  last4: String,
  buyerLocale: Locale
): TextData<CharSequence> {
  // A null brand gives empty text, and no phrase is built.
  brand ?: return TextData.empty
  // With no digits, the mpsdk_card resource fills the last_four slot instead of a blank.
  val last4Desc = if (last4.isEmpty()) {
    TextData.ResourceString(R.string.mpsdk_card).localized(buyerLocale)
  } else {
    TextData.FixedString(last4)
  }
  // The keys "brand" and "last_four" must match the placeholders in the mpsdk_brand_with_last_four
  // pattern.
  return TextData.PhraseModel(R.string.mpsdk_brand_with_last_four)
    .with("brand", brand.humanReadableName(buyerLocale))
    .with("last_four", last4Desc)
}

// Outside of EBT, a card that may be a gift card is reported as a Square gift card.
internal fun CardDescription.checkForGiftCardBrand(
  giftCards: GiftCards,
  couldBeEbt: Boolean
): Card.Brand? =
  if (!couldBeEbt && giftCards.isPossiblyGiftCard(brand, last4, name)) {
    Card.Brand.SQUARE_GIFT_CARD
  } else {
    // A null result here makes formattedBrandAndLast4 return empty text.
    brand.toPaymentsV2Brand()
  }

internal fun List<AccountType>.toLocalizedAccounts(locale: Locale): List<TextData.LocaleTextData<String>> {
  return map {
    TextData.ResourceString(
      when (it) {
        AccountType.DEFAULT -> R.string.mpsdk_account_type_default
        AccountType.SAVINGS -> R.string.mpsdk_account_type_savings
        // DEBIT is shown with the checking-account label.
        AccountType.DEBIT -> R.string.mpsdk_account_type_checking
        AccountType.CREDIT -> R.string.mpsdk_account_type_credit
      }
    )
      .localized(locale)
  }
}

internal fun List<EbtAccountType>.toLocalizedEbtAccounts(locale: Locale): List<TextData.LocaleTextData<String>> {
  return map {
    TextData.ResourceString(
      when (it) {
        EbtAccountType.EBT_FOOD -> R.string.mpsdk_ebt_food
        EbtAccountType.EBT_CASH -> R.string.mpsdk_ebt_cash
        EbtAccountType.EBT_WIC -> R.string.mpsdk_ebt_wic
      }
    )
      .localized(locale)
  }
}

/**
 * The selector is shown only when at least one buyer locale is available, and the label names this
 * locale in its own language; for example, Locale.FRENCH gives "Français".
 */
internal fun Locale.toBuyerLanguageSelector(
  isClickable: Boolean = true,
  availableBuyerLocales: List<Locale> = emptyList(),
  onLanguageSelectorClick: () -> Unit = {}
) = BuyerLanguageSelector(
  displaySelector = availableBuyerLocales.isNotEmpty(),
  isClickable = isClickable,
  currentLanguageSelected = getDisplayLanguage(this).capitalize(this),
  onLanguageSelectorClick = onLanguageSelectorClick
)

/**
 * Each entry names the language in itself, so English and Spanish locales give "English" and
 * "Español" whatever the current locale is.
 */
internal fun List<Locale>.toBuyerLanguages(): List<BuyerLanguage> {
  return map { locale ->
    BuyerLanguage(
      displayLanguage = locale.getDisplayLanguage(locale).capitalize(locale),
      locale = locale
    )
  }
}

/**
 * Only a lowercase first character changes, using the locale's title case, and an empty string
 * comes back unchanged.
 */
internal fun String.capitalize(locale: Locale) = replaceFirstChar {
  if (it.isLowerCase()) it.titlecase(locale) else it.toString()
}

/**
 * Only CreatePaymentProperties carry an amount, and every other variant gives an empty string.
 */
internal fun PaymentEngineProperties.toFormattedAmountWithTip(moneyFormatter: MoneyFormatter): String = when (this) {
  is PaymentEngineProperties.CreatePaymentProperties -> {
    val amountMoney = paymentParameters.amountMoney
    // A missing tip counts as zero, so an amount of 1000 with no tip formats as 1000 minor units.
    val tipAmount = paymentParameters.tipMoney?.amount ?: 0L
    getFormattedAmountWithTip(
      moneyFormatter = moneyFormatter,
      originalAmountMoney = amountMoney,
      tipAmount = tipAmount
    )
  }
  else -> ""
}

private fun getFormattedAmountWithTip(
  moneyFormatter: MoneyFormatter,
  originalAmountMoney: Money,
  tipAmount: Long
): String {
  // The amount must be set, or !! throws; for example, 1000 plus a tip of 200 gives 1200 in the
  // original currency.
  val totalAmountWithTip = originalAmountMoney.amount!! + tipAmount
  return moneyFormatter.format(
    Money(
      totalAmountWithTip,
      originalAmountMoney.currency
    ).toCommonMoney()
  )
}

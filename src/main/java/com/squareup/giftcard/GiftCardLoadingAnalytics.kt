/*
 * Records analytics for the gift card selling flow, from opening the checkout gift card page
 * through theme, amount and email entry to the complete eGift order screen. Each public method
 * first checks the GIFT_CARDS_CAN_LOG_LOADING_ES2 feature, then builds one private AppEvent in the
 * giftcard_loads catalog and hands it to Analytics. Fixed descriptions and card types live on the
 * event classes, so callers pass only the varying values. The preset amount lists are serialized
 * to JSON text with the injected Gson. The class holds no state between calls and needs no call
 * order.
 */
package com.squareup.giftcard

import com.google.gson.Gson
import com.squareup.analytics.Analytics
import com.squareup.eventstream.v2.AppEvent
import com.squareup.gson.SimpleGson
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.GIFT_CARDS_CAN_LOG_LOADING_ES2
import javax.inject.Inject

class GiftCardLoadingAnalytics @Inject constructor(
  private val analytics: Analytics,
  private val features: Features,
  @SimpleGson private val gson: Gson
) {
  fun logViewedGiftCardPageInCheckout() {
    // The feature is checked on each call, and when it is off no event is built or sent.
    if (features.isEnabled(GIFT_CARDS_CAN_LOG_LOADING_ES2)) {
      analytics.logEvent(ViewedGiftCardPageInCheckout())
    }
  }

  /**
   * The physical and electronic variants share one event class and differ only in the card type
   * passed in.
   */
  fun logTappedToSellPhysicalGiftCard() {
    if (features.isEnabled(GIFT_CARDS_CAN_LOG_LOADING_ES2)) {
      analytics.logEvent(TappedToSellGiftCard("physical"))
    }
  }

  fun logTappedToSellEGiftCard() {
    if (features.isEnabled(GIFT_CARDS_CAN_LOG_LOADING_ES2)) {
      analytics.logEvent(TappedToSellGiftCard("electronic"))
    }
  }

  fun logTappedCheckBalance() {
    if (features.isEnabled(GIFT_CARDS_CAN_LOG_LOADING_ES2)) {
      analytics.logEvent(TappedCheckBalance())
    }
  }

  fun logViewedSelectTheme() {
    if (features.isEnabled(GIFT_CARDS_CAN_LOG_LOADING_ES2)) {
      analytics.logEvent(ViewedSelectTheme())
    }
  }

  fun logTappedTheme(themeId: String) {
    if (features.isEnabled(GIFT_CARDS_CAN_LOG_LOADING_ES2)) {
      analytics.logEvent(TappedTheme(themeId))
    }
  }

  fun logViewedSelectAmountPage() {
    if (features.isEnabled(GIFT_CARDS_CAN_LOG_LOADING_ES2)) {
      analytics.logEvent(ViewedSelectAmountPage())
    }
  }

  /**
   * Amounts are in cents as Long; the presets travel as Gson JSON text, so listOf(500L, 2500L)
   * becomes "[500,2500]" in the event.
   */
  fun logTappedPresetGiftCardAmount(
    loadAmountCents: Long,
    currencyCode: String,
    loadAmountPresets: List<Long>
  ) {
    if (features.isEnabled(GIFT_CARDS_CAN_LOG_LOADING_ES2)) {
      analytics.logEvent(
          TappedPresetGiftCardAmount(loadAmountCents, currencyCode, gson.toJson(loadAmountPresets))
      )
    }
  }

  /**
   * The event carries currency and presets but no load amount, since the method takes none.
   */
  fun logTappedCustomAmount(currencyCode: String, loadAmountPresets: List<Long>) {
    if (features.isEnabled(GIFT_CARDS_CAN_LOG_LOADING_ES2)) {
      analytics.logEvent(TappedCustomAmount(currencyCode, gson.toJson(loadAmountPresets)))
    }
  }

  fun logViewedEnterCustomAmountScreen() {
    if (features.isEnabled(GIFT_CARDS_CAN_LOG_LOADING_ES2)) {
      analytics.logEvent(ViewedEnterCustomAmountScreen())
    }
  }

  /**
   * The payload has the same shape as the preset-tap event, with the amount taken from the
   * caller's custom entry.
   */
  fun logEnteredCustomAmount(
    loadAmountCents: Long,
    currencyCode: String,
    loadAmountPresets: List<Long>
  ) {
    if (features.isEnabled(GIFT_CARDS_CAN_LOG_LOADING_ES2)) {
      analytics.logEvent(
          EnteredCustomAmount(loadAmountCents, currencyCode, gson.toJson(loadAmountPresets))
      )
    }
  }

  fun logViewedEnterEmailScreen() {
    if (features.isEnabled(GIFT_CARDS_CAN_LOG_LOADING_ES2)) {
      analytics.logEvent(ViewedEnterEmailScreen())
    }
  }

  fun logEnteredEmail() {
    if (features.isEnabled(GIFT_CARDS_CAN_LOG_LOADING_ES2)) {
      analytics.logEvent(EnteredEmailAddress())
    }
  }

  /**
   * The chosen amount, currency and JSON presets are sent with the summary-screen event.
   */
  fun logViewedCompleteEGiftOrderScreen(
    loadAmountCents: Long,
    currencyCode: String,
    loadAmountPresets: List<Long>
  ) {
    if (features.isEnabled(GIFT_CARDS_CAN_LOG_LOADING_ES2)) {
      analytics.logEvent(
          ViewedCompleteEGiftOrderScreen(
              loadAmountCents,
              currencyCode,
              gson.toJson(loadAmountPresets)
          ))
    }
  }

  /**
   * The description is a defaulted constructor parameter, so the no-argument call still fills it
   * and it takes part in the data class equals and toString.
   */
  private data class ViewedGiftCardPageInCheckout(
    val giftcard_loads_description: String = "Viewed Gift Card Page in Checkout"
  ) : AppEvent("giftcard_loads")

  private data class ViewedSelectAmountPage(
    val giftcard_loads_description: String = "Viewed Select Gift Card Amount Screen",
    val giftcard_loads_gift_card_type: String = "electronic"
  ) : AppEvent("giftcard_loads")

  private data class ViewedEnterCustomAmountScreen(
    val giftcard_loads_description: String = "Viewed Enter Custom Amount Screen",
    val giftcard_loads_gift_card_type: String = "electronic"
  ) : AppEvent("giftcard_loads")

  private data class ViewedEnterEmailScreen(
    val giftcard_loads_description: String = "Viewed Enter Email Screen",
    val giftcard_loads_gift_card_type: String = "electronic"
  ) : AppEvent("giftcard_loads")

  /**
   * Fixed fields sit in the class body rather than the constructor, so Kotlin leaves them out of
   * equals, hashCode, toString and copy.
   */
  private data class ViewedCompleteEGiftOrderScreen(
    val giftcard_loads_load_amount: Long,
    val giftcard_loads_currency_code: String,
    val giftcard_loads_load_amount_presets: String
  ) : AppEvent("giftcard_loads") {
    val giftcard_loads_description: String = "Viewed Complete eGift Order Screen"
    val giftcard_loads_gift_card_type: String = "electronic"
  }

  /**
   * The card type comes from the caller, "physical" or "electronic", while the description stays
   * fixed.
   */
  private data class TappedToSellGiftCard(
    val giftcard_loads_gift_card_type: String
  ) : AppEvent("giftcard_loads") {
    val giftcard_loads_description: String = "Tapped to Sell a Gift Card"
  }

  private data class TappedCheckBalance(
    val giftcard_loads_description: String = "Tapped Check Balance"
  ) : AppEvent("giftcard_loads")

  /**
   * The load amount is in cents and the presets are a JSON string, not a list.
   */
  private data class TappedPresetGiftCardAmount(
    val giftcard_loads_load_amount: Long,
    val giftcard_loads_currency_code: String,
    val giftcard_loads_load_amount_presets: String
  ) : AppEvent("giftcard_loads") {
    val giftcard_loads_description: String = "Tapped Preset Gift Card Amount"
    val giftcard_loads_gift_card_type: String = "electronic"
  }

  private data class TappedCustomAmount(
    val giftcard_loads_currency_code: String,
    val giftcard_loads_load_amount_presets: String
  ) : AppEvent("giftcard_loads") {
    val giftcard_loads_description: String = "Tapped Custom Amount"
    val giftcard_loads_gift_card_type: String = "electronic"
  }

  private data class ViewedSelectTheme(
    val giftcard_loads_description: String = "Viewed Select a Theme Screen",
    val giftcard_loads_gift_card_type: String = "electronic"
  ) : AppEvent("giftcard_loads")

  /**
   * Only the theme id varies between instances; the description and electronic type are fixed in
   * the body.
   */
  private data class TappedTheme(
    val giftcard_loads_theme_id: String
  ) : AppEvent("giftcard_loads") {
    val giftcard_loads_description: String = "Tapped a Theme"
    val giftcard_loads_gift_card_type: String = "electronic"
  }

  private data class EnteredEmailAddress(
    val giftcard_loads_description: String = "Entered Email Address for eGC",
    val giftcard_loads_gift_card_type: String = "electronic"
  ) : AppEvent("giftcard_loads")

  /**
   * This holds the amount the user typed, which TappedCustomAmount above does not have.
   */
  private data class EnteredCustomAmount(
    val giftcard_loads_load_amount: Long,
    val giftcard_loads_currency_code: String,
    val giftcard_loads_load_amount_presets: String
  ) : AppEvent("giftcard_loads") {
    val giftcard_loads_description: String = "Entered Custom Amount"
    val giftcard_loads_gift_card_type: String = "electronic"
  }
}

private const val GIFT_CARD_LOADS_CATALOG = "giftcard_loads"

private const val PHYSICAL = "physical"
private const val ELECTRONIC = "electronic"
private const val TAPPED_TO_SELL = "Tapped to Sell a Gift Card"
private const val VIEWED_SELECT_THEME = "Viewed Select a Theme Screen"
private const val TAPPED_THEME = "Tapped a Theme"
private const val VIEWED_SELECT_AMOUNT = "Viewed Select Gift Card Amount Screen"
private const val TAPPED_PRESET_AMOUNT = "Tapped Preset Gift Card Amount"
private const val VIEWED_ENTER_CUSTOM_AMOUNT = "Viewed Enter Custom Amount Screen"
private const val TAPPED_CUSTOM_AMOUNT = "Tapped Custom Amount"
private const val ENTERED_CUSTOM_AMOUNT = "Entered Custom Amount"
private const val VIEWED_ENTER_EMAIL = "Viewed Enter Email Screen"
private const val ENTERED_EMAIL = "Entered Email Address for eGC"
private const val VIEWED_COMPLETE_EGIFT_ORDER = "Viewed Complete eGift Order Screen"
private const val VIEW_GIFT_CARD_PAGE_IN_CHECKOUT = "Viewed Gift Card Page in Checkout"
private const val TAPPED_CHECK_BALANCE = "Tapped Check Balance"

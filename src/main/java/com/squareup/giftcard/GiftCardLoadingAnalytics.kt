package com.squareup.giftcard

import com.google.gson.Gson
import com.squareup.analytics.Analytics
import com.squareup.settings.server.Features

import javax.inject.Inject

/**
 * Holds only injected dependencies; events are reported through analytics, with features gating
 * behaviour and gson serializing event payloads.
 */
class GiftCardLoadingAnalytics @Inject constructor(
  private val analytics: Analytics,
  private val features: Features,
  private val gson: Gson
)

/**
 * Catalog name under which gift card load events are grouped.
 */
private const val GIFT_CARD_LOADS_CATALOG = "giftcard_loads"

/**
 * Card-type values sent with events: physical versus electronic gift cards.
 */
private const val PHYSICAL = "physical"
private const val ELECTRONIC = "electronic"
/**
 * Event names below are the exact strings reported, so changing any text splits the recorded
 * history for that event.
 */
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

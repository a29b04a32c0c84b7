package com.squareup.metron.events.cartplatform

import com.squareup.metron.events.Metric
import com.squareup.metron.events.MetricType
import com.squareup.owners.Team

/**
 * Emitted when taking the tender flow with an existing preswipe.
 *
 * @param swipeUnmaskedDigits last four digits of the card to use
 * @param swipeBrand value of CardBrand enum representing the card brand ("VISA", "JCB", etc)
 * @param swipeName the readable name of the brand ("Visa", "JCB", etc)
 * @param swipeReaderType the type of reader used for the swipe
 */
class GoToTenderWithPreSwipe(
    val swipeUnmaskedDigits: String?,
    val swipeBrand: String?,
    val swipeName: String?,
    val swipeReaderType: String?
) : Metric(Team.CART_PLATFORM_ANDROID, MetricType.TRACK)

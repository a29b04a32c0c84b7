package com.squareup.metron.events.cartplatform

import com.squareup.metron.events.Metric
import com.squareup.metron.events.MetricType
import com.squareup.owners.Team

/**
 * Emitted when an existing preswipe is replaced by a new one.
 *
 * @param newSwipeUnmaskedDigits last four digits of the card being stored
 * @param newSwipeBrand value of CardBrand enum representing the card brand being stored ("VISA", "JCB", etc)
 * @param newSwipeName the readable name of the brand ("Visa", "JCB", etc)
 * @param newSwipeReaderType the type of reader used for the swipe being stored
 * @param oldSwipeUnmaskedDigits last four digits of the card being replaced
 * @param oldSwipeBrand value of CardBrand enum representing the card brand being replaced ("VISA", "JCB", etc)
 * @param oldSwipeName the readable name of the brand being replaced ("Visa", "JCB", etc)
 * @param oldSwipeReaderType the type of reader used for the swipe being replaced
 */
data class PreSwipe(
    val newSwipeUnmaskedDigits: String?,
    val newSwipeBrand: String?,
    val newSwipeName: String?,
    val newSwipeReaderType: String?,
    val oldSwipeUnmaskedDigits: String?,
    val oldSwipeBrand: String?,
    val oldSwipeName: String?,
    val oldSwipeReaderType: String?
) : Metric(Team.CART_PLATFORM_ANDROID, MetricType.TRACK)

package com.squareup.metron.events.cartplatform

import com.squareup.metron.events.Metric
import com.squareup.metron.events.MetricType
import com.squareup.owners.Team

/**
 * Emitted when we clear an existing preswipe from the order.
 *
 * @param oldSwipeUnmaskedDigits last four digits of card number being cleared
 * @param oldSwipeBrand value of CardBrand enum representing card brand being cleared ("VISA", "JCB", etc)
 * @param oldSwipeName the readable name of the brand being cleared ("Visa", "JCB", etc)
 * @param oldSwipeReaderType the type of reader used for the swipe being cleared
 */
class ClearPreSwipe(
    val oldSwipeUnmaskedDigits: String?,
    val oldSwipeBrand: String?,
    val oldSwipeName: String?,
    val oldSwipeReaderType: String?
) : Metric(Team.CART_PLATFORM_ANDROID, MetricType.TRACK)

package com.squareup.ui.crm.cards.loyalty

/**
 * Upper bound, in points, for a single adjustment sent to the API.
 */
internal const val MAX_API_ADJUSTMENT_AMOUNT = 1000L

/**
 * Key under which adjustment errors are reported to the errors bar.
 */
internal const val ADJUST_POINTS_ERRORS_KEY = "adjust-loyalty-points"

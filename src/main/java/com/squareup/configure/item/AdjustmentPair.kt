package com.squareup.configure.item

import com.squareup.checkout.Adjustment

/**
 * An [adjustment] and whether it [applied].
 */
internal data class AdjustmentPair(val adjustment: Adjustment, val applied: Boolean)

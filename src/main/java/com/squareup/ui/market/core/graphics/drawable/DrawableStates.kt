package com.squareup.ui.market.core.graphics.drawable

import com.squareup.sdk.mobilepayments.builder.R

/*
 * The drawable state sets that the Market View-based components match their state list drawables
 * against. A state list drawable picks its first matching entry, so the more specific sets go
 * first and [STATE_NORMAL] last.
 */

/** Checked. */
val STATES_CHECKED: IntArray = intArrayOf(android.R.attr.state_checked)

/** Not enabled (a negative attribute means "not in this state"). */
val STATE_DISABLED: IntArray = intArrayOf(-android.R.attr.state_enabled)

/** Pressed. */
val STATE_PRESSED: IntArray = intArrayOf(android.R.attr.state_pressed)

/** Focused. */
val STATE_FOCUSED: IntArray = intArrayOf(android.R.attr.state_focused)

/** In error. */
val STATE_ERROR_NORMAL: IntArray = intArrayOf(R.attr.state_error)

/** In error and focused. */
val STATE_ERROR_FOCUSED: IntArray = intArrayOf(R.attr.state_error, android.R.attr.state_focused)

/** The empty set: it matches any state, so it only works as the last entry. */
val STATE_NORMAL: IntArray = intArrayOf()

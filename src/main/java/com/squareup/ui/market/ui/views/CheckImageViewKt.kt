/*
 * Single-attribute state arrays that CheckImageView merges into its drawable state.
 */
package com.squareup.ui.market.ui.views

import com.squareup.sdk.mobilepayments.builder.R

internal val CHECKED_STATE = intArrayOf(android.R.attr.state_checked)
internal val INDETERMINATE_STATE = intArrayOf(R.attr.state_indeterminate)
internal val ERROR_STATE = intArrayOf(R.attr.state_error)

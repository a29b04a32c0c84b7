/*
 * Holds the extra drawable state that NohoDropdown merges into its drawable state while its menu
 * is open.
 */
package com.squareup.noho

import com.squareup.sdk.mobilepayments.builder.R

internal val STATES_OPEN = intArrayOf(R.attr.noho_state_open)

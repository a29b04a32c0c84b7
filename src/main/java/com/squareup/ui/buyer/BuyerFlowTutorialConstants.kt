package com.squareup.ui.buyer

/**
 * Tutorial event for when the EMV authorizing screen (spinner) is shown.
 */
const val AUTH_SPINNER_SCREEN_SHOWN = "Shown AuthSpinnerScreen"

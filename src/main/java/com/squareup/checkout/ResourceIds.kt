/*
 * Re-exports four view ids from the imported R class as top-level vals in this package.
 */
package com.squareup.checkout

import com.squareup.sdk.reader.api.R

val BUYER_ACTION_BAR_UP_BUTTON_ID = R.id.noho_buyer_action_bar_up_button
val GLYPH_MESSAGE_ID = R.id.glyph_message
val GLYPH_TITLE_ID = R.id.glyph_title
val PAYMENT_PROCESSING_PRIMARY_BUTTON_ID = R.id.payment_processing_primary_button

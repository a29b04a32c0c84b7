/*
 * Holds one required boolean preference; the status response declares this section non-nullable.
 */
package com.squareup.sdk.mobilepayments.account.status

data class Preferences(
    val ebt_enabled_for_unit: Boolean
)

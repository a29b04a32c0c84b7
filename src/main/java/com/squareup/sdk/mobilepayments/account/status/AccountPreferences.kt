/*
 * Holds one account preference: whether EBT is enabled for the unit.
 */
package com.squareup.sdk.mobilepayments.account.status

data class AccountPreferences(
    val isEbtEnabledForUnit: Boolean
)

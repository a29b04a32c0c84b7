/*
 * Holds the validation result nested in both DTC settings request and response.
 */
package com.squareup.onlinestore.api.squaresync

data class DTCSettingsValidations(val hasValidAddress: Boolean)

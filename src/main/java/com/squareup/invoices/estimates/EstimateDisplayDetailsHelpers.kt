/*
 * Finds the package in the display details' estimate whose token matches the selected token, or
 * null if none.
 */
package com.squareup.invoices.estimates

import com.squareup.protos.client.estimate.EstimateDisplayDetails
import com.squareup.protos.client.estimate.EstimatePackage

val EstimateDisplayDetails.selectedPackage: EstimatePackage?
  get() =
    when {
      selected_package_token.isNullOrBlank() -> null
      else -> estimate?.packages?.find { it.token == selected_package_token }
    }

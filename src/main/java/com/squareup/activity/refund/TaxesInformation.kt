/*
 * Module-internal enum with three values: ON_TENDERS, UNDER_TENDERS and NONE.
 */
package com.squareup.activity.refund

internal enum class TaxesInformation { ON_TENDERS, UNDER_TENDERS, NONE }

package com.squareup.customreport.data

import android.os.Parcelable

/**
 * Represents the different sales payment method reports.
 */
sealed class SalesPaymentMethodsReport : Parcelable

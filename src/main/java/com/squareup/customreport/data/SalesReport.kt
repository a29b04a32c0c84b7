package com.squareup.customreport.data

import android.os.Parcelable

/**
 * Represents the different sales reports.
 */
sealed class SalesReport : Parcelable

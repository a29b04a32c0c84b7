package com.squareup.customreport.data

import android.os.Parcelable

/**
 * Represents the different sales discount reports.
 */
sealed class SalesDiscountsReport : Parcelable

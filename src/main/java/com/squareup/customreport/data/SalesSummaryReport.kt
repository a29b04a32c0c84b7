/*
 * Sealed Parcelable root type for the sales summary report variants.
 */
package com.squareup.customreport.data

import android.os.Parcelable

sealed class SalesSummaryReport : Parcelable

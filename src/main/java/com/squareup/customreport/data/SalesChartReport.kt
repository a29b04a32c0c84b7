/*
 * Sealed, parcelable base type whose subclasses form a closed set of sales chart reports.
 */
package com.squareup.customreport.data

import android.os.Parcelable

sealed class SalesChartReport : Parcelable

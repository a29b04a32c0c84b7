/*
 * Sealed Parcelable root type for the top items report variants.
 */
package com.squareup.customreport.data

import android.os.Parcelable

sealed class SalesTopItemsReport : Parcelable

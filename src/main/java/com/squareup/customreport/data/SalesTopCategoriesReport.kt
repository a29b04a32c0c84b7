/*
 * Sealed Parcelable root type for the top categories report variants.
 */
package com.squareup.customreport.data

import android.os.Parcelable

sealed class SalesTopCategoriesReport : Parcelable

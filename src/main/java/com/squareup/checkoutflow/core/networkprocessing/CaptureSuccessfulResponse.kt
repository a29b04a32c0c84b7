/*
 * Capture success carries no data, so a single parcelable object represents it.
 */
package com.squareup.checkoutflow.core.networkprocessing

import kotlinx.android.parcel.Parcelize

@Parcelize
object CaptureSuccessfulResponse : NetworkingSuccessfulResponse

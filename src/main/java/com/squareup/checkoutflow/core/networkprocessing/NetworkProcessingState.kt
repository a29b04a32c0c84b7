/*
 * Two parcelable states: Processing, which holds no data, and Success, which holds the typed
 * response, so either one can be written into a Parcel.
 */
package com.squareup.checkoutflow.core.networkprocessing

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class NetworkProcessingState<T : NetworkingSuccessfulResponse> : Parcelable {
  @Parcelize
  class Processing<T : NetworkingSuccessfulResponse> : NetworkProcessingState<T>()

  @Parcelize
  data class Success<T : NetworkingSuccessfulResponse>(
    val successfulResponse: T
  ) : NetworkProcessingState<T>()
}

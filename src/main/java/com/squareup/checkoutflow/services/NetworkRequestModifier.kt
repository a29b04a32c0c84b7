package com.squareup.checkoutflow.services

import android.os.Parcelable
import com.squareup.protos.client.bills.AddTendersRequest
import com.squareup.protos.client.bills.CaptureTendersRequest
import com.squareup.protos.client.bills.CompleteBillRequest

/**
 * Supplies the [com.squareup.protos.client.bills.Cart.FeatureDetails] to use for each
 * bill request of the checkout flow.
 * */
interface NetworkRequestModifier : Parcelable {
  /**
   * Each method is handed the outgoing request so the returned feature details can depend on it.
   */
  fun addTenderRequestParams(request: AddTendersRequest): AddTendersParams

  /**
   * Called with the capture request, separately from add tenders.
   */
  fun captureTendersRequestParams(request: CaptureTendersRequest): CaptureTendersParams

  /**
   * Called with the complete bill request.
   */
  fun completeBillRequestParams(request: CompleteBillRequest): CompleteBillParams
}

/*
 * Scoped, read-only contract that only exposes loyalty state as an Observable stream.
 */
package com.squareup.checkout.v2.data.loyalty

import com.squareup.checkout.v2.data.loyalty.model.LoyaltyData
import io.reactivex.Observable
import shadow.mortar.Scoped

interface LoyaltyDataStore : Scoped {

  val loyaltyData: Observable<LoyaltyData>
}

/*
 * Declares the scoped merchant loader: a stream of load results and a trigger to reload.
 */
package com.squareup.crm

import com.squareup.protos.client.rolodex.Merchant
import com.squareup.receiving.SuccessOrFailure
import io.reactivex.Observable
import shadow.mortar.Scoped

/**
 * Loader for merchant data
 */
interface RolodexMerchantLoader : Scoped {
  fun merchant(): Observable<SuccessOrFailure<Merchant>>
  fun refresh()
}

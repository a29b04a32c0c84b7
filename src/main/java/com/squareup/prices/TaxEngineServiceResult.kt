/*
 * Pairs an Order with a map from IdPair keys to lists of strings.
 */
package com.squareup.prices

import com.squareup.payment.Order
import com.squareup.protos.client.IdPair

internal data class TaxEngineServiceResult(
    val order: Order,
    val taxMap: Map<IdPair, List<String>>
)

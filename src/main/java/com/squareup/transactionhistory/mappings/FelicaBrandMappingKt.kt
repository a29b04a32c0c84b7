/*
 * Converts a nullable proto FeliCa brand: null gives null, and a listed brand gives its
 * FelicaBrand.
 */
@file:JvmName("FelicaBrandMappingKt")

package com.squareup.transactionhistory.mappings

import com.squareup.protos.client.bills.CardTender
import com.squareup.transactionhistory.FelicaBrand

internal fun CardTender.Card.FelicaBrand?.toFelicaBrand(): FelicaBrand? {
  return if (this == null) null
  else {
    val felicaBrandMapping = FelicaBrandMapping.values()
      .firstOrNull { it.protoFelicaBrand == this }

    // With no fallback row, an unlisted brand throws IllegalStateException through error(), and
    // the message names the value.
    if (felicaBrandMapping == null) {
      error("Unrecognized FeliCa brand: $this")
    } else {
      felicaBrandMapping.transactionFelicaBrand
    }
  }
}

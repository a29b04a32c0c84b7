/*
 * Converts a nullable proto entry method: null stays null, a listed method gives its row's value,
 * and anything else becomes UNKNOWN.
 */
@file:JvmName("CardEntryMappingKt")

package com.squareup.transactionhistory.mappings

import com.squareup.protos.client.bills.CardTender
import com.squareup.transactionhistory.CardEntryMethod

internal fun CardTender.Card.EntryMethod?.toCardEntryMethod(): CardEntryMethod? {
  return if (this == null) {
    null
  } else {
    CardEntryMapping.values().firstOrNull { it.protoEntryMethod == this }
        ?.transactionEntryMethod
        ?: CardEntryMethod.UNKNOWN
  }
}

/*
 * Writes an Address to an okio sink and reads it back from a source as five length-prefixed UTF-8
 * strings followed by the optional country. Both functions must keep the same field order, or
 * stored data will decode into the wrong fields.
 */
@file:JvmName("AddressSerializationKt")

package com.squareup.address

import com.squareup.CountryCode
import shadow.com.squareup.workflow.readNullable
import shadow.com.squareup.workflow.readUtf8WithLength
import shadow.com.squareup.workflow.writeOptionalEnumByOrdinal
import shadow.com.squareup.workflow.writeUtf8WithLength
import shadow.okio.BufferedSink
import shadow.okio.BufferedSource

fun BufferedSink.writeAddress(address: Address) {
  writeUtf8WithLength(address.street)
  writeUtf8WithLength(address.apartment)
  writeUtf8WithLength(address.city)
  writeUtf8WithLength(address.state)
  writeUtf8WithLength(address.postalCode)
  writeOptionalEnumByOrdinal(address.country)
}

fun BufferedSource.readAddress(): Address {
  // The reads follow writeAddress field for field. The country is rebuilt by indexing
  // CountryCode.values() with the stored int, so reordering the enum changes what saved data
  // decodes to.
  return Address(
      street = readUtf8WithLength(),
      apartment = readUtf8WithLength(),
      city = readUtf8WithLength(),
      state = readUtf8WithLength(),
      postalCode = readUtf8WithLength(),
      country = readNullable { CountryCode.values()[readInt()] })
}

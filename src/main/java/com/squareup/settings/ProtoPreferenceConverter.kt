/*
 * Stores a Wire proto message as the hex text of its encoded bytes, so it fits in a string
 * preference; serialize and deserialize reverse each other through one adapter.
 */
package com.squareup.settings

import com.squareup.wire.ProtoAdapter
import okio.ByteString.Companion.decodeHex
import okio.ByteString.Companion.toByteString
import shadow.com.f2prateek.rx.preferences2.Preference

/**
 * [Preference.Converter] that turns a `Preference<M>` into a hex-encoded string of bytes,
 * and back.
 */
class ProtoPreferenceConverter<M : Any>(private val adapter: ProtoAdapter<M>) :
  Preference.Converter<M> {

  constructor(messageClass: Class<M>) : this(ProtoAdapter.get(messageClass))

  override fun deserialize(serialized: String): M {
    // Stored text that is not valid hex or valid message bytes throws here instead of yielding a
    // default.
    return adapter.decode(serialized.decodeHex().toByteArray())
  }

  override fun serialize(value: M): String {
    return adapter.encode(value).toByteString().hex()
  }
}

package com.squareup.settings

import com.squareup.util.ListProtoAdapter
import com.squareup.wire.ProtoAdapter
import okio.ByteString.Companion.decodeHex
import okio.ByteString.Companion.toByteString
import shadow.com.f2prateek.rx.preferences2.Preference

/**
 * [Preference.Converter] that turns a [List] of protos in a `Preference<List<M>>` into a hex-encoded string of bytes,
 * and back.
 */
class ProtoListPreferenceConverter<M>(adapter: ProtoAdapter<M>) : Preference.Converter<List<M>> {

  /**
   * Wraps the element adapter so the whole list round-trips as one byte array.
   */
  private val listAdapter = ListProtoAdapter(adapter)

  constructor(messageClass: Class<M>) : this(ProtoAdapter.get(messageClass))

  override fun deserialize(serialized: String): List<M> {
    // decodeHex throws on an odd-length or non-hex string before the adapter sees it.
    return listAdapter.decode(serialized.decodeHex().toByteArray())
  }

  override fun serialize(value: List<M>): String {
    // Bytes 0x0A 0x01 are stored as "0a01".
    return listAdapter.encode(value).toByteString().hex()
  }
}

@file:JvmName("Protos")

package com.squareup.util

import android.os.Bundle
import shadow.com.squareup.wire.Message
import shadow.com.squareup.wire.ProtoAdapter

fun <M : Message<M, B>, B : Message.Builder<M, B>> loadProto(
  adapter: ProtoAdapter<M>,
  bundle: Bundle,
  key: String
): M? {
  // Bundle.getByteArray returns null when the key is absent, and that null is passed straight to
  // decodeOrNull.
  return decodeOrNull(adapter, bundle.getByteArray(key))
}

fun <M : Message<M, B>, B : Message.Builder<M, B>> loadProtos(
  adapter: ProtoAdapter<M>,
  bundle: Bundle,
  key: String
): List<M> {
  // The raw bytes under key, or null if the key is absent, go to decodeAsList unchanged.
  return decodeAsList(adapter, bundle.getByteArray(key))
}

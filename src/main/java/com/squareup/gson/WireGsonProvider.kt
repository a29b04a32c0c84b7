package com.squareup.gson

import com.google.gson.Gson
import com.squareup.wire.WireTypeAdapterFactory
import okio.ByteString

object WireGsonProvider {
  @JvmStatic
  fun gson(): Gson = Holder.gson

  private object Holder {
    val gson =
      GsonProvider
        .gsonBuilder()
        .registerTypeAdapterFactory(WireTypeAdapterFactory())
        .registerTypeAdapter(ByteString::class.java, ByteStringTypeAdapter)
        .create()
  }
}

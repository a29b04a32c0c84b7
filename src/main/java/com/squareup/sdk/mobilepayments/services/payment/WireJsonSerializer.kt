/*
 * Turns Wire messages into JSON through the injected Gson.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.google.gson.Gson
import com.squareup.gson.WireGson
import com.squareup.wire.Message
import javax.inject.Inject

/*
 * Serializes only `Message` types
 */
class WireJsonSerializer @Inject constructor(
  @WireGson internal val gson: Gson
) {
  /**
   * Uses the adapter for the base Message class rather than for T.
   */
  internal inline fun <reified T : Message<*, *>> toJson(value: T): String =
    gson.getAdapter(Message::class.java).toJson(value)
}

package com.squareup.uilatency

/** What analytics records about an interaction: plain text, or an object written out as JSON. */
sealed class InteractionMetadata {
  data class StringValue(val value: String) : InteractionMetadata()

  data class JsonValue(val value: Any) : InteractionMetadata()
}

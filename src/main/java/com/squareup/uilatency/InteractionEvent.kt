package com.squareup.uilatency

interface InteractionEvent {

  /**
   * Converts to the metadata used by analytics
   */
  fun asEventForAnalytics(): InteractionMetadata {
    // Default wraps toString(), so implementers control the analytics value by overriding
    // toString.
    return InteractionMetadata.StringValue(toString())
  }
}

package com.squareup.analytics

import com.squareup.eventstream.v2.EventstreamV2

/**
 * Hides access to the EventStream v2 library.
 */
class HideEs2(
  val eventStreamV2: EventstreamV2
)

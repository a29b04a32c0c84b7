package com.squareup.analytics

import com.squareup.eventstream.v1.EventStream

/**
 * Hides access to the EventStream v1 library.
 */
class HideEs1(
  val eventstream: EventStream
)

package com.squareup.eventstream.v1

/**
 * Event stream 1: each [EventStreamEvent] is logged under one of these kinds.
 */
class EventStream {
  enum class Name {
    ACTION,
    BANDIT_ASSIGNMENT,
    CRASH,
    ERROR,
    FINISHED_PAYMENT,
    READER,
    SCALE,
    SELECT,
    STATUS,
    TAP,
    TIMING,
    VIEW,
  }
}

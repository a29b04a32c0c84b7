/*
 * Pairs a What and a Phase with a nanosecond start time.
 */
package com.squareup.tmn

data class Event(val what: What, val phase: Phase, val startedAtNanos: Long)

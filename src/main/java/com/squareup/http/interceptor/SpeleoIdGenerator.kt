package com.squareup.http.interceptor

import java.util.UUID
import javax.inject.Inject

/**
 * Draws the trace id sent as the X-Speleo-Trace-Id header: a new random id on each call.
 */
public class SpeleoIdGenerator @Inject constructor() {
  public fun next(): String = UUID.randomUUID().toString()
}

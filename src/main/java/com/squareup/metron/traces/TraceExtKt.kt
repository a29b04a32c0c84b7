/*
 * Wraps OpenTracing calls: trace runs a block inside a started, activated span, logs any thrown
 * error and always finishes the span; beginTrace and endTrace split that across two calls; the
 * Span helpers log key-value maps.
 */
package com.squareup.metron.traces

import io.opentracing.Scope
import io.opentracing.Span
import io.opentracing.Tracer
import kotlin.io.use

inline fun <R> Tracer.trace(
  operationName: String,
  parentSpan: Span? = null,
  block: (Span) -> R
): R {
  val span = buildSpan(operationName).asChildOf(parentSpan).start()
  try {
    activateSpan(span).use {
      // Returning inside use closes the scope before finally finishes the span.
      return block(span)
    }
  } catch (e: Throwable) {
    span.setError(e)
    throw e
  } finally {
    span.finish()
  }
}

inline fun Tracer.beginTrace(
  operationName: String,
  parentSpan: Span? = null,
  properties: (Span) -> Unit = {}
): Scope {
  val span = buildSpan(operationName).asChildOf(parentSpan).start()
  properties(span)
  return activateSpan(span)
}

fun Tracer.endTrace(scope: Scope) {
  // Finishes whichever span is active, so the span that beginTrace activated must still be the
  // active one.
  activeSpan().finish()
  scope.close()
}

fun Span.setError(error: Throwable) {
  log(
    mapOf(
      "error.object" to error
    )
  )
}

fun Span.setError(
  errorMsg: String,
  errorLabel: String
) {
  log(
    mapOf(
      "message" to errorMsg,
      "error.kind" to errorLabel
    )
  )
}

fun Span.logEvent(logMsg: String) {
  log(
    mapOf(
      "message" to logMsg
    )
  )
}

package com.squareup.compose.performance

import androidx.compose.runtime.Composable
import papa.SafeTrace

/**
 * Runs [block] inside a trace section, begun and ended individually with [SafeTrace] and only
 * if currently tracing.
 *
 * @param label Name of the trace section we are wrapping and creating.
 * @param block Code that is to be instrumented.
 */
@Composable
inline fun safeTraceComposable(
  label: () -> String,
  block: @Composable () -> Unit
) {
  // The tracing state is read once, so endSection runs only when beginSection ran, even if tracing
  // toggles during block.
  val isEnabled = SafeTrace.isCurrentlyTracing()
  if (isEnabled) {
    // The label lambda is called only while tracing, so building the string costs nothing
    // otherwise.
    SafeTrace.beginSection(label())
  }
  // If block throws, endSection is skipped and the section stays open.
  block()
  if (isEnabled) {
    SafeTrace.endSection()
  }
}

/**
 * Runs [block] inside a trace section, begun and ended individually with [SafeTrace] and only
 * if currently tracing.
 *
 * @param label Name of the trace section we are wrapping and creating.
 * @param block Code that is to be instrumented.
 */
@Composable
inline fun safeTraceComposable(
  label: String,
  block: @Composable () -> Unit
) {
  val isEnabled = SafeTrace.isCurrentlyTracing()
  if (isEnabled) {
    SafeTrace.beginSection(label)
  }
  block()
  if (isEnabled) {
    SafeTrace.endSection()
  }
}

@Composable
inline fun <T> safeTraceComposable(
  label: () -> String,
  block: @Composable () -> T
): T {
  // Same pairing as the Unit variants. The result is held so the section closes before it is
  // returned.
  val isEnabled = SafeTrace.isCurrentlyTracing()
  if (isEnabled) {
    SafeTrace.beginSection(label())
  }
  val result = block()
  if (isEnabled) {
    SafeTrace.endSection()
  }
  return result
}

@Composable
inline fun <T> safeTraceComposable(
  label: String,
  block: @Composable () -> T
): T {
  val isEnabled = SafeTrace.isCurrentlyTracing()
  if (isEnabled) {
    SafeTrace.beginSection(label)
  }
  val result = block()
  if (isEnabled) {
    SafeTrace.endSection()
  }
  return result
}

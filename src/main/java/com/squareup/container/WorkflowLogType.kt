/*
 * Three internal categories used to tag workflow log entries.
 */
package com.squareup.container

internal enum class WorkflowLogType {
  RENDERING_CALLBACK, WORKER_OUTPUT, CASCADE
}

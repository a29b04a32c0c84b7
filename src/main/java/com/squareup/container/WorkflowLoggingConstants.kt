/*
 * Holds a single internal string constant naming the worker-output action.
 */
package com.squareup.container

internal object WorkflowLoggingConstants {
  const val WORKER_ACTION_NAME = "EmitWorkerOutputAction"
}

/*
 * Holds a private suspend lambda that takes nothing and does nothing when called.
 */
package com.squareup.cdx.record

private val cardreaderRecordWorkflowRenderSuspendLambda: suspend () -> Unit = {}

package com.squareup.cdx.record

/** Suspending step that does nothing. */
internal suspend fun cardreaderRecordWorkflowRender19() = Unit

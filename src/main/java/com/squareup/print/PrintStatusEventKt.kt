/*
 * Creates an ACTION print status event recording that a print job was enqueued.
 */
@file:JvmName("PrintStatusEventKt")

package com.squareup.print

import com.squareup.analytics.RegisterActionName
import com.squareup.eventstream.v1.EventStream

/**
 * The job must already have a latest print attempt, or building the event throws.
 */
fun forPrintEnqueued(job: PrintJob) =
  PrintStatusEvent(EventStream.Name.ACTION, RegisterActionName.PRINT_JOB_ENQUEUED, job)

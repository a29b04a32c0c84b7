/*
 * Analytics action event that carries one warning or error from the background job library. It
 * holds the log priority, the job tag, the message and the throwable's stack trace as text.
 */
package com.squareup.backgroundjob.log;

import android.util.Log;

import com.squareup.analytics.RegisterActionName;
import com.squareup.analytics.event.v1.ActionEvent;

public class BackgroundJobLog extends ActionEvent {
  public final int log_priority;
  public final String job_tag;
  public final String error_message;
  public final String stack_trace;

  public BackgroundJobLog(int priority, String tag, String message, Throwable t) {
    super(RegisterActionName.BACKGROUND_JOB_LOG);
    this.log_priority = priority;
    this.job_tag = tag;
    this.error_message = message;
    // Android's Log.getStackTraceString returns an empty string for a null throwable, so an event
    // with no exception still gets a non-null trace.
    this.stack_trace = Log.getStackTraceString(t);
  }
}

package com.squareup.sdk.reader.core

/**
 * A request to start an activity, run by the result fragment once it is attached, or cancelled
 * with the reason it could not run.
 */
interface ActivityStartCommand {
  fun execute(activityStarter: ActivityStarter)

  fun onExecutionCanceled(reason: ActivityStartCancelReason)
}

package com.squareup.cardreader.ble.lock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler

/**
 * Forwards to sendOrderedBroadcast with defaults, so callers can name only the arguments they
 * need.
 */
private fun Context.sendOrderedBroadcastWithNamedArgs(
  intent: Intent,
  receiverPermission: String? = null,
  resultReceiver: BroadcastReceiver? = null,
  scheduler: Handler? = null,
  initialCode: Int = 0,
  initialData: String? = null,
  initialExtras: Bundle? = null,
) {
  // Argument order here must match the platform signature, as all optional values are positional.
  sendOrderedBroadcast(
    intent,
    receiverPermission,
    resultReceiver,
    scheduler,
    initialCode,
    initialData,
    initialExtras
  )
}

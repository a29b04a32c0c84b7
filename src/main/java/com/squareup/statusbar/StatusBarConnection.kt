/*
 * Contract for a bound Android service connection that sends keyed messages and reports connection
 * changes as an observable of booleans.
 */
package com.squareup.statusbar

import android.content.ServiceConnection
import android.os.Message
import io.reactivex.Observable

interface StatusBarConnection : ServiceConnection {
  fun bindService(): Boolean
  fun unbindService()
  fun sendMessage(
    key: String,
    message: Message
  )

  fun onConnected(): Observable<Boolean>
}

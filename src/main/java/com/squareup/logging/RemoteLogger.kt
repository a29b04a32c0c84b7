package com.squareup.logging

/**
 * Reports a handled throwable to the remote crash reporter without crashing the app.
 */
interface RemoteLogger {
  fun w(throwable: Throwable) {
    w(throwable, null)
  }

  fun w(
    throwable: Throwable,
    message: String?
  )
}

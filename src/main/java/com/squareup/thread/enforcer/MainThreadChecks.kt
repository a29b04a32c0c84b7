package com.squareup.thread.enforcer

/**
 * Throws [IllegalThreadStateException] if the caller's thread is not the main thread.
 */
fun checkMainThread() = AndroidMainThreadEnforcer.checkMainThread()

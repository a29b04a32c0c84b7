package com.squareup.thread.executor

/** The [SerialExecutor] of the app's main (UI) thread. */
interface MainThread : SerialExecutor

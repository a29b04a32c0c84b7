package com.squareup.sdk.reader2.shared.android

/**
 * Marks a [Handler] that runs on the main thread.
 */
annotation class UiThreadHandler

package com.squareup.util

/**
 * Marks a [Throwable] that says enough about a failure by itself: [getRootCause] stops there
 * instead of walking on to its causes.
 */
interface InformativeThrowableCause

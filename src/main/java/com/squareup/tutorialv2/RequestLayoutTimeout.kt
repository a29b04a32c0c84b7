package com.squareup.tutorialv2

/**
 * How long [requestLayouts] keeps asking a view for layouts, in milliseconds.
 */
class RequestLayoutTimeout(val millis: Long)

/*
 * Holds the string keys for a fullscreen-active extra and a fullscreen broadcast.
 */
package com.squareup.fullscreen

internal const val EXTRA_FULLSCREEN_ACTIVE = "com.squareup.fullscreen.active"
internal const val BROADCAST_SQ_FULLSCREEN_MODE = "com.squareup.fullscreen"

package com.squareup.util

/**
 * The app's clipboard, provided by AndroidModule; its callers ask for the shared instance only.
 */
interface Clipboard {
  companion object {
    /** The one shared clipboard. */
    @JvmField val RealClipboard: Clipboard = object : Clipboard {}
  }
}

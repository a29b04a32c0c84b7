package com.squareup.noho

import android.content.Context

/**
 * Denotes a screen or view whose injected application context must be configured before using.
 */
interface NeedsApplicationContext {

  /**
   * Must be set before the screen or view uses it.
   */
  var applicationContext: Context
}

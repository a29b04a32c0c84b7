package com.squareup.accessibility

import android.view.View

/**
 * Accessibility scrubbers expect an ancestor view to have been initialized through this
 * interface.
 */
interface AccessibilityScrubberSetup {
  /**
   * Initializes [view] as an ancestor under which scrubbers may be used.
   */
  fun takeView(view: View)
}

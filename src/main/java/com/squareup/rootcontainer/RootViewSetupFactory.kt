package com.squareup.rootcontainer

import com.squareup.rootview.RootViewSetup

/**
 * Creates the [RootViewSetup] implemented in a given app.
 */
interface RootViewSetupFactory {
  /**
   * Each app supplies its own RootViewSetup through this factory.
   */
  fun create(): RootViewSetup
}

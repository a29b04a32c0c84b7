/*
 * Bundles three injected dialog helpers and exposes them as a ViewEnvironment key, so views can
 * read them from the environment.
 */
package com.squareup.container.inversion

import com.squareup.accessibility.AccessibilityScrubberSetup
import com.squareup.development.drawer.DialogContentViewInitializer
import com.squareup.fullscreen.FullScreenManager
import com.squareup.workflow1.ui.ViewEnvironmentKey
import javax.inject.Inject

class PosDialogHelpers @Inject constructor(
  val dialogContentViewInitializer: DialogContentViewInitializer,
  val fullScreenManager: FullScreenManager,
  val accessibilityScrubberSetup: AccessibilityScrubberSetup
) {
  companion object : ViewEnvironmentKey<PosDialogHelpers>() {
    /**
     * The default throws, so reading the key fails unless an instance was placed in the root
     * environment first.
     */
    override val default: PosDialogHelpers
      get() = error("PosDialogHelpers should have been added to the root environment.")
  }
}

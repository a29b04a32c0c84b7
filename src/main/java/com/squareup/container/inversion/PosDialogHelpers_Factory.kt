/*
 * Dagger factory that builds PosDialogHelpers from three providers. get() pulls one value from
 * each provider and hands them to newInstance, which calls the constructor directly.
 */
package com.squareup.container.inversion

import com.squareup.accessibility.AccessibilityScrubberSetup
import com.squareup.development.drawer.DialogContentViewInitializer
import com.squareup.fullscreen.FullScreenManager
import dagger.internal.Factory
import javax.inject.Provider

public class PosDialogHelpers_Factory(
  private val dialogContentViewInitializer: Provider<DialogContentViewInitializer>,
  private val fullScreenManager: Provider<FullScreenManager>,
  private val accessibilityScrubberSetup: Provider<AccessibilityScrubberSetup>,
) : Factory<PosDialogHelpers> {
  /**
   * Resolves each provider on every call, in constructor-argument order; whether the returned
   * instances are shared depends on how the providers are scoped.
   */
  public override fun `get`(): PosDialogHelpers = newInstance(
      dialogContentViewInitializer.`get`(),
      fullScreenManager.`get`(),
      accessibilityScrubberSetup.`get`(),
      )

  public companion object {
    @JvmStatic
    public fun create(
      dialogContentViewInitializer: Provider<DialogContentViewInitializer>,
      fullScreenManager: Provider<FullScreenManager>,
      accessibilityScrubberSetup: Provider<AccessibilityScrubberSetup>,
    ): PosDialogHelpers_Factory = PosDialogHelpers_Factory(
        dialogContentViewInitializer,
        fullScreenManager,
        accessibilityScrubberSetup,
        )

    // Builds the helpers from dependencies the caller already holds, with no providers involved.
    @JvmStatic
    public fun newInstance(dialogContentViewInitializer: DialogContentViewInitializer,
        fullScreenManager: FullScreenManager, accessibilityScrubberSetup: AccessibilityScrubberSetup):
        PosDialogHelpers = PosDialogHelpers(dialogContentViewInitializer, fullScreenManager,
        accessibilityScrubberSetup)
  }
}

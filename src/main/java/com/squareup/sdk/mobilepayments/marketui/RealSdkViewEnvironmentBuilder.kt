/*
 * Builds the workflow ViewEnvironment that SDK screens render in. It layers the caller's view
 * registry, a registry with the MarketStackScreen view factory, the device screen size and the POS
 * dialog helpers onto an empty environment.
 */
package com.squareup.sdk.mobilepayments.marketui

import com.squareup.container.inversion.MarketStackScreen
import com.squareup.container.inversion.PosDialogHelpers
import com.squareup.container.orientation.ScreenSizeKey
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.util.Device
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.plus
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * One instance per app scope, bound as SdkViewEnvironmentBuilder. The screen size is taken from
 * device.screenSize.value at each build call, so an environment already built keeps the size read
 * at that time.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealSdkViewEnvironmentBuilder @Inject constructor(
  private val device: Device,
  private val posDialogHelpers: PosDialogHelpers
) : SdkViewEnvironmentBuilder {

  /**
   * Constructs a view environment with Pos's [PosDialogHelpers] plus all [ViewFactory]s registered
   * in [viewRegistry] and one for [MarketStackScreen].
   */
  override fun buildViewEnvironment(viewRegistry: ViewRegistry): ViewEnvironment =
    ViewEnvironment.EMPTY +
      viewRegistry +
      (ViewRegistry to ViewRegistry(MarketStackScreen.viewFactory)) +
      (ScreenSizeKey to device.screenSize.value) +
      (PosDialogHelpers to posDialogHelpers)
}

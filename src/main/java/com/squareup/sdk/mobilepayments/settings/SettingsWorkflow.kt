package com.squareup.sdk.mobilepayments.settings

import com.squareup.container.inversion.MarketStackScreen
import com.squareup.workflow1.Workflow

/**
 * The settings workflow: shows the devices, device details and about screens, with the pairing
 * sheet stacked over the devices list, and emits [SettingsOutput] when settings close.
 */
internal interface SettingsWorkflow :
  Workflow<Unit, SettingsOutput, MarketStackScreen<MobileSettingsSdkScreen, *>>

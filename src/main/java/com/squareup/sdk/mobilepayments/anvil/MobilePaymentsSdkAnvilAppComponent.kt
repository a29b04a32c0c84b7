package com.squareup.sdk.mobilepayments.anvil

import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.settings.SettingsComponent

import shadow.com.squareup.anvil.annotations.compat.MergeInterfaces

/**
 * Anvil's merged app component: the interfaces contributed to AppScope that the SDK's app graph
 * implements, listed as supertypes (no Anvil compiler runs here).
 */
@MergeInterfaces(AppScope::class)
internal interface MobilePaymentsSdkAnvilAppComponent : SettingsComponent

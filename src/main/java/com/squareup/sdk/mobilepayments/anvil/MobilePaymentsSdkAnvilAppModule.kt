/*
 * Gathers the Dagger modules contributed to AppScope into one app-level module, leaving out
 * PosBuildModule.
 */
package com.squareup.sdk.mobilepayments.anvil

import com.squareup.android.util.PosBuildModule
import com.squareup.dagger.AppScope

import shadow.com.squareup.anvil.annotations.compat.MergeModules

@MergeModules(
  scope = AppScope::class,
  exclude = [
    PosBuildModule::class
  ]
)
/**
 * Abstract and empty, since all of its bindings come from the merge annotation.
 */
abstract class MobilePaymentsSdkAnvilAppModule

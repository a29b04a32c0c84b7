package com.squareup.sdk.mobilepayments.anvil

import com.squareup.dagger.LoggedInScope

import shadow.com.squareup.anvil.annotations.compat.MergeModules

/**
 * Merges every Dagger module contributed to LoggedInScope.
 */
@MergeModules(LoggedInScope::class)
abstract class MobilePaymentsSdkAnvilLoggedInModule

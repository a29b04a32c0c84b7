package com.squareup.workflow.strictmode

import com.squareup.dagger.AppScope
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Screen wrapper that does nothing.
 */
@ContributesBinding(AppScope::class)
object ReleaseStrictModeScreenWrapper : StrictModeScreenWrapper

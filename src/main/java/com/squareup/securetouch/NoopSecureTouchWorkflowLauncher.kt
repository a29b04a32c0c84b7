package com.squareup.securetouch

import com.squareup.dagger.ActivityScope
import com.squareup.ui.main.RegisterTreeKey
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * A [SecureTouchWorkflowLauncher] for builds without secure touch: there is no secure touch
 * workflow to start, so launching does nothing. Its binding module gives it the lowest rank.
 */
@ContributesBinding(ActivityScope::class)
class NoopSecureTouchWorkflowLauncher @Inject constructor() : SecureTouchWorkflowLauncher {
  override fun launch(
    parentScope: RegisterTreeKey,
    secureTouchPinRequestData: SecureTouchPinRequestData
  ) {
  }
}

package com.squareup.securetouch

import com.squareup.dagger.ActivityScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * A [SecureTouchEventForwarding] for builds without secure touch: there are no events to forward,
 * so starting and stopping do nothing. Its binding module gives it the lowest rank.
 */
@ContributesBinding(ActivityScope::class)
class NoopSecureTouchEventForwarding @Inject constructor() : SecureTouchEventForwarding {
  override fun startForwardingEvents() {
  }

  override fun stopForwardingEvents() {
  }
}

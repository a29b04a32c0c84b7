package com.squareup.qrvenmo

import com.squareup.dagger.LoggedInScope
import com.squareup.util.Objects
import shadow.com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Noop settings workflow; every method throws UnsupportedOperationException.
 */
@ContributesBinding(LoggedInScope::class)
class NoopVenmoSettingsWorkflow @Inject constructor() :
  VenmoSettingsWorkflow by Objects.allMethodsThrowUnsupportedOperation(VenmoSettingsWorkflow::class.java, null)

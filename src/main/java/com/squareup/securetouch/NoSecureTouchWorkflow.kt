package com.squareup.securetouch

import com.squareup.dagger.ActivityScope
import com.squareup.util.allMethodsThrowUnsupportedOperation
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/** A [SecureTouchWorkflow] whose members all throw. */
@ContributesBinding(ActivityScope::class)
class NoSecureTouchWorkflow @Inject constructor() : SecureTouchWorkflow by allMethodsThrowUnsupportedOperation()

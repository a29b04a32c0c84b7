package com.squareup.securetouch

import com.squareup.dagger.ActivityScope
import com.squareup.util.allMethodsThrowUnsupportedOperation
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/** A [SecureTouchWorkflowResultRunner] whose members all throw. */
@ContributesBinding(ActivityScope::class)
class NoSecureTouchWorkflowResultRunner @Inject constructor() : SecureTouchWorkflowResultRunner by allMethodsThrowUnsupportedOperation()

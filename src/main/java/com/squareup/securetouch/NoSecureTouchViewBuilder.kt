package com.squareup.securetouch

import com.squareup.dagger.ActivityScope
import com.squareup.workflow.pos.BasePosViewBuilder
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * boundType is required because the class has two supertypes, and the binding has to pick one of
 * them.
 */
@ContributesBinding(ActivityScope::class, boundType = SecureTouchViewBuilder::class)
class NoSecureTouchViewBuilder @Inject constructor() : BasePosViewBuilder(), SecureTouchViewBuilder

package com.squareup.container

import shadow.mortar.MortarScope

/**
 * For [ContainerTreeKey]s that register services in the scope built for them:
 * [ContainerTreeKey.buildScope] calls [register] when that scope is entered.
 */
interface RegistersInScope {
  fun register(scope: MortarScope)
}

package com.squareup.rootcontainer.dagger

import javax.inject.Qualifier

/**
 * Qualifier for a RootContainer that includes an applets drawer.
 */
@Qualifier
annotation class WithAppletDrawer

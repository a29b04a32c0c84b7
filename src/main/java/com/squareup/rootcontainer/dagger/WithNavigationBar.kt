package com.squareup.rootcontainer.dagger

import javax.inject.Qualifier

/**
 * Qualifier for a RootContainer that uses a bottom navigation bar to display the UI
 * of its applets instead of a drawer.
 */
@Qualifier
annotation class WithNavigationBar

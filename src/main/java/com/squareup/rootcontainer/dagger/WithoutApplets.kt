package com.squareup.rootcontainer.dagger

import javax.inject.Qualifier

/**
 * Qualifier for a RootContainer that does not include the Applets drawer or navigation bar.
 */
@Qualifier
annotation class WithoutApplets

package com.squareup.rootcontainer.dagger

import javax.inject.Qualifier

/**
 * Qualifier for a variant that is a No-Op.
 */
@Qualifier
annotation class Noop

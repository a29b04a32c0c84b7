package com.squareup.featureflags.anvil

import javax.inject.Qualifier

/**
 * Qualifier for the fake mode values contributed for flags.
 */
@Qualifier
public annotation class FakeModeValues

package com.squareup.settings

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Qualifier for settings that belong to the logged-in merchant user.
 */
@Qualifier
@Retention(RUNTIME)
annotation class LoggedInSettings

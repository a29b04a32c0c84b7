package com.squareup.settings

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Used to specify an injectable as being the shared installation id.
 */
@Qualifier
@Retention(RUNTIME)
annotation class SharedInstallationId

package com.squareup.settings

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Used to specify an injectable as being responsible for showing or not showing a
 * session expired dialog.
 */
@Qualifier
@Retention(RUNTIME)
annotation class ShowSessionExpired

package com.squareup.user

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Qualifies the directory where state related to the phone's application is stored.
 */
@Qualifier
@Retention(RUNTIME)
annotation class UserGlobalDirectory

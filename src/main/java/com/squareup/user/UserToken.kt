package com.squareup.user

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Qualifies the logged-in user's token String.
 *
 * Only use this qualifier for dependency injection objects that are
 * instantiated while the user is logged in.
 */
@Qualifier
@Retention(RUNTIME)
annotation class UserToken

package com.squareup.user

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Qualifies the userId value.
 *
 * Only use this qualifier for dependency injection objects that are
 * instantiated only when the following things are true:
 *   - the user is logged in
 *   - the active unit is set
 */
@Qualifier
@Retention(RUNTIME)
annotation class UserId

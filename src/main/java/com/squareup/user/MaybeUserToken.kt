package com.squareup.user

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Qualifies a user token that may be null or blank.
 *
 * If there's no user, this is blank.
 */
@Qualifier
@Retention(RUNTIME)
annotation class MaybeUserToken

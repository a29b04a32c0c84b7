package com.squareup.user

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Qualifies the userId value as possibly null or blank.
 */
@Qualifier
@Retention(RUNTIME)
annotation class MaybeUserId

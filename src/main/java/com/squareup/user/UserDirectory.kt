package com.squareup.user

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Qualifies a hidden directory where state related to a particular user is stored.
 */
@Qualifier
@Retention(RUNTIME)
annotation class UserDirectory

/*
 * Runtime-retained javax.inject qualifier that distinguishes one binding from others of the same
 * type.
 */
package com.squareup.sdk.mobilepayments.shared

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
internal annotation class BasedOnEnvironment

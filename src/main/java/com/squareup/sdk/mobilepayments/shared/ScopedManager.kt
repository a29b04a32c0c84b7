package com.squareup.sdk.mobilepayments.shared

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Qualifies the manager needed to access the SDK scoped components.
 */
@Qualifier
@Retention(RUNTIME)
internal annotation class ScopedManager

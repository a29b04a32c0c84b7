package com.squareup.container.orientation

/**
 * Marks the orientation-lock API ([OrientationLockRequest]) as still experimental: using it draws a
 * compiler warning until the caller opts in.
 */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalFeatureOrientationApi

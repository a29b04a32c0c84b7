/*
 * Qualifier annotation, kept at runtime, that tags the feature-flags database driver binding.
 */
package com.squareup.featureflags.database

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
public annotation class FeatureFlagsDatabaseDriver

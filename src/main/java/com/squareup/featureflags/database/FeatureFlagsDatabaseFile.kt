package com.squareup.featureflags.database

import javax.inject.Qualifier

/**
 * Qualifier for the file that backs the feature-flags database.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
public annotation class FeatureFlagsDatabaseFile

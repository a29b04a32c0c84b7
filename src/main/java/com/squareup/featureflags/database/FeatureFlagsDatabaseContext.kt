package com.squareup.featureflags.database

import javax.inject.Qualifier

/**
 * Qualifier used to provide a `Context` that's specifically used for the feature-flags database.
 *
 * This `Context` is used to construct and access the database.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
public annotation class FeatureFlagsDatabaseContext

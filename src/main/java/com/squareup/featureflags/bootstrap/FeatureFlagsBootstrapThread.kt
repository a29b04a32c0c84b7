package com.squareup.featureflags.bootstrap

import javax.inject.Qualifier

/**
 * Qualifies the thread used for bootstrapping the FeatureFlags system.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class FeatureFlagsBootstrapThread

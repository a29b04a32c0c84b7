package com.squareup.featureflags.bootstrap

import mortar.Scoped

/**
 * A service that [FeatureFlagsEarlyBootstrapper] registers in the app scope as soon as feature
 * flags start, before the other app-scoped services.
 */
interface FeatureFlagsEarlyBootstrapInAppScope : Scoped

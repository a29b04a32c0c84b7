/*
 * Pairs the referenced class with AppScope as a _reference and _scope0 property, and the two are
 * linked only by their shared name prefix.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

public val com_squareup_featureflags_database_SqlFeatureFlagsPersistence_FeatureFlagsPersistence_AppScope_BindingModule_2a524085_reference:
        KClass<com.squareup.featureflags.database.SqlFeatureFlagsPersistence_FeatureFlagsPersistence_AppScope_BindingModule_2a524085> =
        com.squareup.featureflags.database.SqlFeatureFlagsPersistence_FeatureFlagsPersistence_AppScope_BindingModule_2a524085::class

/**
 * Holds a KClass rather than an instance, so nothing is built when this property is read.
 */
public val com_squareup_featureflags_database_SqlFeatureFlagsPersistence_FeatureFlagsPersistence_AppScope_BindingModule_2a524085_scope0:
        KClass<AppScope> = AppScope::class

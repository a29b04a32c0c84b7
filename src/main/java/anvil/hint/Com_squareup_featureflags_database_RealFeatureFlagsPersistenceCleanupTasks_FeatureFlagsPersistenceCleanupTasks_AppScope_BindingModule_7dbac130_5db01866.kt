/*
 * Lists the referenced class with AppScope as its scope, using two public top-level KClass values
 * linked by an identical name prefix.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

/**
 * Both the property type and the value name the same class in full, so moving that class means
 * editing both places.
 */
public val com_squareup_featureflags_database_RealFeatureFlagsPersistenceCleanupTasks_FeatureFlagsPersistenceCleanupTasks_AppScope_BindingModule_7dbac130_reference:
        KClass<com.squareup.featureflags.database.RealFeatureFlagsPersistenceCleanupTasks_FeatureFlagsPersistenceCleanupTasks_AppScope_BindingModule_7dbac130> =
        com.squareup.featureflags.database.RealFeatureFlagsPersistenceCleanupTasks_FeatureFlagsPersistenceCleanupTasks_AppScope_BindingModule_7dbac130::class

public val com_squareup_featureflags_database_RealFeatureFlagsPersistenceCleanupTasks_FeatureFlagsPersistenceCleanupTasks_AppScope_BindingModule_7dbac130_scope0:
        KClass<AppScope> = AppScope::class

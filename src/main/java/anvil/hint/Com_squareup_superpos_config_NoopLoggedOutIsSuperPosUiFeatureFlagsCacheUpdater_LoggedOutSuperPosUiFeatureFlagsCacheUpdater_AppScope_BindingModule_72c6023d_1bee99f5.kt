/*
 * Ties the imported binding module class to AppScope, exposing each as a read-only top-level
 * KClass value.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.superpos.config.NoopLoggedOutIsSuperPosUiFeatureFlagsCacheUpdater_LoggedOutSuperPosUiFeatureFlagsCacheUpdater_AppScope_BindingModule_72c6023d
import kotlin.reflect.KClass

/**
 * The name is the class's package and name with dots turned into underscores plus _reference, so
 * com.squareup.superpos.config becomes com_squareup_superpos_config; the scope value swaps that
 * suffix for _scope0.
 */
public val com_squareup_superpos_config_NoopLoggedOutIsSuperPosUiFeatureFlagsCacheUpdater_LoggedOutSuperPosUiFeatureFlagsCacheUpdater_AppScope_BindingModule_72c6023d_reference:
        KClass<NoopLoggedOutIsSuperPosUiFeatureFlagsCacheUpdater_LoggedOutSuperPosUiFeatureFlagsCacheUpdater_AppScope_BindingModule_72c6023d>
        = NoopLoggedOutIsSuperPosUiFeatureFlagsCacheUpdater_LoggedOutSuperPosUiFeatureFlagsCacheUpdater_AppScope_BindingModule_72c6023d::class
public val com_squareup_superpos_config_NoopLoggedOutIsSuperPosUiFeatureFlagsCacheUpdater_LoggedOutSuperPosUiFeatureFlagsCacheUpdater_AppScope_BindingModule_72c6023d_scope0:
        KClass<AppScope> = AppScope::class

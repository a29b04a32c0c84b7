/*
 * Holds two top-level KClass values that pair the snapshot strict-mode crash binding module with
 * AppScope, its one listed scope.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.workflow.strictmode.ReleaseSnapshotStrictModeCrash_SnapshotStrictMode_AppScope_BindingModule_df0aa751
import kotlin.reflect.KClass

/**
 * Points at the module class itself; nothing here creates an instance of it.
 */
public val com_squareup_workflow_strictmode_ReleaseSnapshotStrictModeCrash_SnapshotStrictMode_AppScope_BindingModule_df0aa751_reference: KClass<ReleaseSnapshotStrictModeCrash_SnapshotStrictMode_AppScope_BindingModule_df0aa751> =
  ReleaseSnapshotStrictModeCrash_SnapshotStrictMode_AppScope_BindingModule_df0aa751::class

/**
 * Numbered scope0 as the first and only scope given for this module.
 */
public val com_squareup_workflow_strictmode_ReleaseSnapshotStrictModeCrash_SnapshotStrictMode_AppScope_BindingModule_df0aa751_scope0: KClass<AppScope> =
  AppScope::class

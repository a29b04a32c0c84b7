/*
 * Links the strict-mode warnings binding module to AppScope with two top-level KClass values, one
 * naming the module and one its scope.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.workflow.strictmode.ReleaseStrictModeWarnings_StrictModeWarnings_AppScope_BindingModule_afc7f8b9
import kotlin.reflect.KClass

/**
 * Points at the module class itself.
 */
public val com_squareup_workflow_strictmode_ReleaseStrictModeWarnings_StrictModeWarnings_AppScope_BindingModule_afc7f8b9_reference: KClass<ReleaseStrictModeWarnings_StrictModeWarnings_AppScope_BindingModule_afc7f8b9> =
  ReleaseStrictModeWarnings_StrictModeWarnings_AppScope_BindingModule_afc7f8b9::class

/**
 * Its first and only scope, AppScope.
 */
public val com_squareup_workflow_strictmode_ReleaseStrictModeWarnings_StrictModeWarnings_AppScope_BindingModule_afc7f8b9_scope0: KClass<AppScope> =
  AppScope::class

/*
 * Pairs the strict-mode screen wrapper binding module with AppScope through two top-level KClass
 * values, one for the module and one for its scope.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.workflow.strictmode.ReleaseStrictModeScreenWrapper_StrictModeScreenWrapper_AppScope_BindingModule_7a88df66
import kotlin.reflect.KClass

/**
 * Only a class reference, so reading this value does not create the module.
 */
public val com_squareup_workflow_strictmode_ReleaseStrictModeScreenWrapper_StrictModeScreenWrapper_AppScope_BindingModule_7a88df66_reference: KClass<ReleaseStrictModeScreenWrapper_StrictModeScreenWrapper_AppScope_BindingModule_7a88df66> =
  ReleaseStrictModeScreenWrapper_StrictModeScreenWrapper_AppScope_BindingModule_7a88df66::class

/**
 * The sole scope entry, counted from zero.
 */
public val com_squareup_workflow_strictmode_ReleaseStrictModeScreenWrapper_StrictModeScreenWrapper_AppScope_BindingModule_7a88df66_scope0: KClass<AppScope> =
  AppScope::class

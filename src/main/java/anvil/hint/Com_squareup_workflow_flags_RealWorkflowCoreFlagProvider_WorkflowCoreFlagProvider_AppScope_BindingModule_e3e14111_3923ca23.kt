/*
 * Pairs RealWorkflowCoreFlagProvider_WorkflowCoreFlagProvider_AppScope_BindingModule_e3e14111 with
 * its single scope, AppScope, as two public top-level KClass values.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.workflow.flags.RealWorkflowCoreFlagProvider_WorkflowCoreFlagProvider_AppScope_BindingModule_e3e14111
import kotlin.reflect.KClass

/**
 * The declared type matches the referenced class exactly, so no other class can be assigned.
 */
public
val com_squareup_workflow_flags_RealWorkflowCoreFlagProvider_WorkflowCoreFlagProvider_AppScope_BindingModule_e3e14111_reference: KClass<RealWorkflowCoreFlagProvider_WorkflowCoreFlagProvider_AppScope_BindingModule_e3e14111> =
    RealWorkflowCoreFlagProvider_WorkflowCoreFlagProvider_AppScope_BindingModule_e3e14111::class

/**
 * The shared prefix links this scope to the reference above.
 */
public
val com_squareup_workflow_flags_RealWorkflowCoreFlagProvider_WorkflowCoreFlagProvider_AppScope_BindingModule_e3e14111_scope0: KClass<AppScope> =
    AppScope::class

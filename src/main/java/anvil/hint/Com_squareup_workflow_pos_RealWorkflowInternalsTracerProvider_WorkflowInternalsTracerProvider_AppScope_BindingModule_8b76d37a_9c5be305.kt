/*
 * Exposes
 * RealWorkflowInternalsTracerProvider_WorkflowInternalsTracerProvider_AppScope_BindingModule_8b76d37a
 * as a KClass value beside one scope value, AppScope.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.workflow.pos.RealWorkflowInternalsTracerProvider_WorkflowInternalsTracerProvider_AppScope_BindingModule_8b76d37a
import kotlin.reflect.KClass

/**
 * Only a class reference is held here, and no module instance is created.
 */
public
val com_squareup_workflow_pos_RealWorkflowInternalsTracerProvider_WorkflowInternalsTracerProvider_AppScope_BindingModule_8b76d37a_reference: KClass<RealWorkflowInternalsTracerProvider_WorkflowInternalsTracerProvider_AppScope_BindingModule_8b76d37a> =
    RealWorkflowInternalsTracerProvider_WorkflowInternalsTracerProvider_AppScope_BindingModule_8b76d37a::class

/**
 * The scope0 suffix with no scope1 means AppScope is the only scope listed for this module.
 */
public
val com_squareup_workflow_pos_RealWorkflowInternalsTracerProvider_WorkflowInternalsTracerProvider_AppScope_BindingModule_8b76d37a_scope0: KClass<AppScope> =
    AppScope::class

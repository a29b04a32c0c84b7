/*
 * Binds RealWorkflowInternalsTracerProvider to the WorkflowInternalsTracerProvider interface
 * through a Dagger module that Anvil contributes to AppScope.
 */
package com.squareup.workflow.pos

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@InternalBindingMarker(
    originClass = RealWorkflowInternalsTracerProvider::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE
)
@ContributesTo(scope = AppScope::class)
public interface RealWorkflowInternalsTracerProvider_WorkflowInternalsTracerProvider_AppScope_BindingModule_8b76d37a {
    @Binds
    public fun RealWorkflowInternalsTracerProvider.`bindWorkflowInternalsTracerProvider`(): WorkflowInternalsTracerProvider
}

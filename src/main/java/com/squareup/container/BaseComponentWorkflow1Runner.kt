package com.squareup.container

import com.squareup.dagger.Components
import com.squareup.workflow.pos.PosViewBuilder
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow
import io.reactivex.Observable
import kotlin.coroutines.CoroutineContext
import shadow.mortar.MortarScope
import shadow.flow.History

/**
 * A [BaseLegacyWorkflowRunner] that builds its [PosViewBuilder] and [Workflow]
 * from a component found in its mortar scope when it enters that scope.
 *
 * The [viewBuilder] and [workflow1] are lateinit and become available to the
 * base class implementation once the scope has been entered.
 */
abstract class BaseComponentWorkflow1Runner<C : Any, P : Any, O : Any>(
  serviceName: String,
  nextHistory: Observable<History>,
  private val componentClass: Class<C>,
  private val viewBuilderFactory: (C) -> PosViewBuilder,
  private val workflowFactory: (C) -> Workflow<P, O, Map<PosLayering, LayerRendering>>,
  mainContext: CoroutineContext,
  cancelAfterOneResult: Boolean = false,
  useScreenHintMap: Boolean
) : BaseLegacyWorkflowRunner<P, O, Map<PosLayering, LayerRendering>>(
  serviceName,
  nextHistory,
  cancelAfterOneResult,
  mainContext,
  useScreenHintMap
) {

  /**
   * Reading these before onEnterScope throws UninitializedPropertyAccessException.
   */
  private lateinit var componentViewBuilder: PosViewBuilder
  private lateinit var componentWorkflow1: Workflow<P, O, Map<PosLayering, LayerRendering>>

  protected final override val viewBuilder: PosViewBuilder get() = componentViewBuilder

  final override val workflow1: Workflow<P, O, Map<PosLayering, LayerRendering>> get() = componentWorkflow1

  /**
   * Factories must run before super, since the base class may read the view builder or workflow
   * while entering the scope.
   */
  override fun onEnterScope(newScope: MortarScope) {
    val component = Components.component(newScope, componentClass)
    componentViewBuilder = viewBuilderFactory(component)
    componentWorkflow1 = workflowFactory(component)
    super.onEnterScope(newScope)
  }

  protected final override fun renderingToLayering(
    rendering: Map<PosLayering, LayerRendering>
  ) = rendering
}

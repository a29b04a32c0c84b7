/*
 * Same Market rendering path as MarketWorkflowRunner, but PropsT stays open. This class never
 * assigns props itself, so their value comes from whatever the base runner receives elsewhere.
 */
package com.squareup.container

import com.squareup.container.inversion.MarketStackScreen
import com.squareup.workflow.pos.BasePosViewBuilder
import com.squareup.workflow.pos.PosViewBuilder
import com.squareup.workflow.pos.legacy.LayerRendering
import io.reactivex.Observable
import kotlin.coroutines.CoroutineContext
import shadow.flow.History

/**
 * Top level base class for a [LegacyWorkflowRunner] that renders using Market and takes props.
 */
abstract class MarketWorkflowRunnerWithProps<PropsT : Any, OutputT : Any>(
  serviceName: String,
  nextHistory: Observable<History>,
  mainContext: CoroutineContext,
  protected final override val viewBuilder: PosViewBuilder = BasePosViewBuilder(),
  cancelAfterOneResult: Boolean = false,
  useScreenHintMap: Boolean
) : BaseLegacyWorkflowRunner<PropsT, OutputT, MarketStackScreen<*, *>>(
  serviceName, nextHistory, cancelAfterOneResult, mainContext, useScreenHintMap
) {
  /**
   * Final, so every subclass maps renderings the same way. Layers are named by serviceName rather
   * than by the rendering's layerName default.
   */
  final override fun renderingToLayering(
    rendering: MarketStackScreen<*, *>
  ): Map<PosLayering, LayerRendering>? {
    return rendering.toLegacyRootStack(serviceName)
  }
}

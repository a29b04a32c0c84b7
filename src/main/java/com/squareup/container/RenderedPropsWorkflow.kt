package com.squareup.container

import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.action

/**
 * Wraps [wrapped] and makes its props available as part of the rendering.
 *
 * Renders to a [PropsAndRendering] containing the props this workflow was rendered with as well as
 * the rendering for that props value.
 */
internal class RenderedPropsWorkflow<PropsT, OutputT : Any, RenderingT>(
  private val wrapped: Workflow<PropsT, OutputT, RenderingT>
) : StatefulWorkflow<PropsT, Workflow<PropsT, OutputT, RenderingT>, OutputT, RenderedPropsWorkflow.PropsAndRendering<PropsT, RenderingT>>() {

  data class PropsAndRendering<PropsT, RenderingT>(
    val props: PropsT,
    val rendering: RenderingT
  )

  /**
   * The state is just the wrapped workflow, so the snapshot is ignored and nothing needs
   * restoring.
   */
  override fun initialState(
    props: PropsT,
    snapshot: Snapshot?
  ): Workflow<PropsT, OutputT, RenderingT> = wrapped

  override fun render(
    renderProps: PropsT,
    renderState: Workflow<PropsT, OutputT, RenderingT>,
    context: RenderContext<PropsT, Workflow<PropsT, OutputT, RenderingT>, OutputT>
  ): PropsAndRendering<PropsT, RenderingT> {
    // Child outputs are passed straight through as this workflow's output, unchanged.
    val child = context.renderChild(
        wrapped,
        renderProps
    ) { output -> action("RenderedPropsWorkflow.kt:41") { setOutput(output) } }
    // Pairs the rendering with the exact props used to produce it, so consumers never see
    // mismatched props.
    return PropsAndRendering(renderProps, child)
  }

  /**
   * Returns null so no state is persisted; the state is rebuilt from the constructor.
   */
  override fun snapshotState(state: Workflow<PropsT, OutputT, RenderingT>): Nothing? = null
}

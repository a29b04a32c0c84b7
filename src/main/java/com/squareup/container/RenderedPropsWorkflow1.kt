/*
 * Wraps another workflow so each render returns the current props together with the child's
 * rendering, and re-emits every child output as its own output. The wrapped workflow is held as
 * state but never changes, and snapshots store nothing.
 */
package com.squareup.container

import shadow.com.squareup.workflow1.Snapshot
import shadow.com.squareup.workflow1.StatefulWorkflow
import shadow.com.squareup.workflow1.Workflow
import shadow.com.squareup.workflow1.action

/**
 * A [Workflow] that renders its props and a rendering provided by a wrapped workflow.
 * Outputs anything that the wrapped workflow outputs.
 */
internal class RenderedPropsWorkflow1<PropsT, OutputT : Any, RenderingT : Any>(
  wrapped: Workflow<PropsT, OutputT, RenderingT>
) : StatefulWorkflow<PropsT, Workflow<PropsT, OutputT, RenderingT>, OutputT,
    RenderedPropsWorkflow.PropsAndRendering<PropsT, RenderingT>>() {

  private val wrapped: Workflow<PropsT, OutputT, RenderingT> = wrapped

  override fun initialState(
    props: PropsT,
    snapshot: Snapshot?
  ): Workflow<PropsT, OutputT, RenderingT> = wrapped

  override fun render(
    props: PropsT,
    state: Workflow<PropsT, OutputT, RenderingT>,
    context: RenderContext
  ): RenderedPropsWorkflow.PropsAndRendering<PropsT, RenderingT> {
    return RenderedPropsWorkflow.PropsAndRendering(
        props = props,
        rendering = context.renderChild(wrapped, props) { action { setOutput(it) } }
    )
  }

  /**
   * The state is only the wrapped workflow, which initialState takes again from the constructor,
   * so an empty snapshot loses nothing.
   */
  override fun snapshotState(state: Workflow<PropsT, OutputT, RenderingT>): Snapshot = Snapshot.EMPTY
}

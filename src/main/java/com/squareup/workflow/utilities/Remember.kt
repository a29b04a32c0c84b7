/*
 * Caches a value across renders by rendering a child workflow whose props are the inputs list and
 * whose state is the computed result. The child computes once on its first render, recomputes when
 * the inputs list is unequal to the last one, and renders its stored state.
 */
package com.squareup.workflow.utilities

import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.renderChild

/**
 * Returns the result of [calculation], recomputing it only when [inputs] change between renders.
 */
public inline fun <reified ResultT, PropsT, StateT, OutputT> BaseRenderContext<PropsT, StateT, OutputT>.remember(
  key: String,
  vararg inputs: Any?,
  crossinline calculation: () -> ResultT
): ResultT {
  return renderChild(
    child = object : StatefulWorkflow<List<Any?>, ResultT, Nothing, ResultT>() {
      override fun initialState(
        props: List<Any?>,
        snapshot: Snapshot?
      ) = calculation()

      // List equality compares inputs element by element, so equal but distinct objects do not
      // trigger recomputation.
      override fun onPropsChanged(
        old: List<Any?>,
        new: List<Any?>,
        state: ResultT
      ) = calculation()

      override fun render(
        renderProps: List<Any?>,
        renderState: ResultT,
        context: RenderContext<List<Any?>, ResultT, Nothing>
      ) = renderState

      // Nothing is persisted, so a restored child recomputes its value.
      override fun snapshotState(state: ResultT): Snapshot? = null
    },
    props = inputs.asList(),
    key = key
  )
}

/**
 * Uses an empty key.
 */
public inline fun <reified ResultT, PropsT, StateT, OutputT> BaseRenderContext<PropsT, StateT, OutputT>.remember(
  vararg inputs: Any?,
  crossinline calculation: () -> ResultT
): ResultT = remember("", *inputs, calculation = calculation)

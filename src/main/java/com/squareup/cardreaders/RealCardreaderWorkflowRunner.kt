/*
 * Starts one reader workflow in the given scope with a fixed input and splits what it produces
 * into two flows: renderings exposed as Cardreader values and outputs exposed as events.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowInterceptor
import com.squareup.workflow1.renderWorkflowIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Implementation of [CardreaderWorkflowRunner].
 */
class RealCardreaderWorkflowRunner internal constructor(
  scope: CoroutineScope,
  workflow: CardreaderWorkflow,
  identifier: CardreaderIdentifier,
  interceptors: () -> List<WorkflowInterceptor>
) : CardreaderWorkflowRunner {

  /**
   * There is no replay and a one-slot buffer that drops the oldest entry, so emitting from
   * onOutput never suspends the workflow. Outputs sent while nothing is collecting are lost.
   */
  private val eventFlow = MutableSharedFlow<CardreaderWorkflowOutput>(
      replay = 0,
      extraBufferCapacity = 1,
      onBufferOverflow = BufferOverflow.DROP_OLDEST
  )

  /**
   * The workflow starts when this object is constructed, and interceptors() is invoked only that
   * once. Equal consecutive renderings are collapsed into one.
   */
  override val cardreader: Flow<Cardreader> = renderWorkflowIn(
          workflow,
          scope,
          MutableStateFlow(CardreaderInput(identifier)),
          interceptors = interceptors(),
          onOutput = { eventFlow.emit(it) }
      )
      .map { it.rendering }
      .distinctUntilChanged()

  override val outputEvents: Flow<CardreaderWorkflowOutput> = eventFlow.asSharedFlow()
}

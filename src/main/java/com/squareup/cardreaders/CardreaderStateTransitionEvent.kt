package com.squareup.cardreaders

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/**
 * `Workflow` - ID of the workflow that's transitioning states
 * `Reader Name` - Local name of the reader; used to distinguish between different readers (ie "R4,
 *   r4 2, r6," etc)
 * `Connection ID` - Monotonically increasing counter of reader connections (ie, the first time a
 *   card reader connects it is 0, the 2nd time is 1, etc)
 * `Old State` - Previous state of the workflow
 * `New State` - Current state of the workflow
 *
 */
data class CardreaderStateTransitionEvent constructor(
  private val workflow: String,
  private val readerName: String?,
  private val readerAddress: String?,
  private val connectionId: Int?,
  private val oldState: String,
  private val newState: String
) : EventStreamEvent(
    EventStream.Name.READER,
    "State Transition: $readerName $workflow: $oldState -> $newState"
)

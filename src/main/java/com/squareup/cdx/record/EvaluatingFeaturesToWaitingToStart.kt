/*
 * Moves from EvaluatingFeatures to WaitingToStart. It keeps the reader from the updater's current
 * state and supportsImmediateCancel from the EvaluatingFeatures passed in, and sets the third
 * field to false.
 */
package com.squareup.cdx.record

import com.squareup.cdx.record.CardreaderRecordState.EvaluatingFeatures
import com.squareup.cdx.record.CardreaderRecordState.WaitingToStart
import com.squareup.workflow1.WorkflowAction

internal val EvaluatingFeaturesToWaitingToStart: WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater.(EvaluatingFeatures) -> Unit = { currentState -> state = WaitingToStart(state.reader, currentState.supportsImmediateCancel, false) }

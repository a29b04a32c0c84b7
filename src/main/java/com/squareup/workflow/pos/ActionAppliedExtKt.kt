package com.squareup.workflow.pos

import com.squareup.workflow1.ActionApplied
import com.squareup.workflow1.WorkflowOutput

// Converts a (state, ActionApplied) pair into the (state, WorkflowOutput) pair form.
internal fun <StateT, OutputT : Any> Pair<StateT, ActionApplied<OutputT>>.asOldApplyPair():
  Pair<StateT, WorkflowOutput<OutputT>?> = first to second.output

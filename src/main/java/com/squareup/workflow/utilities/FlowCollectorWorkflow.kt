package com.squareup.workflow.utilities

import com.squareup.workflow1.Workflow

/** A workflow whose output and rendering are both the latest value collected from a flow. */
public interface FlowCollectorWorkflow<T> : Workflow<Unit, T, T>

package com.squareup.container.inversion

/**
 * Simple version of [shadow.com.squareup.workflow.Workflow] that handles sequences
 * of [MortarAndFlowRendering]s.
 */
typealias MortarAndFlowWorkflow
    = shadow.com.squareup.workflow.Workflow<Unit, Nothing, MortarAndFlowRendering>

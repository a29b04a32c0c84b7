@file:JvmName("PosWorkflowStarterKt")

package com.squareup.container

/**
 * A [PosWorkflowStarter] whose event type is always null.
 */
typealias WorkflowV2Starter<OutputT> = PosWorkflowStarter<Nothing?, OutputT>

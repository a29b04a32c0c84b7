/*
 * Workflow type taking CancelVerificationProps, emitting CancelVerificationOutput, and rendering
 * screens keyed by PosLayering.
 */
package com.squareup.banklinking

import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

interface CancelVerificationWorkflow :
    Workflow<CancelVerificationProps, CancelVerificationOutput, Map<PosLayering, Screen<*, *>>>

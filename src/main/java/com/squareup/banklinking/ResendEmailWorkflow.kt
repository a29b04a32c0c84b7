package com.squareup.banklinking

import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

/**
 * Resend email workflow.
 */
interface ResendEmailWorkflow : Workflow<ResendEmailProps, Unit, Map<PosLayering, Screen<*, *>>>

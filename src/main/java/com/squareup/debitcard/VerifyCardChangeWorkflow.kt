/*
 * Workflow contract: VerifyCardChangeProps in, Unit out, and screens keyed by container layer as
 * the rendering.
 */
package com.squareup.debitcard

import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

interface VerifyCardChangeWorkflow :
    Workflow<
        VerifyCardChangeProps, Unit, Map<PosLayering, Screen<*, *>>
        >

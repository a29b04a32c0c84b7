package com.squareup.accessibility.pin

import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

/**
 * Workflow that runs the accessible PIN tutorial, rendering screens keyed by [PosLayering].
 */
interface AccessiblePinTutorialWorkflow :
        Workflow<Unit, Unit, Map<PosLayering, Screen<*, *>>>

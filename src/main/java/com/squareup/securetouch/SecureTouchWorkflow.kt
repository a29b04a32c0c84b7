package com.squareup.securetouch

import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

/**
 * Runs a secure touch PIN entry from its [SecureTouchInput]; the rendering maps each layer to its
 * screen, and each [SecureTouchResult] is handed to the [SecureTouchWorkflowResultRunner].
 */
interface SecureTouchWorkflow :
  Workflow<SecureTouchInput, SecureTouchResult, Map<PosLayering, Screen<*, *>>>

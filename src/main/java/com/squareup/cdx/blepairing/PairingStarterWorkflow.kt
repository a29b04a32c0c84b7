/*
 * Pairing starter workflow contract: no input, PairingStarterOutput results, and screens rendered
 * per PosLayering layer.
 */
package com.squareup.cdx.blepairing

import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

interface PairingStarterWorkflow :
  Workflow<Unit, PairingStarterOutput, Map<PosLayering, Screen<*, *>>>

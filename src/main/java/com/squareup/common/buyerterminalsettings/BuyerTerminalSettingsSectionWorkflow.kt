/*
 * Workflow contract for the buyer terminal settings section that takes and emits Unit and renders
 * screens keyed by layer.
 */
package com.squareup.common.buyerterminalsettings

import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

interface BuyerTerminalSettingsSectionWorkflow :
  Workflow<Unit, Unit, Map<PosLayering, Screen<*, *>>>

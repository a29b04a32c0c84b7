package com.squareup.pinpad.dialog

import com.squareup.container.PosLayering
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow

/**
 * Asks the buyer for a PIN: renders the pad keyed by layer and reports each action on it.
 */
interface PinPadWorkflow : Workflow<PinPadProps, PinPadOutput, Map<PosLayering, LayerRendering>>

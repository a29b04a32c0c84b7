/*
 * Workflow taking LinkBankAccountProps, finishing with Unit and rendering screens keyed by
 * PosLayering.
 */
package com.squareup.banklinking

import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

interface LinkBankAccountWorkflow : Workflow<LinkBankAccountProps, Unit, Map<PosLayering, Screen<*, *>>>

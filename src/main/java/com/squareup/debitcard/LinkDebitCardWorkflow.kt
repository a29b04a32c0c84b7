/*
 * The workflow takes LinkDebitCardProps, emits Unit when finished and renders screens keyed by
 * PosLayering.
 */
package com.squareup.debitcard

import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

interface LinkDebitCardWorkflow : Workflow<LinkDebitCardProps, Unit, Map<PosLayering, Screen<*, *>>>

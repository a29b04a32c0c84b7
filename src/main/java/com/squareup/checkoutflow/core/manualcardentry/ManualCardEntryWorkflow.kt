package com.squareup.checkoutflow.core.manualcardentry

import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.V2Screen

/**
 * This workflow renders the manual card entry screen.
 */
interface ManualCardEntryWorkflow : Workflow<ManualCardEntryProps, ManualCardEntryOutput, V2Screen>

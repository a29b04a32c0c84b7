package com.squareup.ui.items

import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

/**
 * Workflow for the detail searchable list flows, rendering its screens by [PosLayering].
 */
internal interface DetailSearchableListWorkflow :
    Workflow<DetailSearchableListInput, DetailSearchableListResult, Map<PosLayering, Screen<*, *>>>

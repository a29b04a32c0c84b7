package com.squareup.checkoutflow.selecttender

import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

/**
 * Select-tender workflow contract: takes SelectTenderInput, emits SelectTenderResult, renders
 * legacy Screens of any type.
 */
interface SelectTenderWorkflow :
    Workflow<SelectTenderInput, SelectTenderResult, Screen<*, *>>

/*
 * Declares the e-money workflow, which takes EmoneyWorkflowProps, emits EmoneyWorkflowOutput and
 * renders legacy screens.
 */
package com.squareup.checkoutflow.emoney

import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

interface EmoneyWorkflow : Workflow<EmoneyWorkflowProps, EmoneyWorkflowOutput, Screen<*, *>>

package com.squareup.checkoutflow.emoney.brandselection

import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

/**
 * A flow for selecting an eMoney brand.
 */
interface EmoneyBrandSelectionWorkflow : Workflow<EmoneyBrandSelectionProps,
    EmoneyBrandSelectionOutput, Screen<*, *>>

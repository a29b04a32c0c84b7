/*
 * Fixes the tip workflow's types: TipProps in, TipOutput out, legacy Screen rendering.
 */
package com.squareup.checkoutflow.core.tip

import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

interface TipWorkflow : Workflow<TipProps, TipOutput, Screen<*, *>>

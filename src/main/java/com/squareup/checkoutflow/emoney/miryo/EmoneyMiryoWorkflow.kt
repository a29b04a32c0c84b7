/*
 * Declares the workflow that maps EmoneyMiryoProps to EmoneyMiryoOutput, rendering screens keyed
 * by PosLayering.
 */
package com.squareup.checkoutflow.emoney.miryo

import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

interface EmoneyMiryoWorkflow :
  Workflow<EmoneyMiryoProps, EmoneyMiryoOutput, Map<PosLayering, Screen<*, *>>>

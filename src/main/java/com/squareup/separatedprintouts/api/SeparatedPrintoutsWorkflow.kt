package com.squareup.separatedprintouts.api

import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

/**
 * The public workflow interface that allows screen designers to launch this workflow with the
 * [SeparatedPrintoutsInput] of their choice.
 *
 * [SeparatedPrintoutsResult] will then inform about the results of the workflow, if
 * necessary.
 */
interface SeparatedPrintoutsWorkflow :
  Workflow<SeparatedPrintoutsInput, SeparatedPrintoutsResult, Map<PosLayering, Screen<*,*>>>

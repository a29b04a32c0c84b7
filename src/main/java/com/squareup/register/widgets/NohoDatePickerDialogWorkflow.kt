/*
 * Types the date-picker workflow: it takes NohoDatePickerDialogProps, emits
 * NohoDatePickerDialogOutput, and renders screens keyed by PosLayering.
 */
package com.squareup.register.widgets

import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

interface NohoDatePickerDialogWorkflow :
  Workflow<NohoDatePickerDialogProps, NohoDatePickerDialogOutput, Map<PosLayering, Screen<*, *>>>

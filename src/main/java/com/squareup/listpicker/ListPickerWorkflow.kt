package com.squareup.listpicker

import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

/**
 * Workflow taking a ListPickerModelProvider, emitting ListPickerOutput and rendering legacy
 * Screens.
 */
interface ListPickerWorkflow : Workflow<ListPickerModelProvider, ListPickerOutput, Screen<*, *>>

/*
 * Hands NohoDatePickerDialogFactory to AbstractWorkflowViewFactory through an injectable
 * constructor that takes no arguments.
 */
package com.squareup.register.widgets

import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory

class NohoDatePickerDialogViewFactory @Inject constructor() :
  AbstractWorkflowViewFactory(NohoDatePickerDialogFactory)

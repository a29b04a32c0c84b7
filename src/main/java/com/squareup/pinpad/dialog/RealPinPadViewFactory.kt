package com.squareup.pinpad.dialog

import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory

/**
 * View factory that binds [PinPadDialogScreen] to [PinPadDialogFactory].
 */
class RealPinPadViewFactory @Inject constructor() :
  AbstractWorkflowViewFactory(PinPadDialogFactory),
  PinPadViewFactory

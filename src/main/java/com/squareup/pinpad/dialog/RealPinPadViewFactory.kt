package com.squareup.pinpad.dialog

import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory

/**
 * View factory for the PIN pad: [PinPadDialogScreen] is an AndroidScreen that carries its own view
 * factory, so no legacy binding is needed here.
 */
class RealPinPadViewFactory @Inject constructor() :
  AbstractWorkflowViewFactory(),
  PinPadViewFactory

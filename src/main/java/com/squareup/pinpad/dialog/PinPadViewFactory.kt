package com.squareup.pinpad.dialog

import shadow.com.squareup.workflow.WorkflowViewFactory

/**
 * Graphical representation of the PIN entry workflow.
 */
interface PinPadViewFactory : WorkflowViewFactory

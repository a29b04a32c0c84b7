package com.squareup.securetouch.accessibility.pinentry

import shadow.com.squareup.workflow.WorkflowAction

/** Action type of [RealSecureTouchAccessibilityPinEntryWorkflow]. */
private typealias AccessibilityWorkflowAction =
    WorkflowAction<RealSecureTouchAccessibilityPinEntryWorkflow.State,
        SecureTouchAccessibilityPinEntryWorkflow.Output>

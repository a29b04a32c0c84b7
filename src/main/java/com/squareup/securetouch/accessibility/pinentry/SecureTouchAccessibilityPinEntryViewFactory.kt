package com.squareup.securetouch.accessibility.pinentry

import shadow.com.squareup.workflow.WorkflowViewFactory

/**
 * Interface marking view factories that display the SecureTouch Accessibility PIN Entry screen.
 */
interface SecureTouchAccessibilityPinEntryViewFactory : WorkflowViewFactory

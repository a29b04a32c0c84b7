package com.squareup.securetouch.accessibility.pinentry

import com.squareup.container.PosLayering
import com.squareup.securetouch.SecureTouchPinEntryState
import com.squareup.securetouch.SecureTouchResult
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

/**
 * A Workflow that handles accessible PIN entry
 */
interface SecureTouchAccessibilityPinEntryWorkflow : Workflow<SecureTouchPinEntryState, SecureTouchResult, Map<PosLayering, out Screen<*, *>>>

/*
 * Contract for the accessibility workflow: it takes a SecureTouchAccessibilityInput, finishes with
 * a SecureTouchResult, and renders screens keyed by layer.
 */
package com.squareup.securetouch.accessibility

import com.squareup.container.PosLayering
import com.squareup.securetouch.SecureTouchResult
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

interface SecureTouchAccessibilityWorkflow : Workflow<SecureTouchAccessibilityInput, SecureTouchResult, Map<PosLayering, Screen<*, *>>>

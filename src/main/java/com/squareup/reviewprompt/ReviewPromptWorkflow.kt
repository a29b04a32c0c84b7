/*
 * Types the prompt as a prop-less, output-less workflow rendering screens per layer.
 */
package com.squareup.reviewprompt

import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

interface ReviewPromptWorkflow : Workflow<Unit, Nothing, Map<PosLayering, Screen<*, *>>>

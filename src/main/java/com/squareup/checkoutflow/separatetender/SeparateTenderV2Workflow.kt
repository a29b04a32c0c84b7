/*
 * Declares the split-tender workflow type: it takes SeparateTenderInput, emits
 * SeparateTenderResult and renders screens keyed by PosLayering.
 */
package com.squareup.checkoutflow.separatetender

import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

interface SeparateTenderV2Workflow :
    Workflow<SeparateTenderInput, SeparateTenderResult, Map<PosLayering, Screen<*, *>>>

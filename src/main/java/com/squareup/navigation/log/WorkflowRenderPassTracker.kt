/*
 * Declares one callback that receives each recorded GlobalWorkflowRenderPassCounter.RenderPass.
 */
package com.squareup.navigation.log

interface WorkflowRenderPassTracker {
  fun recordRenderPass(renderPass: GlobalWorkflowRenderPassCounter.RenderPass)
}

package com.squareup.merchantimages

import shadow.com.squareup.workflow.Workflow

/**
 * Workflow that manages the lifecycle of merchant's selected curated image.
 *
 * This workflow observes updates to the merchant's selected curated image URI
 * and maintains the current image in its state.
 */
interface MerchantImageWorkflow : Workflow<Unit, Nothing, WorkflowMerchantImage>

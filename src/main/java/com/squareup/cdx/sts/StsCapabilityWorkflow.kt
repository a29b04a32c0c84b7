package com.squareup.cdx.sts

import com.squareup.workflow1.Workflow

/**
 * Provides the components & operations necessary to check if tmn transactions
 * are supported and enabled.
 */
interface StsCapabilityWorkflow :
  Workflow<Unit, Unit, StsCapabilityWorkflowOutput>

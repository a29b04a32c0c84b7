/*
 * A workflow with no props that emits a rendering id as output and renders AddOnResultRendering.
 */
package com.squareup.x2.bran.api

import com.squareup.workflow1.Workflow

interface AddOnResultWorkflow : Workflow<
    Unit,
    AddOnBuyerFacingRenderingId,
    AddOnResultRendering
    >

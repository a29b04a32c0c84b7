package com.squareup.posencryption

import com.squareup.workflow1.Workflow

/**
 * Keeps the Hieroglyph keys fetched: renders nothing and emits a [HieroglyphKeyResult] as keys
 * become ready, are refreshed or fail to come.
 */
interface HieroglyphKeyWorkflow : Workflow<HieroglyphKeyProperties, HieroglyphKeyResult, Unit>

/*
 * Wraps the rendered curated image URI, which is null when unknown.
 */
package com.squareup.merchantimages

data class WorkflowMerchantImage(@JvmField internal val uri: String?)

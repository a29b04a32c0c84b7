/*
 * Holds the current curated image URI, which is null until a value is known.
 */
package com.squareup.merchantimages

data class CuratedImageWorkflowState(
  val merchantImageUri: String?
)

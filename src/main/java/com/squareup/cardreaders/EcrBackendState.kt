/*
 * Two-state marker for whether the ECR backend is initializing or initialized.
 */
package com.squareup.cardreaders

internal sealed class EcrBackendState {
  object Initializing : EcrBackendState()
  object Initialized : EcrBackendState()
}

package com.squareup.cardreaders

/**
 * The two possible outputs of a backend workflow.
 */
sealed class BackendOutput {
  /**
   * Ready and Failed are singletons, so outputs can be compared by identity.
   */
  object Ready : BackendOutput()
  object Failed : BackendOutput()
}

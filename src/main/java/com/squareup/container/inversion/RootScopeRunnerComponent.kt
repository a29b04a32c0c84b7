package com.squareup.container.inversion

import mortar.Scoped

/**
 * Exposes the [Scoped] runner of the root scope.
 */
public interface RootScopeRunnerComponent {
  /**
   * The Scoped object of the root scope, exposed so callers can reach it through the component.
   */
  public fun scopeRunner(): Scoped
}

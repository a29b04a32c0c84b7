package com.squareup.container.inversion

/**
 * Provides the logged-out and logged-in root session components.
 */
public interface RootSessionComponentParent<Props : Any> : RootScopeRunnerComponent {
  /**
   * Both components take the same Props type, so either session can receive the same props.
   */
  fun loggedOutComponent(): RootLoggedOutSessionComponent<Props>
  fun loggedInComponent(): RootLoggedInSessionComponent<Props>
}

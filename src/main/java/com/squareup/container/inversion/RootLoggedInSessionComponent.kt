package com.squareup.container.inversion

/** A Mortar component for the session root while a user is logged in. */
interface RootLoggedInSessionComponent<PropsT : Any> : RootScopeRunnerComponent {
  /**
   * Gives the activity session component that shares this session's PropsT.
   */
  fun activitySessionComponent(): RootActivitySessionComponent<PropsT>
}

package com.squareup.container.inversion

/**
 * The state of the root session.
 */
interface RootSessionState<PropsT : Any> {
  /** Indicates that we are in the process of initializing the session. */
  class Initializing<PropsT : Any> : RootSessionState<PropsT>

  /** The root session has been initialized with [component]. */
  data class Initialized<PropsT : Any>(
    val component: RootSessionComponent<PropsT>
  ) : RootSessionState<PropsT>
}

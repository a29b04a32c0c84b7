package com.squareup.container.inversion

import com.squareup.coroutines.util.mapStateFlow
import com.squareup.dagger.Components
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.ui.Screen
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import shadow.mortar.MortarScope

/** Manages the root session and its Mortar scope. */
interface RootSessionManager<PropsT : Any> {
  /**
   * The current [RootSessionState] of the root session.
   */
  val sessionState: SharedFlow<RootSessionState<PropsT>>

  /**
   * The Mortar scope of the root session.
   */
  val sessionScope: StateFlow<MortarScope>

  /** Sets up session to interact with [applicationScope]. */
  fun registerIn(applicationScope: MortarScope)
}

/** The root container [Workflow] of the current session scope. */
@Suppress("UNCHECKED_CAST")
val <PropsT : Any> RootSessionManager<PropsT>.sessionUi: StateFlow<Workflow<PropsT, Exit, Screen>>
  get() = sessionScope.mapStateFlow {
    (Components.component(it, RootSessionComponent::class.java) as RootSessionComponent<PropsT>)
      .scopeRootContainerWorkflow()
  }

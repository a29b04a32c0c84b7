package com.squareup.container.inversion

import com.squareup.workflow1.Workflow
import com.squareup.workflow1.ui.Screen

/** A Mortar component for the common, top-level session root of the PoS app. */
interface RootSessionComponent<PropsT : Any> : RootScopeRunnerComponent {
  /** A [Workflow] representing the root of the application UI. */
  fun scopeRootContainerWorkflow(): Workflow<PropsT, Exit, Screen>
}

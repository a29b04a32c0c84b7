// The legacy workflow-ui names ContainerHints and ContainerHintKey (not in the served 0.28.0 jars):
// there the same classes are named ViewEnvironment and ViewEnvironmentKey (constructed from a
// ViewRegistry, read by key, extended with plus), so the old names stand for them.
// View.hints is likewise the old name of View.environment.
package shadow.com.squareup.workflow.ui

import android.view.View

typealias ContainerHints = ViewEnvironment

typealias ContainerHintKey<T> = ViewEnvironmentKey<T>

/** The hints the view was last shown with, the old name of [environment]; null before that. */
val View.hints: ContainerHints? get() = environment

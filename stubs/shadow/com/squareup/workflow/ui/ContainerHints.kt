// The legacy workflow-ui names ContainerHints and ContainerHintKey (not in the served 0.28.0 jars):
// there the same classes are named ViewEnvironment and ViewEnvironmentKey (constructed from a
// ViewRegistry, read by key, extended with plus), so the old names stand for them.
package shadow.com.squareup.workflow.ui

typealias ContainerHints = ViewEnvironment

typealias ContainerHintKey<T> = ViewEnvironmentKey<T>

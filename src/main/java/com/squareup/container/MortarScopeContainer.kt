/*
 * Builds, finds and tears down Mortar scopes for container tree keys, and ties a screen scope's
 * lifetime to whether it is current or visible. The ContainerTreeKey elements of a key form a path
 * that is resolved child by child below the ancestor scope named WORKFLOW_SCOPE_NAME. When
 * startScopes is true, missing children are built along the way, and screen keys get a
 * ScreenScopeState service. Views report visibility through a lifecycle observer that calls
 * setVisibleScreen, and setCurrentScreen marks the current screen. Clearing either flag calls
 * reap, which destroys childless, non-current, invisible scopes upward until it reaches the
 * workflow scope.
 */
@file:JvmName("MortarScopeContainer")

package com.squareup.container

import android.content.Context
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner

import com.squareup.container.layer.WorkflowDialogScreen
import com.squareup.crash.Breadcrumb
import com.squareup.util.Objects
import com.squareup.util.Strings

import logcat.logcat

import shadow.mortar.MortarScope
import shadow.mortar.ScopeSpy
import shadow.mortar.parentScope

import papa.SafeTrace

import shadow.flow.path.FlowPathContextWrapper
import shadow.flow.path.Path

private const val SCREEN_SCOPE_STATE_SERVICE_NAME =
  "com.squareup.container.ScreenScopeState"

const val WORKFLOW_SCOPE_NAME = "com.squareup.container.WorkflowScope"

/**
 * The container that this is being called within must search a context for its scope.
 * @param workflowScope The scope for the root workflow for this pipeline. Workflow elements
 * must be hosted within this.
 */
fun ContainerTreeKey.createContextOrNull(
  parent: Context,
  workflowScope: MortarScope
): Context? {
  val parentScope = MortarScope.getScope(parent)

  // If the parent's scope already sits under the workflow scope, reuse it; otherwise wrap the
  // parent in a context of workflowScope so that getWorkflowScope below finds it as an ancestor.
  val newParent = if (parentScope.findAncestor { it.name == WORKFLOW_SCOPE_NAME } != null) {
    parent
  } else {
    // Here is where all the workflow scopes ( MortarScope ) for various
    // flow elements are hosted for this container.
    workflowScope.createContext(parent)
  }

  val workflowScope = getWorkflowScope(MortarScope.getScope(newParent))
  // Nothing is started here, so this returns null if any scope on the key's path is not running,
  // for example after it was reaped.
  return workflowScope.findScope(this)?.createFlowPathContext(parent)
}

/**
 * The container that this is being called within must search a context for its scope.
 */
@Deprecated("Use createContextOrNull")
fun ContainerTreeKey.createContext(
  parent: Context
): Context {
  val parentScope = MortarScope.getScope(parent)
  val workflowScope = getWorkflowScope(parentScope)
  // Missing scopes on the path are built first, so this only throws if the key's scope still
  // cannot be found afterwards.
  return workflowScope.requireScope(this).createFlowPathContext(parent)
}

/**
 * Pairs the key recovered from this scope with the scope's own context in a
 * FlowPathContextWrapper.
 */
private fun MortarScope.createFlowPathContext(parent: Context): Context {
  return FlowPathContextWrapper(createContext(parent), getKey())
}

fun MortarScope.requireScope(key: ContainerTreeKey): MortarScope {
  return scopeForKeyOrNull(key, startScopes = true) ?: run {
    error("Scope for $key should still be running.")
  }
}

/**
 * Builds every missing scope on the key's path; the key's own scope must destroy itself while
 * being built, so finding it afterwards is an error.
 */
fun MortarScope.bootstrap(key: ContainerTreeKey) {
  scopeForKeyOrNull(key, startScopes = true)?.let {
    error("Bootstrap scope $it was expected to self destruct.")
  }
}

fun MortarScope.findScope(key: ContainerTreeKey): MortarScope? =
  scopeForKeyOrNull(key, startScopes = false)

fun MortarScope.getKey(): ContainerTreeKey = ContainerTreeKey.get(this)

/**
 * To determine the visibility of this view's scope we use the view's attached lifecycle.
 * Visibility is used to determine if the scope should be reaped.
 */
fun View.reportVisibilityToMortar() {
  // The lifecycle owner can only be looked up once attached; otherwise wait for the first attach
  // and unregister there so the observer is added just once.
  if (isAttachedToWindow) {
    val scope = MortarScope.getScope(context)
    getLifecycle().addObserver(MortarScopeVisibilityObserver(scope))
  } else {
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(
        view: View
      ) {
        removeOnAttachStateChangeListener(this)
        val scope = MortarScope.getScope(context)
        getLifecycle().addObserver(MortarScopeVisibilityObserver(scope))
      }

      override fun onViewDetachedFromWindow(view: View) {}
    })
  }
}

private fun View.getLifecycle(): Lifecycle {
  // Fails with an IllegalArgumentException that names the context's Path key when no
  // ViewTreeLifecycleOwner is found.
  return requireNotNull(findViewTreeLifecycleOwner()) {
    "Unable to find a ViewTreeLifecycleOwner for ${Path.get(context) as ContainerTreeKey}($this)"
  }
    .lifecycle
}

fun MortarScope.isVisibleScreen(): Boolean =
  getScreenScopeState(this)?.isViewVisible == true

/**
 * Used only by [reportVisibilityToMortar].
 */
fun MortarScope.setVisibleScreen(
  value: Boolean
) {
  // The guard matters because getScreenScopeState returns null for destroyed scopes, which would
  // make the !! below throw; for live scopes, the !! requires that the scope was built as a
  // screen.
  if (isDestroyed) return
  logcat {
    "${if (value) "Visible(Started)" else "Not Visible(Stopped)"} view for screen scope (${getKey()})"
  }
  getScreenScopeState(this)!!.isViewVisible = value
  // Becoming invisible may leave the scope unneeded, so try to reap it.
  if (!value) reap()
}

fun MortarScope.isCurrentScreen(): Boolean =
  getScreenScopeState(this)?.isCurrent == true

fun MortarScope.setCurrentScreen(
  value: Boolean
) {
  if (isDestroyed) return
  val screenScopeState = getScreenScopeState(this)
    // Can be null if this is a headless scope.

  screenScopeState?.let {
    logcat { "${if (value) "Entering" else "Leaving"} screen scope ${getKey()}" }
    it.isCurrent = value
    if (!value) reap()
  }
}

private fun MortarScope.findAncestor(
  predicate: (MortarScope) -> Boolean
): MortarScope? {
  // The sequence starts with this scope itself, so a matching receiver is returned before any
  // parent is checked.
  return generateSequence(this) { it.parentScope }
    .firstOrNull { predicate(it) }
}

private fun getWorkflowScope(scope: MortarScope): MortarScope {
  return scope.findAncestor { it.name == WORKFLOW_SCOPE_NAME }
    ?: error(
      "Expected scope ${scope.name} to descend from $WORKFLOW_SCOPE_NAME."
    )
}

private fun MortarScope.scopeForKeyOrNull(
  key: ContainerTreeKey,
  startScopes: Boolean
): MortarScope? {
  // Non-ContainerTreeKey elements are skipped; the first remaining element must be a direct child
  // of the receiver, and an empty path throws in path.first().
  val path = key.getElements().filterIsInstance<ContainerTreeKey>()
  return scopeForPathOrNull(path, startScopes)
}

private tailrec fun MortarScope.scopeForPathOrNull(
  path: List<ContainerTreeKey>,
  startScopes: Boolean
): MortarScope? {
  val key = path.first()

  // Only missing children are built, so running scopes are reused and repeated calls build nothing
  // new.
  if (startScopes && !hasChild(key.name)) {
    val screen = key.isScreen

    Breadcrumb.drop(
      "NEW SCOPE: $key",
      mapOf(
        "name" to key.name,
        "type" to (if (screen) "screen" else "headless"),
        "parent" to Strings.stripSquarePackage(this.path)
      )
    )

    val traceLabel = "Creating MortarScope: ${key.name}"
    // The same build runs either way; it is wrapped in a trace section only while tracing is
    // active.
    if (!SafeTrace.isCurrentlyTracing()) {
      key.buildScope(this)
        .also { if (screen) it.withScreenScopeState() }
        .build(key.name)
    } else {
      try {
        SafeTrace.beginSection(traceLabel)
        key.buildScope(this)
          .also { if (screen) it.withScreenScopeState() }
          .build(key.name)
      } finally {
        SafeTrace.endSection()
      }
    }
  }

  // With path [A, B], this finds A here, then recurses on A with [B]; a null result can also mean
  // that a scope destroyed itself while being built, as bootstrap expects.
  val child = findChild(key.name) ?: return null
  if (path.size == 1) return child
  return child.scopeForPathOrNull(
    path.drop(1),
    startScopes
  )
}

/**
 * Screen keys get a ScreenScopeState, while other keys produce headless scopes that reap treats as
 * never current or visible.
 */
private val ContainerTreeKey.isScreen: Boolean
  get() = this is WorkflowTreeKey ||
    this is LayoutScreen ||
    ContainerTreeKey.isDialogScreen(this) ||
    Objects.isAnnotated(this, WorkflowDialogScreen::class.java)

private fun MortarScope.hasChild(name: String) = findChild(name) != null

private fun MortarScope.hasChildren(): Boolean =
  ScopeSpy.hasChildren(this)

private fun MortarScope.dumpChildren(): String =
  ScopeSpy.dumpChildren(this)

private fun getScreenScopeState(scope: MortarScope): ScreenScopeState? {
  // Returns null for destroyed or headless scopes, so isCurrentScreen and isVisibleScreen report
  // false for them.
  return if (!scope.isDestroyed && scope.hasService(SCREEN_SCOPE_STATE_SERVICE_NAME)) {
    scope.getService<ScreenScopeState>(SCREEN_SCOPE_STATE_SERVICE_NAME)
  } else {
    null
  }
}

fun MortarScope.Builder.withScreenScopeState(): MortarScope.Builder {
  return withService(SCREEN_SCOPE_STATE_SERVICE_NAME, ScreenScopeState())
}

/**
 * Walks up the scope tree from this scope, destroying any nodes that have
 * no children and are neither current nor visible screens.
 */
private fun MortarScope.reap() {
  // The workflow scope is never destroyed here. For example, with an unneeded leaf screen A under
  // headless H under the workflow scope, A and then H are destroyed, and the walk stops at the
  // workflow scope.
  if (!hasChildren() &&
    !isCurrentScreen() &&
    !isVisibleScreen() &&
    name != WORKFLOW_SCOPE_NAME
  ) {
    destroy()

    Breadcrumb.drop(
      "DESTROYED SCOPE: ${Strings.stripSquarePackage(name)}",
      mapOf("name" to name)
    )

    // An already destroyed parent ends the upward walk.
    val parent = parentScope?.takeUnless { it.isDestroyed }
    if (parent != null) {
      parent.reap()
    }
  } else {
    Breadcrumb.drop(
      "KEEPING SCOPE: ${Strings.stripSquarePackage(name)}",
      mapOf(
        "name" to name,
        "why" to "${getScreenScopeState(this) ?: "headless" }, hasChildren=${dumpChildren()}"
      )
    )
  }
}

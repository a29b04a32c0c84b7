package com.squareup.container

import java.util.ArrayDeque
import shadow.mortar.MortarScope
import shadow.flow.Direction
import shadow.flow.Traversal

/**
 * A [ContainerTreeKey] that registers in a scope and stays in the back stack
 * until [redirectToRemoveSelfAndOverrideDirection] removes it.
 */
abstract class BackStackedBootstrapTreeKey : ContainerTreeKey(), RegistersInScope, MaybePersistent {
  /** @see [MaybePersistent.isPersistent] */
  final override val isPersistent = false

  /**
   * Direction used for the redirect that removes this key. Null keeps the
   * traversal's own direction.
   */
  open val directionOverride: Direction? get() = null

  /**
   * Built from every element of the key's path, so two keys with equal element names share one id
   * in the registered set.
   */
  private val registryId by lazy {
    elements.joinToString("-") { (it as? ContainerTreeKey)?.name ?: it.toString() }
  }

  /** Override to bootstrap your singleton services. */
  abstract fun doRegister(scope: MortarScope)

  /**
   * Records the id only after doRegister returns, so a throwing doRegister leaves the key
   * unregistered and never removed by the redirect.
   */
  final override fun register(scope: MortarScope) {
    doRegister(scope)
    scope.getRegisteredBootstrapKeys()
        .add(registryId)
    // The scope exists only to run doRegister; registered services are expected to live in the
    // workflow scope, not here.
    scope.destroy()
  }

  companion object {
    val SERVICE_NAME =
      BackStackedBootstrapTreeKey::class.java.name + "-set"

    /**
     * Installs the set that tracks registered keys, which
     * [redirectToRemoveSelfAndOverrideDirection] reads from the workflow scope.
     */
    fun MortarScope.Builder.withBootstrapKeySupport(): MortarScope.Builder =
      withService(SERVICE_NAME, LinkedHashSet<String>())

    /**
     * Throws or fails if withBootstrapKeySupport was never applied to the scope chain.
     */
    private fun MortarScope.getRegisteredBootstrapKeys(): MutableSet<String> =
      getService(SERVICE_NAME)

    /**
     * Finds the topmost [BackStackedBootstrapTreeKey] in the traversal's origin. If it has
     * registered and is not the destination's top, removes it from the destination history,
     * keeping the frames above it.
     */
    fun redirectToRemoveSelfAndOverrideDirection(
      traversal: Traversal,
      workflowScope: MortarScope
    ): RedirectStep.Result? {
      val self = traversal.origin.framesFromTop<Any>()
          .asSequence()
          .filterIsInstance<BackStackedBootstrapTreeKey>()
          .firstOrNull() ?: return null

      // Already on top of the destination means the user is still on it, so removing it would
      // leave nothing to show.
      if (self === traversal.destination.top<Any>()) return null
      // Only removes a key that has finished registering; an unregistered one stays until a later
      // traversal.
      if (!workflowScope.getRegisteredBootstrapKeys().contains(self.registryId)) return null

      return traversal.destination.buildUpon()
          .run {
            val frames = ArrayDeque<Any>(1)
            // Pops frames above self into a stack so they can be restored in the same order after
            // self is dropped.
            while (!isEmpty && peek<Any>() != self) {
              frames.push(pop())
            }
            // Self is absent from the destination, so there is nothing to remove.
            if (isEmpty) return null
            // Peek and removal both compare with equals, so an equal but distinct key is removed
            // as well.
            if (pop<Any>() != self) {
              error("Expected destination history to contain $self.\n\t${framesFromBottom<Any>().joinToString("\n\t")}")
            }
            while (frames.isNotEmpty()) {
              push(frames.pop())
            }
            val history = build()
            // Dropped from the set so the same id can register again if the key is pushed later.
            workflowScope.getRegisteredBootstrapKeys().remove(self.registryId)

            if (self.directionOverride == null) {
              RedirectStep.Result(
                  "Redirecting to remove BackStackedBootstrapTreeKey",
                  Command.setHistory(history, traversal.direction)
              )
            } else {
              RedirectStep.Result(
                  "Redirecting to remove BackStackedBootstrapTreeKey and " +
                      "override direction (s/${traversal.direction}/${self.directionOverride}/)",
                  Command.setHistory(history, self.directionOverride)
              )
            }
          }
    }
  }
}

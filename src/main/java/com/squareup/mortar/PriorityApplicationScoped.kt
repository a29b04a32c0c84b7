package com.squareup.mortar

import mortar.MortarScope
import mortar.Scoped

/**
 * This marker interface is used to set some priority on certain [Scoped] objects in the
 * application init scope, so that they are registered before the others, see
 * [registerWithPriority].
 *
 * IMPORTANT NOTE: It is forbidden to set more than one `PriorityApplicationScoped` instances to the
 * same priority, a duplicate will throw an exception.
 */
interface PriorityApplicationScoped : Scoped {
  val priority: Priority

  // Entries later in this list are registered first; only one object of each priority is allowed.
  enum class Priority {
    WORKER_FACTORY_POPULATOR,
    LAUNCH_DARKLY_FEATURE_FLAG,
  }
}

/**
 * Null for objects that are not PriorityApplicationScoped.
 */
private val Scoped.priority: PriorityApplicationScoped.Priority?
  get() = (this as? PriorityApplicationScoped)?.priority

/**
 * Registers all members of this Collection in [scope], the [PriorityApplicationScoped] ones first
 * in descending [PriorityApplicationScoped.Priority] order.
 * It's not allowed to set the same priority to more than one [PriorityApplicationScoped] instance,
 * a duplicate will throw an exception.
 */
fun Collection<Scoped>.registerWithPriority(scope: MortarScope) {
  val withPriority = filterIsInstance<PriorityApplicationScoped>()
  // Groups by priority and keeps those used more than once, e.g. two WORKER_FACTORY_POPULATOR
  // entries yield {WORKER_FACTORY_POPULATOR}.
  val duplicates = withPriority.groupBy { it.priority }.mapValues { it.value.size }.filter { it.value > 1 }.keys

  // Checked before any registration, so a duplicate leaves the scope untouched.
  if (duplicates.isNotEmpty()) {
    error(
      "Multiple PriorityApplicationScoped instances use the same priority. This is forbidden. " +
        "Duplicate priorities are: ${duplicates.joinToString()}"
    )
  }

  // Nulls sort lowest, so plain Scoped objects go last; the sort is stable, keeping their original
  // relative order.
  sortedByDescending { it.priority }
    .forEach { scope.register(it) }
}

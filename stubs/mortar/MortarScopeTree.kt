// Stand-in for the scope-tree walks that mortar 0.19 (the served version) lacks: the parents and the
// children of a scope, read from the scope's own package-private links.
@file:JvmName("MortarScopeTree")

package mortar

/** This scope's ancestors, nearest first. */
fun MortarScope.parents(): Sequence<MortarScope> = generateSequence(parent) { it.parent }

/** This scope's descendants, breadth first. */
fun MortarScope.children(): Sequence<MortarScope> = sequence {
  val queue = ArrayDeque(children.values)
  while (queue.isNotEmpty()) {
    val scope = queue.removeFirst()
    yield(scope)
    queue.addAll(scope.children.values)
  }
}

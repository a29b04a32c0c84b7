// Stand-in for the scope-tree peeks that mortar 0.19 (served relocated under shadow.) lacks: whether a
// scope has children, their names, and its parent, read from the scope's own package-private links.
package shadow.mortar

object ScopeSpy {
  @JvmStatic fun hasChildren(scope: MortarScope): Boolean = scope.children.isNotEmpty()

  @JvmStatic fun dumpChildren(scope: MortarScope): String = scope.children.keys.toString()
}

/** This scope's parent, null at the root. */
val MortarScope.parentScope: MortarScope? get() = parent

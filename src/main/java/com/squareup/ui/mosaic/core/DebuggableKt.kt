@file:JvmName("DebuggableKt")

package com.squareup.ui.mosaic.core

import android.content.Context

/** Check state using [Debuggable.check] on each [Debuggable] in this [Debuggable] and its children. */
public fun Debuggable.checkTree() {
  fun Debuggable.traverse(root: Debuggable) {
    // Stops at the first failing node, checked parent first, and reports it with the root.
    val check = check()
    if (check != null) throw ModelCheckException(root, this, check)
    forDebuggableChildren { it.traverse(root) }
  }
  traverse(this)
}

/**
 * Print [debugString] as a tree to [output], indenting children that are [Debuggable].
 *
 * Models in [highlight] are printed highlighted.
 */
public fun Debuggable.printTo(
  context: Context,
  output: DebugOutput,
  vararg highlight: Debuggable
) {

  fun Debuggable.printTree(
    context: Context,
    out: DebugOutput,
    vararg forceHighlight: Debuggable
  ) {
    // Highlighting is by membership in the list, so each listed node is highlighted wherever it
    // shows up in the tree.
    out.print(debugString(context), this in forceHighlight)
    out.indent()
    forDebuggableChildren {
      it.printTree(context, out, *forceHighlight)
    }
    out.outdent()
  }

  printTree(context, output, *highlight)
}

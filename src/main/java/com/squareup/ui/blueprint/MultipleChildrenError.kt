/*
 * Builds the error message for a second child added to a single-child container, including a
 * nesting example.
 */
package com.squareup.ui.blueprint

internal fun errorForMultipleChildren(containerName: String) =
  """
  $containerName cannot contain more than one child.
  If you want to add several items add a container.
  For instance:
  $containerName {
    vertical {
      item 1
      item 2
      item 3
    }
  }
""".trimIndent()

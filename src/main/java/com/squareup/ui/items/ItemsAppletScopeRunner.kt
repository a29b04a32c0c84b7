/*
 * Mortar-scoped contract for discarding modifier set or category changes, or resuming.
 */
package com.squareup.ui.items

import shadow.mortar.Scoped

interface ItemsAppletScopeRunner : Scoped {
  fun discardModifierSetChanges()
  fun discardCategoryUnsavedChanges()
  fun resumeEditing()
}

package com.squareup.ui.mosaic.lists

import com.squareup.ui.mosaic.core.UiModel

/**
 * Extension method for models that checks that the models being compared are of the same class,
 * and that they also have the same identity, by comparing their [IdParams.itemId]
 */
internal fun <P : IdParams> UiModel<out P>.sameIdentityAs(other: UiModel<P>) =
  this.params.itemId == other.params.itemId && this.javaClass == other.javaClass

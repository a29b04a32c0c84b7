/*
 * Predicate that keeps only providers implementing NohoRow.ExtraArrangeable.
 */
package com.squareup.noho

private object NohoRowExtraArrangeableFilter : Function1<NohoRow.ArrangeableProvider, Boolean> {
  override fun invoke(it: NohoRow.ArrangeableProvider): Boolean = it is NohoRow.ExtraArrangeable
}

package com.squareup.noho.dsl

import com.squareup.noho.CheckType
import com.squareup.noho.NohoButton
import com.squareup.noho.NohoButtonType
import com.squareup.noho.NohoCheckableRow
import com.squareup.noho.NohoLabel
import com.squareup.noho.NohoRow
import com.squareup.sdk.reader.api.R
import shadow.com.squareup.cycler.BinderRowSpec
import shadow.com.squareup.cycler.Recycler
import shadow.com.squareup.cycler.RecyclerApiMarker

/**
 * For custom NohoRow row specs.
 *
 * @param specBlock additional spec configuration code to run.
 */
@RecyclerApiMarker
public inline fun <I, reified S : I> Recycler.Config<I>.nohoRow(
  noinline specBlock: BinderRowSpec<I, S, NohoRow>.() -> Unit
) {
  // S is reified, so the row spec matches only items whose runtime type is S.
  row({ NohoRow(it.context) }, specBlock)
}

/**
 * For rows that have no CheckableRow.CheckType.
 */
@RecyclerApiMarker
public inline fun <I, reified S : I> Recycler.Config<I>.nohoRow(
  noinline bindBlock: S.(NohoRow) -> Unit
) {
  // The bind index is dropped here. Callers that need the position should use the (Int, S,
  // NohoRow) overload.
  nohoRow<I, S> { _, item, view -> bindBlock(item, view) }
}

/**
 * For rows that have no CheckableRow.CheckType.
 * Exposes bindModel's index parameter in addition to model and NohoRow
 */
@RecyclerApiMarker
public inline fun <I, reified S : I> Recycler.Config<I>.nohoRow(
  noinline bindBlock: (Int, S, NohoRow) -> Unit
) {
  nohoRow<I, S>(specBlock = { bind(bindBlock) })
}

/**
 * For custom row specs with a CheckableRow.CheckType.
 *
 * @param specBlock additional spec configuration code to run.
 */
@RecyclerApiMarker
public inline fun <I, reified S : I> Recycler.Config<I>.nohoRow(
  type: CheckType,
  noinline specBlock: BinderRowSpec<I, S, NohoCheckableRow>.() -> Unit
) {
  // The check type is fixed once, when the view is created. Every row built by this spec shares
  // it, and a bind block that changes it changes the recycled view too.
  row({ NohoCheckableRow(it.context).also { row -> row.type = type } }, specBlock)
}

/**
 * For rows which have a CheckableRow.CheckType.
 */
@RecyclerApiMarker
public inline fun <I, reified S : I> Recycler.Config<I>.nohoRow(
  type: CheckType,
  noinline bindBlock: S.(NohoCheckableRow) -> Unit
) {
  // The bind index is dropped here. Use the (Int, S, NohoCheckableRow) overload when the position
  // matters.
  nohoRow<I, S>(type) { _, item, view -> bindBlock(item, view) }
}

/**
 * For rows which have a CheckableRow.CheckType.
  * Exposes bindModel's index parameter in addition to model and NohoRow
 */
@RecyclerApiMarker
public inline fun <I, reified S : I> Recycler.Config<I>.nohoRow(
  type: CheckType,
  noinline bindBlock: (Int, S, NohoCheckableRow) -> Unit
) {
  nohoRow<I, S>(type, specBlock = { bind(bindBlock) })
}

/**
 * For NohoButton rows of the given NohoButtonType.
 */
@RecyclerApiMarker
public inline fun <I, reified S : I> Recycler.Config<I>.nohoButton(
  type: NohoButtonType,
  noinline bindBlock: S.(NohoButton) -> Unit
) {
  // The bind index is dropped here. Use the (Int, S, NohoButton) overload when the position
  // matters.
  nohoButton<I, S>(type) { _, item, view -> bindBlock(item, view) }
}

/**
 * For NohoButton rows of the given NohoButtonType.
 * Exposes bindModel's index parameter in addition to model and NohoButton.
 */
@RecyclerApiMarker
public inline fun <I, reified S : I> Recycler.Config<I>.nohoButton(
  type: NohoButtonType,
  noinline bindBlock: (Int, S, NohoButton) -> Unit
) {
  nohoButton<I, S>(type, specBlock = { bind(bindBlock) })
}

/**
 * For custom NohoButton row spec, without additional binding.
 *
 * @param specBlock additional spec configuration code to run.
 */
@RecyclerApiMarker
public inline fun <I, reified S : I> Recycler.Config<I>.nohoButton(
  type: NohoButtonType,
  noinline specBlock: BinderRowSpec<I, S, NohoButton>.() -> Unit
) {
  // The null attribute set means the button gets its look only from apply(type), not from any XML
  // attributes.
  row({ NohoButton(it.context, null).also { button -> button.apply(type) } }, specBlock)
}

/**
 * For NohoLabel rows styled with the given NohoLabel.Type.
 */
@RecyclerApiMarker
public inline fun <I, reified S : I> Recycler.Config<I>.nohoLabel(
  type: NohoLabel.Type,
  noinline bindBlock: (Int, S, NohoLabel) -> Unit
) {
  nohoLabel<I, S>(type, specBlock = { bind(bindBlock) })
}

/**
 * For NohoLabel rows styled with the given NohoLabel.Type.
 *
 * @param specBlock additional spec configuration code to run.
 */
@RecyclerApiMarker
public inline fun <I, reified S : I> Recycler.Config<I>.nohoLabel(
  type: NohoLabel.Type,
  noinline specBlock: BinderRowSpec<I, S, NohoLabel>.() -> Unit
) {
  row({ NohoLabel(it.context).also { label -> label.apply(type) } }, specBlock)
}

/**
 * Convenience for a [NohoLabel.Type.LABEL] row with the section header
 * top and bottom padding applied before [bindBlock] runs.
 */
@RecyclerApiMarker
public inline fun <I, reified S : I> Recycler.Config<I>.nohoSectionHeader(
  noinline bindBlock: (Int, S, NohoLabel) -> Unit
) {
  row<I, S, NohoLabel>({ NohoLabel(it.context).also { label -> label.apply(NohoLabel.Type.LABEL) } }) {
    // Using bind here replaces the whole spec. Unlike nohoLabel, callers cannot add further spec
    // configuration, only per-item binding.
    bind { i, model, view ->
      val topPadding = view.resources.getDimensionPixelSize(R.dimen.noho_row_section_header_upper_gap)
      val bottomPadding = view.resources.getDimensionPixelSize(R.dimen.noho_row_section_header_lower_gap)
      // Padding is set on every bind, not only when the view is created. So a recycled label gets
      // the header gaps back even if an earlier bind changed them, while its left and right
      // padding stay as they were.
      view.setPadding(view.paddingLeft, topPadding, view.paddingRight, bottomPadding)
      // bindBlock runs after the padding is applied, so it can still override the top or bottom
      // gap for a single row.
      bindBlock(i, model, view)
    }
  }
}

/*
 * Four overloads of one builder that creates a MarketFilterGroup Model, runs the caller's block on
 * it and then adds it to the receiving context. Each overload that drops the filter or sort config
 * passes null for it and fixes that type parameter to Nothing. Every overload uses the same order:
 * create the model, apply the context's locals, configure it through the block, then add it.
 */
package com.squareup.mosaic.components

import com.squareup.mosaic.components.MarketFilterGroup.FilterConfig
import com.squareup.mosaic.components.MarketFilterGroup.Model
import com.squareup.mosaic.components.MarketFilterGroup.SearchMode
import com.squareup.mosaic.components.MarketFilterGroup.SortConfig
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

/**
 * Adds a [MarketFilterGroup] with the given search mode and optional filter and sort configs.
 */
fun <PrimaryView : Any, Filter, SortSelection> UiModelContext<PrimaryView>.marketFilterGroup(
  searchMode: SearchMode?,
  filterConfig: FilterConfig<Filter>? = null,
  sortConfig: SortConfig<SortSelection>? = null,
  block: (Model<PrimaryView, Filter, SortSelection>) -> Unit = {}
) {
  // Here searchMode is nullable and both configs default to null, so this overload alone can leave
  // searchMode null.
  val model = Model(
    viewEnvironment = createParams(),
    searchMode = searchMode,
    initialFilterConfig = filterConfig,
    initialSortConfig = sortConfig
  ).locals(locals)
  // The block runs before add, so the model is configured before it enters the context.
  block(model)
  add(model)
}

fun <PrimaryView : Any, SortSelection> UiModelContext<PrimaryView>.marketFilterGroup(
  searchMode: SearchMode,
  sortConfig: SortConfig<SortSelection>,
  block: (Model<PrimaryView, Nothing, SortSelection>) -> Unit = {}
) {
  // The type arguments are written out because the null config gives nothing to infer Filter from.
  val model = Model<PrimaryView, Nothing, SortSelection>(
    viewEnvironment = createParams(),
    searchMode = searchMode,
    initialFilterConfig = null,
    initialSortConfig = sortConfig
  ).locals(locals)
  block(model)
  add(model)
}

fun <PrimaryView : Any, Filter> UiModelContext<PrimaryView>.marketFilterGroup(
  searchMode: SearchMode,
  filterConfig: FilterConfig<Filter>,
  block: (Model<PrimaryView, Filter, Nothing>) -> Unit = {}
) {
  val model = Model<PrimaryView, Filter, Nothing>(
    viewEnvironment = createParams(),
    searchMode = searchMode,
    initialFilterConfig = filterConfig,
    initialSortConfig = null
  ).locals(locals)
  block(model)
  add(model)
}

fun <PrimaryView : Any> UiModelContext<PrimaryView>.marketFilterGroup(
  searchMode: SearchMode,
  block: (Model<PrimaryView, Nothing, Nothing>) -> Unit = {}
) {
  // With both configs null, Filter and SortSelection are both Nothing.
  val model = Model<PrimaryView, Nothing, Nothing>(
    viewEnvironment = createParams(),
    searchMode = searchMode,
    initialFilterConfig = null,
    initialSortConfig = null
  ).locals(locals)
  block(model)
  add(model)
}

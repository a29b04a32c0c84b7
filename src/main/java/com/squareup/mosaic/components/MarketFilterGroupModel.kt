package com.squareup.mosaic.components

import android.content.Context
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.blueprint.BlueprintContext
import com.squareup.ui.blueprint.mosaic.blueprint
import com.squareup.ui.blueprint.mosaic.model
import com.squareup.ui.market.ui.mosaic.marketIconButton
import com.squareup.ui.market.ui.mosaic.marketModalInset
import com.squareup.ui.market.ui.mosaic.modals.withPopover
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.ResourceDrawableProvider
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.mosaic.core.CompositionUiModel
import com.squareup.ui.mosaic.core.CompositionViewRef
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.workflow.pos.text.WorkflowEditableText

/**
 * A row of search, filter and sort controls; the filter and sort choices open in a popover.
 */
object MarketFilterGroup {

  /** How the search control of the group shows. */
  sealed class SearchMode {
    /** A search button only; clicking it should switch the caller to [Expanded]. */
    data class Collapsed(val onOpenSearchClicked: () -> Unit) : SearchMode()

    /** An open search bar with a close button. */
    data class Expanded(
      val hint: TextModel<CharSequence>,
      val text: WorkflowEditableText,
      val onCloseSearchClicked: () -> Unit
    ) : SearchMode()

    /** Search bar and filter button side by side. */
    data class SearchAndFilterTablet(
      val hint: TextModel<CharSequence>,
      val text: WorkflowEditableText,
      val hideKeyboardSuggestions: Boolean = false
    ) : SearchMode()

    /** Search bar above the filter button. */
    data class SearchAndFilterMobile(
      val hint: TextModel<CharSequence>,
      val text: WorkflowEditableText
    ) : SearchMode()
  }

  /** Which popover the group shows, if any. */
  enum class PopoverType { Filter, Sort }

  /** One choice of a filter or sort popover. */
  data class FilterItem<T>(
    val name: TextModel<CharSequence>,
    val item: T,
    val icon: DrawableModel? = null
  )

  data class FilterConfig<Filter>(
    val modalTitle: TextModel<CharSequence>,
    val filterItems: List<FilterItem<Filter>>,
    val selectedFilter: FilterItem<Filter>,
    val onFilterSelected: (Filter) -> Unit,
    val categoryTitle: TextModel<CharSequence>? = null
  ) {
    /** The first item is the default one (e.g. "All"); the button shows no selection for it. */
    val isDefaultItemSelected: Boolean
      get() = selectedFilter.item == filterItems.firstOrNull()?.item
  }

  data class SortConfig<SortSelection>(
    val modalTitle: TextModel<CharSequence>,
    val sortItems: List<FilterItem<SortSelection>>,
    val selectedSort: FilterItem<SortSelection>,
    val onSortSelected: (SortSelection) -> Unit
  )

  data class Model<P : Any, Filter, SortSelection>(
    val viewEnvironment: P,
    val searchMode: SearchMode?,
    val initialFilterConfig: FilterConfig<Filter>?,
    val initialSortConfig: SortConfig<SortSelection>?
  ) : CompositionUiModel<P>() {
    override val params: P get() = viewEnvironment

    var filterConfig: FilterConfig<Filter>? = initialFilterConfig
    var sortConfig: SortConfig<SortSelection>? = initialSortConfig

    override fun createViewRef(context: Context): com.squareup.ui.mosaic.core.ViewRef<*, *> =
      ViewRef<Filter, SortSelection>(context)
  }

  /** Renders a [Model]: its [Ref] keeps which popover is open between renders. */
  class ViewRef<Filter, SortSelection>(
    context: Context
  ) : CompositionViewRef<Model<*, Filter, SortSelection>>(context) {
    private val ref = Ref(this)

    override fun UiModelContext<*>.generate(model: Model<*, Filter, SortSelection>) {
      (this as UiModelContext<Any>).withPopover(onDismiss = ClearPopoverTypeAction(ref)) {
        GenerateWithPopoverLambda(ref, model).invoke(this)
      }
    }
  }

  /**
   * The state a filter group keeps between renders (the open popover) and the pieces it is built
   * from.
   */
  class Ref<Filter, SortSelection> internal constructor(
    private val viewRef: ViewRef<Filter, SortSelection>
  ) {

    /** The popover to show on the next render; null shows none. */
    var popoverType: PopoverType? = null

    /** Space between the controls of the group: the item spacing of the filter group style mapping. */
    internal val internalSpacing: DimenModel = 8.mdp

    /** Runs [block] on the current model, then renders the group again. */
    fun refreshWith(block: (Model<*, Filter, SortSelection>) -> Unit) {
      viewRef.refreshWith(block)
    }

    internal fun BlueprintContext<*>.collapsedSearchButton(onClick: () -> Unit) {
      model { iconButton(MarketIcons.search.resId, onClick) }
    }

    internal fun BlueprintContext<*>.closeSearchButton(onClick: () -> Unit) {
      model { iconButton(MarketIcons.close.resId, onClick) }
    }

    internal fun BlueprintContext<*>.collapsedFilterButton(onClick: () -> Unit) {
      model { iconButton(MarketIcons.chevronDown.resId, onClick) }
    }

    internal fun BlueprintContext<*>.sortButton(onClick: () -> Unit) {
      model { iconButton(MarketIcons.arrowDown.resId, onClick) }
    }

    private fun UiModelContext<*>.iconButton(icon: Int, onClick: () -> Unit) {
      (this as UiModelContext<Any>).marketIconButton(ResourceDrawableProvider(icon), onClick = onClick)
    }

    internal fun BlueprintContext<*>.expandedFilterButton(
      filterConfig: FilterConfig<*>,
      onClick: () -> Unit
    ) {
      model { expandedFilterButton(filterConfig, onClick) }
    }

    internal fun UiModelContext<*>.expandedFilterButton(
      filterConfig: FilterConfig<*>,
      onClick: () -> Unit
    ) {
      (this as UiModelContext<Any>).blueprint { ExpandedFilterButtonUi(onClick, filterConfig).invoke(this) }
    }

    internal fun BlueprintContext<*>.marketSearchBar(
      hint: TextModel<CharSequence>,
      text: WorkflowEditableText,
      focused: Boolean,
      hideKeyboardSuggestions: Boolean = false
    ) {
      model { marketSearchBar(hint, text, focused, hideKeyboardSuggestions) }
    }

    internal fun UiModelContext<*>.marketSearchBar(
      hint: TextModel<CharSequence>,
      text: WorkflowEditableText,
      focused: Boolean,
      hideKeyboardSuggestions: Boolean = false
    ) {
      (this as UiModelContext<Any>).marketSearchBar(
        block = SearchBarLambda(hint, text, focused, hideKeyboardSuggestions)
      )
    }

    /** Fills [popover] with the given items as radio rows; a click passes the item's value on. */
    internal fun popoverOptions(
      popover: UiModelContext<*>,
      header: TextModel<*>,
      items: List<FilterItem<*>>,
      selectedItem: FilterItem<*>,
      onItemSelected: (Any?) -> Unit
    ) {
      (popover as UiModelContext<Any>).marketModalInset {
        PopoverOptionsModalInset(
          header,
          items,
          { item -> FilterItemClickLambda(onItemSelected, item).invoke() },
          selectedItem
        ).invoke(this)
      }
    }
  }
}

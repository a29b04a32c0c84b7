/*
 * Binds a list-picker screen to an inflated layout. The action bar, search bar, help label and
 * recycler are looked up once, and the recycler's row types are set up at construction. Each
 * rendering then pushes the title, search state, help text and rows into those views. Row clicks
 * go into a PublishRelay, and each rendering replaces the relay's subscriber so clicks reach the
 * newest view model. Factory supplies the RecyclerFactory, Binding ties the layout to
 * ListPickerDataScreen, and TopBottomSpacing spaces the first row, the last row and section
 * headers.
 */
package com.squareup.listpicker

import android.graphics.Rect
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.noho.ClearPlugin
import com.squareup.noho.IconPlugin
import com.squareup.noho.NohoActionBar
import com.squareup.noho.NohoActionButtonStyle
import com.squareup.noho.NohoCheckableRow
import com.squareup.noho.NohoEditRow
import com.squareup.noho.NohoLabel
import com.squareup.noho.NohoRow
import com.squareup.noho.UpIcon
import com.squareup.noho.dsl.EdgesExtensionSpec
import com.squareup.noho.dsl.edges
import com.squareup.recycler.RecyclerFactory
import com.squareup.sdk.reader.api.R
import com.squareup.util.findById
import com.squareup.util.hideSoftKeyboard
import com.squareup.util.onDetach
import com.squareup.util.rx2.plusAssign
import com.squareup.util.setGone
import com.squareup.util.setTextColorRes
import com.squareup.util.setTextSizeRes
import com.squareup.util.setVisible
import com.squareup.util.setVisibleOrGone
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import shadow.com.squareup.cycler.Recycler
import shadow.com.squareup.cycler.toDataSource
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.text.setWorkflowText
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner

class ListPickerLayoutRunner(
  private val recyclerFactory: RecyclerFactory,
  view: View
) : LayoutRunner<ListPickerDataScreen> {

  private val actionBar: NohoActionBar = view.findById(R.id.list_picker_action_bar)
  private val searchBar: NohoEditRow = view.findById(R.id.list_picker_search_bar)
  private val helpText: NohoLabel = view.findById(R.id.list_picker_help_text)
  /**
   * recyclerView is declared before recycler because configureRecyclerView reads it during
   * property initialization, and swapping the two lines would leave it unassigned at that point.
   */
  private val recyclerView: RecyclerView = view.findById(R.id.list_picker_recycler_view)
  private val recycler: Recycler<ListPickerRowViewModel> = configureRecyclerView()

  /**
   * Bound rows push clicked items here, and showRendering routes them to the current view model.
   * The bind lambdas only read this relay when a row is bound, which is after construction.
   */
  private val selectionRelay: PublishRelay<ListPickerItem> = PublishRelay.create()
  private val compositeDisposable = CompositeDisposable()

  init {
    // Dropping the subscription on detach stops clicks from being routed to a view model once the
    // view has left the window.
    view.onDetach { compositeDisposable.clear() }

    // Magnifying glass and clear button for the search bar.
    val searchBarTint = searchBar.context.getColor(R.color.list_picker_search_bar_glyph_tint)
    // Both plugins share one tint, and the clear button shows while the field is focused or has
    // text.
    searchBar.addPlugin(
        IconPlugin(
            searchBar.context,
            NohoEditRow.Side.START,
            R.drawable.icon_magnifying_glass,
            R.dimen.noho_edit_search_margin,
            searchBarTint
        )
    )

    searchBar.addPlugin(
        ClearPlugin(
            searchBar.context,
            searchBarTint,
            setOf(ClearPlugin.Visibility.FOCUSED, ClearPlugin.Visibility.WITH_TEXT)
        ) {
          // The clear callback also hides the keyboard and drops focus, so clearing ends the
          // search interaction.
          searchBar.hideSoftKeyboard()
          searchBar.clearFocus()
        }
    )
  }

  override fun showRendering(
    rendering: ListPickerDataScreen,
    containerHints: ContainerHints
  ) {
    // Clearing before subscribing again keeps exactly one live subscriber. Without it, each
    // rendering would add another, and one click would reach every earlier view model too.
    compositeDisposable.clear()
    val viewModel = rendering.data

    actionBar.setConfig(NohoActionBar.Config.Builder().apply {
      setUpButton(UpIcon.X) { viewModel.cancelSelected() }
      setTitle(viewModel.actionBarTitle)

      // Only multi-select gets a confirm button; in single-select mode, the itemSelected call from
      // a row click is the only way to pick.
      if (viewModel.allowMultiSelection) {
        setActionButton(
            NohoActionButtonStyle.PRIMARY,
            viewModel.actionBarButtonLabel,
            viewModel.actionBarButtonEnabled
        ) {
          viewModel.itemsSelected()
        }
      }
    }.build())

    val searchModel = viewModel.searchModel
    // A search model that is neither Enabled nor Disabled leaves the search bar's visibility as it
    // was.
    if (searchModel is ListPickerViewModel.SearchViewModel.Enabled) {
      searchBar.setVisible()

      val searchViewModel = viewModel.searchModel as ListPickerViewModel.SearchViewModel.Enabled
      searchBar.hint = searchViewModel.hintText.evaluate(searchBar.context)

      // A null searchText leaves whatever text the bar already holds.
      viewModel.searchText?.let { text ->
        searchBar.setWorkflowText(text)
      }
    } else if (searchModel is ListPickerViewModel.SearchViewModel.Disabled) {
      searchBar.setGone()
    }

    // The help text is only shown when it has visible content.
    val helpTextString = viewModel.helpText.evaluate(helpText.context)
    // A string of only spaces counts as blank, so it hides the label just as an empty one does.
    helpText.setVisibleOrGone(helpTextString.isNotBlank())
    helpText.text = helpTextString

    // Each rendering replaces the whole row list.
    recycler.setData(viewModel.rows.toDataSource())

    compositeDisposable += selectionRelay.subscribe { item ->
      viewModel.itemSelected(item)
    }
  }

  private fun configureRecyclerView(): Recycler<ListPickerRowViewModel> {
    with(recyclerView) {
      // With no item animator, data changes are applied without change animations.
      itemAnimator = null

      val sectionHeaderSpacing = resources
          .getDimensionPixelSize(R.dimen.noho_gutter_detail)

      addItemDecoration(TopBottomSpacing(sectionHeaderSpacing))
    }

    return recyclerFactory.adopt(recyclerView) {
      // Ids come from each row model's hashCode, so two equal row models get the same stable id.
      stableId { it.hashCode().toLong() }
      extension(EdgesExtensionSpec<ListPickerRowViewModel>().apply { default = 10 })

      row<ListPickerRowViewModel.SectionHeader, NohoRow> {
        edges {
        }

        create { creatorContext ->
          val row = NohoRow(creatorContext).apply {
            id = R.id.list_picker_section_header_row
            labelAppearanceId = R.style.TextAppearance_Widget_Noho_Row_AllCapsSubHeader_Label
            minHeight = resources.getDimensionPixelSize(R.dimen.noho_row_accessory_size)
          }

          view = row

          // The header text is reused as the content description so accessibility services read
          // the title. Focusability is set on every bind.
          bind { _, headerViewModel ->
            val title = headerViewModel.title.evaluate(view.context)
            view.label = title
            view.contentDescription = title
            view.minHeight = view.resources.getDimensionPixelSize(R.dimen.noho_row_accessory_size)
            view.isFocusable = true
          }
        }
      }

      row<ListPickerRowViewModel.ListHeader, NohoLabel> {
        edges {
        }

        create { creatorContext ->
          val label = NohoLabel(creatorContext).apply {
            id = R.id.list_picker_list_header_row
            apply(NohoLabel.Type.BODY)
          }

          view = label

          bind { _, content ->
            view.text = content.header.evaluate(view.context)
            view.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

            // Top and side padding use the card gutters, while the bottom padding stays as the
            // label already had it.
            val vBump = view.resources.getDimensionPixelSize(R.dimen.noho_gutter_card_vertical)
            val hBump = view.resources.getDimensionPixelSize(R.dimen.noho_gutter_card_horizontal)
            view.setPadding(hBump, vBump, hBump, view.paddingBottom)
          }
        }
      }

      // Checkable rows get their check style from the row model and their checked and enabled
      // state from the item on every bind, so recycled rows never keep an old state.
      row<ListPickerRowViewModel.Checkable, NohoCheckableRow>(
          { creatorContext ->
            NohoCheckableRow(creatorContext.context).apply {
              id = R.id.list_picker_item_row
            }
          }
      ) { _, rowViewModel, row ->
        val item = rowViewModel.item
        row.type = rowViewModel.checkType
        row.label = item.title.evaluate(row.context)
        row.setChecked(item.isSelected)

        row.isEnabled = item.isEnabled

        // A debounced listener forwards the bound item into the relay, and showRendering's
        // subscriber passes it to itemSelected.
        row.setOnClickListener(object : DebouncedOnClickListener() {
          override fun doClick(view: View) {
            val row = view as NohoCheckableRow
            selectionRelay.accept(item)
          }
        })
      }

      row<ListPickerRowViewModel.Selectable, NohoRow>(
          { creatorContext ->
            NohoRow(creatorContext.context).apply {
              id = R.id.list_picker_item_row
            }
          }
      ) { _, rowViewModel, row ->
        val item = rowViewModel.item
        row.label = item.title.evaluate(row.context)
        // A null subtitle leaves the row with no value text.
        row.value = item.subtitle?.evaluate(row.context)
        row.setOnClickListener(object : DebouncedOnClickListener() {
          override fun doClick(view: View) {
            val row = view as NohoRow
            selectionRelay.accept(item)
          }
        })

        row.isEnabled = item.isEnabled
      }

      // Empty-search and empty-list rows share the same muted heading style and differ only in id
      // and label.
      row<ListPickerRowViewModel.NoSearchResults, NohoLabel> {
        edges {
        }

        create { creatorContext ->
          val label = NohoLabel(creatorContext).apply {
            id = R.id.list_picker_no_search_results
          }

          view = label

          bind { _, viewModel ->
            view.text = viewModel.label.evaluate(view.context)
            view.setTextSizeRes(R.dimen.noho_text_size_heading_2)
            view.setTextColorRes(R.color.noho_text_row_disabled_label)
            view.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
          }
        }
      }

      row<ListPickerRowViewModel.NoItems, NohoLabel> {
        edges {
        }

        create { creatorContext ->
          val label = NohoLabel(creatorContext).apply {
            id = R.id.list_picker_no_items
          }

          view = label

          bind { _, viewModel ->
            view.text = viewModel.label.evaluate(view.context)
            view.setTextSizeRes(R.dimen.noho_text_size_heading_2)
            view.setTextColorRes(R.color.noho_text_row_disabled_label)
            view.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
          }
        }
      }
    }
  }

  /**
   * Builds runners for the layout binding. Each runner gets the injected RecyclerFactory and the
   * freshly inflated view.
   */
  class Factory @Inject constructor(
    private val recycler: RecyclerFactory
  ) {
    fun create(view: View): ListPickerLayoutRunner = ListPickerLayoutRunner(recycler, view)
  }

  /**
   * Delegates to bindLayout, which inflates list_picker_layout for ListPickerDataScreen and
   * creates a runner for each inflated view through the factory.
   */
  class Binding(factory: Factory) : AbstractWorkflowViewFactory.LayoutBinding<ListPickerDataScreen, Unit> by AbstractWorkflowViewFactory.bindLayout(
      ListPickerDataScreen::class,
      R.layout.list_picker_layout,
      runnerConstructor = { factory.create(it) }
  )

  /**
   * Sets item offsets by view id and adapter position, using one space value from the detail
   * gutter.
   */
  private class TopBottomSpacing(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
      outRect: Rect,
      view: View,
      parent: RecyclerView,
      state: RecyclerView.State
    ) {
      when (view.id) {
        // The list header gets no offset, even when it sits at position 0.
        R.id.list_picker_list_header_row -> outRect.set(0, 0, 0, 0)

        // Each section header gets space above it, wherever it sits in the list.
        R.id.list_picker_section_header_row -> outRect.top = space

        else -> {
          // For other rows, with five items position 0 gets top space and position 4 gets bottom
          // space. With a single item, position 0 matches first, so it gets only top space.
          val position = parent.getChildAdapterPosition(view)
          // With no adapter attached, the method returns and leaves outRect as it was passed in.
          val adapter = parent.adapter ?: return
          when (position) {
            0 -> outRect.top = space
            adapter.itemCount - 1 -> outRect.bottom = space

            else -> outRect.set(0, 0, 0, 0)
          }
        }
      }
    }
  }
}

/*
 * Runs a searchable list picker as a stateful workflow. It starts in a loading state, subscribes
 * to the view models pushed by the props' provider, and renders either an empty-state screen or a
 * picker screen with single or multiple selection. Screen callbacks send ListPickerAction values
 * through one action sink. Their apply step either rewrites state (search text, a new view model)
 * or emits an output (cancel, one item, several items). In multi-select, toggling a row re-sends
 * Display with the updated view model, so selections live in state until the action bar button
 * emits them; snapshots are empty, so no state survives restoration.
 */
package com.squareup.listpicker

import com.squareup.listpicker.ListPickerState.Displaying
import com.squareup.listpicker.ListPickerState.LoadingViewModel
import com.squareup.listpicker.ListPickerViewModel.Data
import com.squareup.listpicker.ListPickerViewModel.Data.MultipleSelection
import com.squareup.listpicker.ListPickerViewModel.Data.SingleSelection
import com.squareup.listpicker.ListPickerViewModel.Empty
import com.squareup.listpicker.ScreenData.EmptyStateScreen
import com.squareup.listpicker.ScreenData.PickerScreen
import com.squareup.noho.CheckType.CHECK
import com.squareup.noho.CheckType.RADIO
import com.squareup.sdk.reader.api.R
import com.squareup.ui.resources.FixedText
import com.squareup.ui.resources.ResourceString
import com.squareup.ui.resources.TextModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import kotlinx.coroutines.reactive.asFlow
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Sink
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.asWorker
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreen
import shadow.com.squareup.workflow.text.WorkflowEditableText
import shadow.com.squareup.workflow.text.renderEditText
import kotlin.reflect.typeOf

/**
 * This workflow is responsible for managing the state and behavior of a list of items that can be
 * searched through and selected.
 */
object RealListPickerWorkflow :
  StatefulWorkflow<
    ListPickerModelProvider,
    ListPickerState,
    ListPickerOutput,
    Screen<*, *>
    >(), ListPickerWorkflow {

  /**
   * The list picker always starts in the loading picker state by default.
   */
  override fun initialState(
    props: ListPickerModelProvider,
    snapshot: Snapshot?
  ): LoadingViewModel {
    // The snapshot argument is ignored, so a restored workflow also shows the loading screen until
    // the provider emits its first view model.
    return LoadingViewModel
  }

  /**
   * Takes the [ListPickerModelProvider], and triggers a [ListPickerAction] when
   * [ListPickerViewModel] gets pushed to it, using that to overwrite the current list.
   */
  @OptIn(ExperimentalStdlibApi::class)
  override fun render(
    props: ListPickerModelProvider,
    state: ListPickerState,
    context: RenderContext<ListPickerState, in ListPickerOutput>
  ): Screen<*, *> {
    // BUFFER keeps every emitted view model instead of dropping any when the consumer falls
    // behind, so each one is eventually turned into a Display action.
    val viewModels: Flowable<ListPickerViewModel> =
      props.provide().toFlowable(BackpressureStrategy.BUFFER)
    // Each emission becomes a Display action: the first moves the state from LoadingViewModel to
    // Displaying, and later ones replace the view model.
    context.runningWorker(viewModels.asFlow().asWorker()) {
      ListPickerAction.Display(it)
    }

    // This single sink is captured by every screen callback below; anything sent through it is
    // handled by ListPickerAction.apply.
    val actionSink = context.makeActionSink<ListPickerAction>()

    return when (state) {
      // The loading screen has no rows, and cancel is its only working callback.
      LoadingViewModel -> loadingScreen(state, actionSink)
      is Displaying -> {
        val pickerViewModel = state.listPickerViewModel
        val cancelCallback = { actionSink.send(ListPickerAction.Cancel) }
        val toolbarText = pickerViewModel.actionBarTitle

        when (pickerViewModel) {
          is Empty ->
            ListPickerEmptyScreen(
              EmptyStateScreen(
                actionBarTitle = pickerViewModel.actionBarTitle,
                title = pickerViewModel.title,
                subtitleSectionOne = pickerViewModel.subtitleSectionOne,
                subtitleSectionTwo = pickerViewModel.subtitleSectionTwo,
                cancelSelected = cancelCallback
              )
            )
          is Data -> {
            // Multiple selection renders check-box rows and single selection renders radio rows;
            // the same rows feed both screen builders.
            val rowType = if (pickerViewModel is MultipleSelection) {
              CHECK
            } else {
              RADIO
            }
            val searchViewModel = pickerViewModel.searchModel
            val sections = pickerViewModel.sections
            val listHeader = pickerViewModel.listHeader
            // When search is not Enabled, the no-results label falls back to empty fixed text,
            // since there is no search configuration to take it from.
            val rows = sections.toRows(
              listHeader = listHeader,
              noResultsLabel = when (searchViewModel) {
                is ListPickerViewModel.SearchViewModel.Enabled ->
                  searchViewModel.noResultsText
                else -> FixedText<CharSequence>("")
              },
              searchText = state.searchText,
              noItemsLabel = pickerViewModel.noItemsText,
              checkType = rowType
            )

            // The field is bound to state.searchText, and each edit sends SearchTextUpdated.
            // Because this runs only in the Displaying branch, the Displaying check in apply
            // holds.
            val searchText = context.renderEditText(
              state.searchText,
              "ListPickerWorkflow.searchText"
            ) { ListPickerAction.SearchTextUpdated(it) }

            // This when is exhaustive over the two Data subtypes, so adding another Data subtype
            // requires a branch here.
            val screenData = when (pickerViewModel) {
              is SingleSelection -> {
                singleSelectionScreen(
                  actionBarTitle = toolbarText,
                  rows = rows,
                  searchModel = searchViewModel,
                  searchText = searchText,
                  actionSink = actionSink,
                  cancelCallback = cancelCallback
                )
              }
              is MultipleSelection -> {
                multipleSelectionScreen(
                  actionBarTitle = toolbarText,
                  listPickerViewModel = pickerViewModel,
                  rows = rows,
                  searchModel = searchViewModel,
                  searchText = searchText,
                  actionSink = actionSink,
                  cancelCallback = cancelCallback
                )
              }
            }
            ListPickerDataScreen(screenData)
          }
        }
      }
    }.asLegacyScreen()
  }

  private fun multipleSelectionScreen(
    actionBarTitle: TextModel<CharSequence>,
    listPickerViewModel: MultipleSelection,
    rows: List<ListPickerRowViewModel>,
    searchModel: ListPickerViewModel.SearchViewModel,
    searchText: WorkflowEditableText,
    actionSink: Sink<ListPickerAction>,
    cancelCallback: () -> Unit
  ): PickerScreen {
    // Help text is recomputed on every render from the full item list and the current selection,
    // so it tracks each toggle.
    val helpText =
      listPickerViewModel.helpTextRenderer.render(
        listPickerViewModel.allItems(),
        listPickerViewModel.selectedItems()
      )
    // The pick button is enabled only when at least one item is selected: with zero selected it is
    // disabled, and with one or more it is enabled.
    val showButtonBar = !listPickerViewModel.selectedItems().isEmpty()
    val actionButtonText = ResourceString(R.string.list_picker_actionbar_pick_button)
    // A row tap does not emit output; it sends Display with a view model whose selections are
    // toggled, which re-renders the screen. Rows must carry Checkable items, because the cast
    // throws for any other item. Only the button emits, through ItemsSelected, the selected items
    // of the view model captured at this render.
    return PickerScreen(
      actionBarTitle = actionBarTitle,
      helpText = helpText,
      allowMultiSelection = true,
      actionBarButtonEnabled = showButtonBar,
      actionBarButtonLabel = actionButtonText,
      searchModel = searchModel,
      searchText = searchText,
      rows = rows,
      itemSelected = {
        actionSink.send(
          ListPickerAction.Display(listPickerViewModel.updateSelections(it as ListPickerItem.Checkable))
        )
      },
      itemsSelected = {
        actionSink.send(
          ListPickerAction.ItemsSelected(listPickerViewModel.selectedItems())
        )
      },
      cancelSelected = cancelCallback
    )
  }

  private fun singleSelectionScreen(
    actionBarTitle: TextModel<CharSequence>,
    rows: List<ListPickerRowViewModel>,
    searchModel: ListPickerViewModel.SearchViewModel,
    searchText: WorkflowEditableText,
    actionSink: Sink<ListPickerAction>,
    cancelCallback: () -> Unit
  ): PickerScreen {
    // In single selection a row tap emits ListItemSelected immediately. The action bar button
    // stays disabled with an empty label, and the multi-select callback throws if it is ever
    // invoked.
    return PickerScreen(
      actionBarTitle = actionBarTitle,
      allowMultiSelection = false,
      actionBarButtonEnabled = false,
      actionBarButtonLabel = TextModel.empty,
      searchModel = searchModel,
      searchText = searchText,
      rows = rows,
      itemSelected = {
        actionSink.send(ListPickerAction.ItemSelected(it))
      },
      itemsSelected = { error("Multiple selection isn't allowed for ListPickerViewModel.SingleSelection") },
      cancelSelected = cancelCallback
    )
  }

  private fun loadingScreen(
    state: ListPickerState,
    actionSink: Sink<ListPickerAction>
  ): ListPickerDataScreen {
    // All text is empty, search is disabled and the search text is null. Both selection callbacks
    // throw with the current state in the message, because there are no rows to tap.
    val screenData = PickerScreen(
      actionBarTitle = FixedText<CharSequence>(""),
      allowMultiSelection = false,
      actionBarButtonEnabled = false,
      actionBarButtonLabel = FixedText<CharSequence>(""),
      searchModel = ListPickerViewModel.SearchViewModel.Disabled,
      searchText = null,
      rows = emptyList(),
      itemSelected = { error("Shouldn't be able to select an item in $state") },
      itemsSelected = { error("Shouldn't be able to select an item in $state") },
      cancelSelected = { actionSink.send(ListPickerAction.Cancel) }
    )
    return ListPickerDataScreen(screenData)
  }

  override fun snapshotState(state: ListPickerState): Snapshot {
    // Nothing is persisted, which matches initialState ignoring its snapshot argument.
    return Snapshot.EMPTY
  }

  /**
   * Actions for the transitional internal state that a
   * list picker can take.
   */
  sealed class ListPickerAction : WorkflowAction<ListPickerState, ListPickerOutput> {
    object Cancel : ListPickerAction()

    data class SearchTextUpdated(val text: String) : ListPickerAction()

    data class Display(val listPickerViewModel: ListPickerViewModel) : ListPickerAction()

    data class ItemSelected(val listPickerItem: ListPickerItem) : ListPickerAction()

    data class ItemsSelected(val selectedItems: List<ListPickerItem.Checkable>) : ListPickerAction()

    /**
     * Cancel, ItemSelected and ItemsSelected only set an output and leave the state unchanged;
     * SearchTextUpdated and Display only change nextState.
     */
    override fun Updater<ListPickerState, in ListPickerOutput>.apply() {
      when (val action = this@ListPickerAction) {
        is Cancel ->
          setOutput(ListPickerOutput.Cancel)
        is SearchTextUpdated -> {
          val state = nextState
          // Search edits are valid only while Displaying; in LoadingViewModel this check throws
          // IllegalStateException.
          check(state is Displaying)
          nextState = state.copy(
            searchText = action.text
          )
        }
        is Display -> {
          // The copy replaces the view model positionally and keeps the existing search text. For
          // example, typing "ab" and then receiving a new view model still filters the rows by
          // "ab".
          nextState = when (val state = nextState) {
            is LoadingViewModel -> Displaying(action.listPickerViewModel)
            is Displaying -> state.copy(action.listPickerViewModel)
          }
        }
        is ItemSelected ->
          setOutput(ListPickerOutput.ListItemSelected(action.listPickerItem))
        is ItemsSelected ->
          setOutput(ListPickerOutput.MultipleListItemsSelected(action.selectedItems))
      }
    }
  }
}

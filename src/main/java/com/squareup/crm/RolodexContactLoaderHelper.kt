package com.squareup.crm

import com.squareup.datafetch.AbstractLoader.LoaderState
import com.squareup.protos.client.rolodex.Contact
import com.squareup.util.Optional
import com.squareup.util.rx2.Observables
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlin.jvm.JvmStatic

/**
 * Various common operations on [RolodexContactLoader].
 */
object RolodexContactLoaderHelper {

  /**
   * The set of states that a UI area displaying the contacts list can be in, derived from
   * the current state and results of a [RolodexContactLoader].
   */
  enum class VisualState {
    SHOWING_PROGRESS_SPINNER,
    SHOWING_FAILED_TO_LOAD,
    SHOWING_NO_CUSTOMERS_AT_ALL,
    SHOWING_NO_CUSTOMERS_FOUND,
    SHOWING_CUSTOMERS_ALL,
    SHOWING_CUSTOMERS_FOUND,

    /** Used internally while computing state, probably never observed by clients */
    UNKNOWN
  }

  /**
   * Sentinel count used when the total cannot be known, such as while a search or filter is
   * active.
   */
  const val TOTAL_COUNT_UNDEFINED = -1

  /**
   * Create an Observable that applies filtering, etc to the state of a
   * [RolodexContactLoader] to provide a stream of VisualStates for a UI view
   * displaying the contacts list for a given Group.
   */
  @JvmStatic fun visualStateOf(
    contactLoader: RolodexContactLoader,
    groupToken: String?
  ): Observable<VisualState> {
    // Start with an empty value so that a state can be computed before results
    // for this group have been loaded.
    val resultsForGroup = contactLoader.results()
        .filter { results -> groupToken == results.input.groupToken }
        .map { Optional.of(it) }
        .startWith(Optional.empty())
    // combineLatest waits for the loader to emit a state; the empty start value makes sure the
    // results side never holds it back.
    return Observables
        .combineLatest(contactLoader.state(), resultsForGroup) { state, results ->
          when {
            (state is LoaderState.Progress
                && state.isFirstPage)
            -> VisualState.SHOWING_PROGRESS_SPINNER

            (state is LoaderState.Failure
                && state.isFirstPage)
            -> VisualState.SHOWING_FAILED_TO_LOAD

            // Progress and failure on later pages fall through to here, so the list already loaded
            // stays visible.
            results.isPresent
            -> {
              // A blank search and an empty or null filter list mean the full group is shown, not
              // a filtered subset.
              val showingAll = results.value.input.searchTerm.isNullOrBlank()
                  && results.value.input.filterList.isNullOrEmpty()
              // Empty results: for example, no search and zero items gives
              // SHOWING_NO_CUSTOMERS_AT_ALL, and any search with zero items gives
              // SHOWING_NO_CUSTOMERS_FOUND.
              if (results.value.items.isEmpty()) {
                if (showingAll) VisualState.SHOWING_NO_CUSTOMERS_AT_ALL
                else VisualState.SHOWING_NO_CUSTOMERS_FOUND
              } else {
                if (showingAll) VisualState.SHOWING_CUSTOMERS_ALL
                else VisualState.SHOWING_CUSTOMERS_FOUND
              }
            }

            else -> VisualState.UNKNOWN
          }
        }
        .filter { state -> state != VisualState.UNKNOWN }
        .distinctUntilChanged()
  }

  /**
   * True only with no non-blank search term and no filters; it must match the showingAll rule in
   * visualStateOf.
   */
  @JvmStatic
  fun RolodexContactLoader.Input.canDetermineTotalContactCount(): Boolean {
    return (searchTerm.isNullOrBlank()
        && filterList.isNullOrEmpty())
  }

  /**
   * Create an Observable that applies filtering, etc to the results of a
   * [RolodexContactLoader] to determine the total number of Contacts in context,
   * which may be different than the number of contacts returned so far.
   *
   * For one group:
   *  - If the contactLoader's input has a search term or filter, indicate UNDEFINED
   *    since the total cannot be determined
   *  - Otherwise for the contactLoader of one group, use that group's count.
   * For all contacts:
   *  - For the contactLoader of all contacts, use the group loader's count of all customers.
   */
  @JvmStatic fun getTotalCountFound(
      contactLoader: RolodexContactLoader,
      groupLoader: RolodexGroupLoader,
      groupToken: String?,
      connection: Consumer<Disposable>
  ): Observable<Int> {
    // switchMap drops the count stream of an earlier input when a new result arrives; replay(1)
    // then gives late subscribers the latest count.
    return contactLoader.results()
        .filter { groupToken == it.input.groupToken }
        .switchMap { result ->
          when {
            // Search or filter results are a subset, so the group's stored count would be wrong
            // for them.
            !result.input.canDetermineTotalContactCount() ->
              Observable.just(TOTAL_COUNT_UNDEFINED)
            // A null group token means the all-contacts list, so the global customer count is
            // used.
            groupToken == null ->
              groupLoader.allCustomersCount()
            else ->
              groupLoader
                  .success(groupToken)
                  .map { group -> group.num_customers?.toInt() ?: TOTAL_COUNT_UNDEFINED }
          }
        }
        .distinctUntilChanged()
        .replay(1)
        .autoConnect(1, connection)
  }
}

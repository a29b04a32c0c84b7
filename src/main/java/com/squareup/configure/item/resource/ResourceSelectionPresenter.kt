/*
 * Shows the resources that can be booked for one service itemization, checking live availability
 * when online and showing an empty list when offline. Entering the scope subscribes to the
 * internet state. Each state turns into either fetched availability models or an empty set, the
 * screen's preselected resource is applied, and the rows are rendered. Tapping a row re-renders
 * from the held models with a new selection. onBack writes the selected resources into the scope
 * runner's state, logs a tap event if the user changed the selection, and navigates back.
 */
package com.squareup.configure.item.resource

import com.squareup.analytics.Analytics
import com.squareup.configure.item.ConfigureItemNavigator
import com.squareup.configure.item.ConfigureItemScopeRunner
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetState.CONNECTED
import com.squareup.connectivity.InternetState.NOT_CONNECTED
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.protos.client.bills.Itemization
import com.squareup.resource.selection.ResourceAvailabilityFetcher
import com.squareup.resource.selection.ResourceAvailabilityModels
import com.squareup.sdk.reader.api.R
import com.squareup.ui.main.RegisterTreeKey
import com.squareup.ui.resources.FixedText
import com.squareup.ui.resources.ResourceString
import com.squareup.util.Res
import io.reactivex.Observable
import io.reactivex.Single
import org.threeten.bp.Duration
import shadow.com.squareup.mortar.disposeOnExit
import shadow.mortar.MortarScope
import shadow.mortar.ViewPresenter
import javax.inject.Inject
import kotlinx.coroutines.rx2.asObservable

class ResourceSelectionPresenter @Inject constructor(
  private val analytics: Analytics,
  private val res: Res,
  private val connectivityMonitor: ConnectivityMonitor,
  private val configureItemNavigator: ConfigureItemNavigator,
  private val configureItemScopeRunner: ConfigureItemScopeRunner,
  private val resourceAvailabilityFetcher: ResourceAvailabilityFetcher
) : ViewPresenter<ResourceSelectionView>() {
  /**
   * Reset on every scope entry, so the analytics event only reflects taps made during this visit.
   */
  private var selectionMade = false
  /**
   * Holds the models last rendered, which are the current selection state. It starts empty, so
   * onBack before the first render writes an empty resource list.
   */
  private var resourceAvailabilityModels = ResourceAvailabilityModels(
      available = listOf(),
      unavailable = listOf()
  )

  override fun onEnterScope(scope: MortarScope) {
    super.onEnterScope(scope)

    selectionMade = false

    val screen = RegisterTreeKey.get(scope) as ConfigureItemResourcesScreen
    // switchMap drops an availability check still in flight when connectivity changes, so a late
    // result for an old state is never rendered.
    connectivityMonitor.internetState().asObservable()
        .switchMap { internetState ->
          when (internetState) {
            // The result is paired with the internet state so the subscriber can tell whether to
            // render as offline.
            CONNECTED -> resourceAvailabilityFetcher.checkAvailability(
                screen.appointmentInfo,
                screen.itemIndex,
                screen.itemizationId,
                Duration.ofMillis(screen.serviceDuration)
            )
                .flatMap { Single.just(Pair(internetState, it)) }
                .toObservable()
            // When offline, no available or unavailable rows are built; only the fixed "none" row
            // appears.
            NOT_CONNECTED -> Observable.just(
                Pair(
                    NOT_CONNECTED,
                    ResourceAvailabilityModels(
                        available = listOf(),
                        unavailable = listOf()
                    )
                )
            )
          }
        }
        .subscribe({ (isOffline, resourceModels) ->
          val selectedResourceToken = screen.selectedResource
          // Falls back to "none" when no resource was preselected or it can't be selected.
          val selectedResourceModel = selectedResourceToken?.let { resourceModels.select(it) }
              ?: resourceModels.selectNone()
          // For example, a CONNECTED state paired with fetched models renders online with the
          // preselected resource marked, or with "none" marked.
          render(isOffline == NOT_CONNECTED, selectedResourceModel)
        }, {
          // A failed availability check renders as offline.
          render(true, ResourceAvailabilityModels.EMPTY)
        })
        .disposeOnExit(scope)
  }

  fun onBack() {
    if (selectionMade) {
      analytics.logEvent(ResourceSelected)
    }
    val serviceDetails = configureItemScopeRunner.state
    val resourceDetails = resourceAvailabilityModels.selectedResources
        .map {
          Itemization.FeatureDetails.AppointmentsServiceDetails.ResourceDetails(it.token, it.name)
        }
    // The details are stored before goBack, so the previous screen reads the updated selection.
    serviceDetails.setResourceDetails(resourceDetails)
    configureItemNavigator.goBack()
  }

  private fun render(
    isOffline: Boolean,
    resourceAvailabilityModels: ResourceAvailabilityModels
  ) {
    // Stored before the rows are built, so later taps and onBack act on exactly what is shown.
    this.resourceAvailabilityModels = resourceAvailabilityModels

    val resourcesAvailable = resourceAvailabilityModels.available
        .map { resource ->
          ResourceRowModel(
              resource.token,
              FixedText(resource.name),
              isSelected = resource.selected,
              onSelected = { resourceSelected(isOffline, resource.token) }
          )
        }
    // Unavailable resources can still be selected; only their label changes, with the name placed
    // into the resources_unavailable phrase.
    val resourcesUnavailable = resourceAvailabilityModels.unavailable
        .map { resource ->
          ResourceRowModel(
              token = resource.token,
              name = FixedText(res.phrase(R.string.resources_unavailable)
                  .put("name", resource.name)
                  .format().toString()),
              isSelected = resource.selected,
              onSelected = { resourceSelected(isOffline, resource.token) }
          )
        }
    // Rows are ordered as available, then unavailable, then a trailing "none" row whose token is a
    // fixed literal rather than one from the models.
    val resourceList =
      resourcesAvailable + resourcesUnavailable +
          ResourceRowModel(
              token = "none-token",
              name = ResourceString(R.string.resources_none_selected),
              isSelected = resourceAvailabilityModels.noneSelected,
              onSelected = { noneSelected(isOffline) }
          )
    view.update(isOffline, resourceList)
  }

  /**
   * Each row keeps the isOffline value of the render that built it, so a tap re-renders in the
   * same connectivity mode.
   */
  internal fun resourceSelected(
    isOffline: Boolean,
    token: String
  ) {
    selectionMade = true
    render(isOffline, resourceAvailabilityModels.select(token))
  }

  private fun noneSelected(isOffline: Boolean) {
    selectionMade = true
    render(isOffline, resourceAvailabilityModels.selectNone())
  }

  companion object {
    /**
     * Logged at most once per onBack, however many taps were made.
     */
    object ResourceSelected :
        EventStreamEvent(
            EventStream.Name.TAP,
            "Appointment Service Tap. Different Resource Selected. Return to Services screen."
        )
  }
}

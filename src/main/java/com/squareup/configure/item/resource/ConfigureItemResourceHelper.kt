package com.squareup.configure.item.resource

import com.squareup.connectivity.InternetState
import com.squareup.resource.selection.ResourceAvailabilityModels
import com.squareup.resource.selection.ResourceAvailabilityModels.ResourceViewModel
import com.squareup.sdk.reader.api.R
import com.squareup.util.Res

import javax.inject.Inject

/**
 * This class drives the display of the selected resource for a configure item. Based on the
 * data of selected resources and available resources, it will return the row text and style.
 */
class ConfigureItemResourceHelper @Inject constructor(val res: Res) {

  data class ResourceRowViewModel(
    val resourceToken: String,
    val rowValue: String,
    val rowValueAppearance: Int
  )

  /**
   * Receives selected resources (could be multiple but expecting a single element list), and the
   * data of available resources, wrapped in ResourceAvailabilityModels. The function decides
   * between showing no resource assigned, offline, or unavailable. If there is a current resource,
   * it checks the internet state to decides whether to show the error style in the row.
   */
  fun resourceRowData(
    internetState: InternetState,
    selectedResources: List<ResourceViewModel>,
    availableResources: ResourceAvailabilityModels
  ): ResourceRowViewModel {
    val isNoResourcesAssigned = selectedResources.isEmpty()
    val isOnline = internetState != InternetState.NOT_CONNECTED

    val currentResource = if (isNoResourcesAssigned) {
      ResourceViewModel(
          name = res.getString(R.string.resources_no_resource_assigned),
          token = "none-token",
          selected = true // Just to set up the object properly.
      )
    } else {
      // Only the first selected resource is shown; any further entries are ignored.
      selectedResources.first()
    }

    /**
     * With an empty selection this checks the placeholder token, which is unavailable unless some
     * available resource has that token; the result is unused then because the empty case is
     * handled first.
     */
    val isResourceUnavailable = currentResource.isUnavailable(availableResources)

    /**
     * Offline takes precedence over every other state, so a selected but unavailable resource
     * still shows the offline text when not connected.
     */
    val rowValue = when {
      !isOnline -> {
        res.getString(R.string.resources_offline)
      }
      isNoResourcesAssigned -> {
        res.getString(R.string.resources_no_resource_assigned)
      }
      isResourceUnavailable -> {
        res.phrase(R.string.resources_unavailable)
            .put("name", currentResource.name)
            .format()
            .toString()
      }
      else -> currentResource.name
    }

    /**
     * The error style applies when offline or when nothing is assigned, but not to an unavailable
     * resource while online.
     */
    val rowValueAppearance = if (isOnline && !isNoResourcesAssigned) {
      R.style.TextAppearance_Widget_Noho_Row_Value
    } else {
      R.style.TextAppearance_Widget_Noho_Row_Value_ResourceError
    }

    return ResourceRowViewModel(currentResource.token, rowValue, rowValueAppearance)
  }

  /**
   * If the current resource was selected for the appointment, but is not one of the available
   * resources, we will show it as unavailable.
   */
  private fun ResourceViewModel.isUnavailable(
    allResources: ResourceAvailabilityModels
  ): Boolean = allResources.available.all { token != it.token }
}

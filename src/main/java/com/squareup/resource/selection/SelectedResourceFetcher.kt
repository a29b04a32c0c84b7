/*
 * Declares a lookup that turns resource tokens into view models, delivered once through a Single.
 */
package com.squareup.resource.selection

import com.squareup.resource.selection.ResourceAvailabilityModels.ResourceViewModel
import io.reactivex.Single

interface SelectedResourceFetcher {
  fun selectedResources(
    resourceTokens: List<String>
  ): Single<List<ResourceViewModel>>
}

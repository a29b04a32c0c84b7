/*
 * Defines access to predefined ticket templates and ticket groups, delivered as RxJava Singles,
 * and takes part in Mortar scoping through Scoped.
 */
package com.squareup.opentickets

import com.squareup.shared.catalog.models.CatalogTicketTemplate
import com.squareup.shared.catalog.synthetictables.LibraryEntry
import com.squareup.util.allMethodsThrowUnsupportedOperation

import io.reactivex.Single

import shadow.mortar.Scoped

/** For getting open ticket predefined ticket templates and ticket groups. */
interface PredefinedTickets : Scoped {
  fun getAvailableTicketTemplatesForGroup(ticketGroupId: String): Single<List<CatalogTicketTemplate>>

  fun getAllAvailableTicketTemplates(): Single<List<CatalogTicketTemplate>>

  /**
   * Unlike the cache's update, takes no count argument.
   */
  fun updateAvailableTemplateCountForGroup(ticketGroupId: String)

  fun getAllTicketGroups(): Single<List<LibraryEntry>>

  /**
   * Nested counterpart of NoOpPredefinedTickets, built from the same delegate helper.
   */
  object NoOp : PredefinedTickets by allMethodsThrowUnsupportedOperation<PredefinedTickets>()
}

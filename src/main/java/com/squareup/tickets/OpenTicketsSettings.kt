package com.squareup.tickets

import io.reactivex.Observable

/**
 * Local open tickets configuration; the Allowed flags and the Enabled flags are separate
 * properties.
 */
interface OpenTicketsSettings {
  /**
   * Whether the Open Tickets opt-in beta warning should be shown.
   */
  fun shouldShowOptInBetaWarning(): Boolean
  /**
   * Stream of the predefined tickets enabled state.
   */
  fun onPredefinedTicketsEnabled(): Observable<Boolean>

  fun setEnabled(openTicketsEnabled: Boolean)

  /**
   * If the Open Tickets local setting is allowed.
   */
  val isOpenTicketsAllowed: Boolean

  /**
   * If the Open Tickets local setting is enabled.
   */
  val isOpenTicketsEnabled: Boolean
  val isOpenTicketsEmployeeFilteringEnabled: Boolean
  val isSwipeToCreateTicketAllowed: Boolean
  val isDipTapToCreateTicketAllowed: Boolean
  val isSplitTicketsAllowed: Boolean
  val isBulkDeleteAllowed: Boolean
  val isBulkVoidAllowed: Boolean
  val isMergeTicketsAllowed: Boolean
  val isMoveTicketsAllowed: Boolean
  val isTicketTransferAllowed: Boolean
  val isUsingDeviceProfiles: Boolean
  val isSavedCartsMode: Boolean
  val isPredefinedTicketsAllowed: Boolean
  /**
   * Writable settings; implementations may ignore writes, so reading back need not return the
   * assigned value.
   */
  var isPredefinedTicketsEnabled: Boolean
  var isOpenTicketsAsHomeScreenEnabled: Boolean
  var defaultTicketTemplateCount: Int
  var maxTicketGroupCount: Int
  var maxTicketTemplatesPerGroup: Int
}

/*
 * Provides a single shared OpenTicketsSettings in which every feature flag reads false and every
 * count reads zero, whatever a caller writes.
 */
package com.squareup.tickets

import io.reactivex.Observable

/** Settings used when open tickets are not supported; every setter is ignored. */
object NoOpenTicketsSettings : OpenTicketsSettings {
  override fun shouldShowOptInBetaWarning(): Boolean = false
  /**
   * Emits false once and then completes, so subscribers never see predefined tickets become
   * enabled.
   */
  override fun onPredefinedTicketsEnabled(): Observable<Boolean> = Observable.just(false)

  override fun setEnabled(openTicketsEnabled: Boolean) {}

  override val isOpenTicketsAllowed = false
  override val isOpenTicketsEnabled = false
  override val isOpenTicketsEmployeeFilteringEnabled = false
  override val isSwipeToCreateTicketAllowed = false
  override val isDipTapToCreateTicketAllowed = false
  override val isSplitTicketsAllowed = false
  override val isBulkDeleteAllowed = false
  override val isBulkVoidAllowed = false
  override val isMergeTicketsAllowed = false
  override val isMoveTicketsAllowed = false
  override val isTicketTransferAllowed = false
  override val isUsingDeviceProfiles = false
  override val isSavedCartsMode = false
  override val isPredefinedTicketsAllowed = false
  /**
   * The empty setter leaves the backing field untouched, so assigning true and reading it back
   * still yields false.
   */
  override var isPredefinedTicketsEnabled = false
    set(enabled) {}
  override var isOpenTicketsAsHomeScreenEnabled: Boolean = false
    set(enabled) {}
  /**
   * Writes are ignored, so each of these three limits always reads 0; for example, setting
   * maxTicketGroupCount to 5 still leaves it at 0.
   */
  override var defaultTicketTemplateCount = 0
    set(count) {}
  override var maxTicketGroupCount = 0
    set(count) {}
  override var maxTicketTemplatesPerGroup = 0
    set(size) {}
}

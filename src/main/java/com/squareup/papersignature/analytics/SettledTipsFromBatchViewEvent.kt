package com.squareup.papersignature.analytics

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/**
 * Tips settled together from the bulk settle screen: whether it was searching, how many tenders
 * were settled and how many stayed, how the settled tips were entered, and the list's sort.
 */
class SettledTipsFromBatchViewEvent(
  val is_searching: Boolean,
  val settle_selection_count: Int,
  val settle_remainder_count: Int,
  val settled_other_tip_count: Int,
  val settled_custom_tip_count: Int,
  val settled_quick_tip_count: Int,
  val sort_value: String
) : EventStreamEvent(EventStream.Name.ACTION, "Settled Tips From Batch View")

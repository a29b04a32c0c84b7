package com.squareup.ui.market.core.theme.styles.tracker

/**
 * Data class that contains styles for different progress states of tracker item.
 *
 * @param current - style applied to the item's content in the current state
 * @param inProgress  - style applied to the item's content in the in-progress state
 * @param completed - style applied to the item's content in the completed state
 * */
public data class TrackerProgressStyleStates<T>(
  val current: T,
  val inProgress: T,
  val completed: T
)

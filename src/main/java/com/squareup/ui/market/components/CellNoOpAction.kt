package com.squareup.ui.market.components

/**
 * Default no-op action for cells without specific actions
 */
internal val CellNoOpAction = {}

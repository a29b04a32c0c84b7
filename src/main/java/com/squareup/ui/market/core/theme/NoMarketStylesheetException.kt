package com.squareup.ui.market.core.theme

/**
 * Thrown when a stylesheet has not been provided when using one of the Market components
 */
class NoMarketStylesheetException(stylesheetName: String) :
  RuntimeException("Can't load $stylesheetName, please check your market theme setting")

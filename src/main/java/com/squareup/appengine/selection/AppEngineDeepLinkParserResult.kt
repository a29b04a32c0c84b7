/*
 * Outcomes of parsing a deep link: tied to one engine, engine-agnostic, or invalid.
 */
package com.squareup.appengine.selection

sealed class AppEngineDeepLinkParserResult {
  data class EngineSpecificLink(val appEngine: AppEngine) : AppEngineDeepLinkParserResult()
  data object GenericLink : AppEngineDeepLinkParserResult()
  data object InvalidLink : AppEngineDeepLinkParserResult()
}

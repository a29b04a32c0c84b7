/*
 * Chooses which of the dual loader's two transaction lists is current.
 */
package com.squareup.activity

enum class SelectedLoader {
  ALL_HISTORY,
  SEARCH_RESULTS;
}

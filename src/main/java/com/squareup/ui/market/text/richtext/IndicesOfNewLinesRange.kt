package com.squareup.ui.market.text.richtext

/**
 * Maps a [MatchResult] to the range of indices it matched.
 */
private object IndicesOfNewLinesRange : Function1<MatchResult, IntRange> {
  /**
   * Range is inclusive of the last matched character index.
   */
  override fun invoke(it: MatchResult): IntRange = it.range
}

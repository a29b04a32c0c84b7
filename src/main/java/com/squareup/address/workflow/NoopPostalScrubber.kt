package com.squareup.address.workflow

import com.squareup.text.PostalScrubber

/**
 * Dummy postal scrubber that doesn't actually do any scrubbing.
 */
internal object NoopPostalScrubber : PostalScrubber() {

  /**
   * A null proposal becomes an empty, valid result, so callers never see null.
   */
  override fun parsePostal(proposed: String?): Result = NoopResult(proposed)

  /**
   * Every code passes, so postal validation never blocks input.
   */
  override fun isValidFormattedPostalCode(scrubbedCode: String?) = true

  private class NoopResult(proposed: String?) : Result(true, proposed ?: "")
}

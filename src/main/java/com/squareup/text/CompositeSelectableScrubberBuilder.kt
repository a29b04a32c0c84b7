/*
 * Collects scrubbers in the order they are added, wrapping plain and inserting scrubbers in bridge
 * adapters, and builds a composite that applies them in that same order.
 */
package com.squareup.text

class CompositeSelectableScrubberBuilder {
  private val scrubbers: MutableList<SelectableTextScrubber> = mutableListOf()

  fun addScrubber(scrubber: Scrubber): CompositeSelectableScrubberBuilder {
    scrubbers.add(ScrubberBridge(scrubber))
    return this
  }

  fun addScrubber(scrubber: InsertingScrubber): CompositeSelectableScrubberBuilder {
    scrubbers.add(InsertingScrubberBridge(scrubber))
    return this
  }

  fun addScrubber(scrubber: SelectableTextScrubber): CompositeSelectableScrubberBuilder {
    scrubbers.add(scrubber)
    return this
  }

  /**
   * The composite keeps this builder's own list, so scrubbers added after build also take part.
   */
  fun build(): SelectableTextScrubber = CompositeSelectableScrubber(scrubbers)
}

package com.squareup.itemsorter

import com.squareup.shared.catalog.utils.ChainComparison
import java.util.Locale

object ItemSorter {

  /**
   * Sorting a list of items by dining option means that, most importantly, we group like dining
   * options and separate them. But it also means that:
   *
   *  * Deleting an item should not change the order of the remaining items
   *  * Users can give each item their own special dining option
   *  * We take that dining option into account when sorting
   *  * Within a dining option, items retain the original order they were added per dining option
   *
   *
   * Items using the cart-level dining option come first; the other dining options are ordered
   * by ordinal, then name, then id.
   */
  @JvmStatic
  fun <I : SortableItem<I, D>, D : SortableDiningOption> sortItemsByDiningOption(
    items: List<I>,
    cartDiningOption: D,
    locale: Locale
  ): List<I> {
    // Flattening keeps group order, so the result is cart-level items first, then each other
    // dining option group in sort order, with original order kept inside each group.
    return groupItemsByDiningOption(items, cartDiningOption, locale)
        .map(DiningOptionGroup<I, D>::items)
        .flatMap { it }
  }

  @JvmStatic
  fun <I : SortableItem<I, D>, D : SortableDiningOption> groupItemsByDiningOption(
    items: List<I>,
    cartDiningOption: D,
    locale: Locale
  ): List<DiningOptionGroup<I, D>> {
    // The original index is captured before sorting so it can break ties and keep insertion order
    // within a dining option.
    val sortableItemsWithDiningOptions = items
        .mapIndexed { index, item -> SortableItemWithDiningOption(item, cartDiningOption, index) }
        .sorted()

    // Relies on the sort above placing equal dining options next to each other; an unsorted list
    // would split one option into several groups.
    return splitByDiningOption(sortableItemsWithDiningOptions, locale)
  }

  data class DiningOptionGroup<I : SortableItem<I, D>, D : SortableDiningOption>(
    val diningOption: D?,
    val items: List<I>
  )

  /**
   * Splits items up by dining option, adding the selected dining option as a local property to the
   * item.
   *
   * [sortableItemsWithDiningOptions] should already be sorted. We don't enforce that though
   * to keep the performance cost minimal.
   */
  private fun <I : SortableItem<I, D>, D : SortableDiningOption> splitByDiningOption(
    sortableItemsWithDiningOptions: List<SortableItemWithDiningOption<I, D>>,
    locale: Locale
  ): List<DiningOptionGroup<I, D>> {
    val diningOptionGroupedList = mutableListOf<DiningOptionGroup<I, D>>()

    var mutableItems = mutableListOf<I>()
    var lastDiningOption: D? = null

    /**
     * Walks the sorted list once, closing a group whenever the dining option differs from the
     * previous one. Empty input yields an empty list.
     */
    for (torp in sortableItemsWithDiningOptions) {
      // The null check only skips the first element, since lastDiningOption is set on every pass.
      if (lastDiningOption != null && !lastDiningOption.sameDiningOption(
              torp.diningOption,
              locale
          )
      ) {
        diningOptionGroupedList.add(DiningOptionGroup(lastDiningOption, mutableItems))
        mutableItems = mutableListOf()
      }
      // Items without their own dining option come back with the cart dining option set on them
      // explicitly.
      mutableItems.add(torp.item.setSelectedDiningOption(torp.diningOption))
      lastDiningOption = torp.diningOption
    }

    /**
     * Flushes the last open group; the loop only closes a group when the next one starts.
     */
    if (mutableItems.isNotEmpty()) {
      diningOptionGroupedList.add(DiningOptionGroup(lastDiningOption, mutableItems))
    }

    return diningOptionGroupedList
  }

  private fun SortableDiningOption.sameDiningOption(
    otherDiningOption: SortableDiningOption,
    locale: Locale
  ): Boolean {
    // Two options count as the same when ordinals match and names match ignoring case under the
    // given locale; ids are not compared.
    if (this.getOrdinal() != otherDiningOption.getOrdinal()) {
      return false
    }

    val thisTitle = this.getName().toUpperCase(locale)
    val otherTitle = otherDiningOption.getName().toUpperCase(locale)
    return thisTitle == otherTitle
  }

  /**
   * Only used for sorting: pairs an item with the dining option it resolves to and its original
   * position.
   */
  private class SortableItemWithDiningOption<I : SortableItem<I, D>, D : SortableDiningOption>(
    internal val item: I,
    cartDiningOption: D,
    internal val index: Int
  ) : Comparable<SortableItemWithDiningOption<I, D>> {
    internal var hasCartLevelDiningOption: Boolean = false
    internal var diningOption: D

    init {
      if (item.getSelectedDiningOption() != null) {
        // An item that explicitly picked the cart's dining option is grouped with items that
        // picked none.
        hasCartLevelDiningOption = item.getSelectedDiningOption() == cartDiningOption
        diningOption = requireNotNull(item.getSelectedDiningOption())
      } else {
        hasCartLevelDiningOption = true
        diningOption = cartDiningOption
      }
    }

    override fun compareTo(other: SortableItemWithDiningOption<I, D>): Int {
      return ChainComparison.start()
          .compare(
              if (hasCartLevelDiningOption) -1 else 1,
              if (other.hasCartLevelDiningOption) -1 else 1
          )
          .compare(diningOption, other.diningOption)
          .compare(index, other.index)
          .result()
    }
  }
}

package com.squareup.shared.catalog.engines.itemoptionassignment;

import com.squareup.shared.catalog.CatalogException;
import com.squareup.shared.catalog.connectv2.models.CatalogItemOption;
import com.squareup.shared.catalog.connectv2.models.CatalogItemOptionValue;
import com.squareup.shared.catalog.models.CatalogItemVariation;
import com.squareup.shared.catalog.utils.BufferUtils;
import com.squareup.shared.catalog.utils.PreconditionUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import shadow.okio.Buffer;
import shadow.okio.BufferedSink;
import shadow.okio.BufferedSource;

/**
 * The state of an item option assignment.
 */
class ItemOptionAssignmentState {
  final String itemId;

  // Sorted list of all the variations for the item. The list is sorted by the order of their option values, from the
  // FIRST option, LAST option. If two variations have the same option values, they would appear in their original
  // ordering.
  final List<ItemVariationWithOptions> allSortedVariations;

  // Set of assigned options' ids and their associated assigned values' ids. These are options and option values that
  // are assigned to variations.
  final List<String> assignedOptionIdsInOrder; // options that have been assigned to the item
  final Map<String, Set<OptionValueIdPair>> assignedOptionValueIdPairsByOptionIds;

  // Set of intended options and their associated intended values ids. These are options and option values that are not
  // yet assigned to any variation, and are intended to be assigned.
  final List<String> intendedOptionIdsInOrder; // options that are not yet assigned to the item
  final Map<String, Set<OptionValueIdPair>> intendedOptionValueIdPairsByOptionIds;

  // Full list of all the item options with their ids.
  final Map<String, CatalogItemOption.Builder> allItemOptionsByIds;

  ItemOptionAssignmentState(String itemId,
      List<ItemVariationWithOptions> allVariations, Map<String, CatalogItemOption.Builder> allItemOptionsByIds,
      List<String> assignedOptionIdsInOrder,
      Map<String, Set<OptionValueIdPair>> assignedOptionValueIdPairsByOptionIds,
      List<String> intendedOptionIdsInOrder,
      Map<String, Set<OptionValueIdPair>> intendedOptionValueIdPairsByOptionIds) {
    this.itemId = PreconditionUtils.nonBlank(itemId, "itemId");

    // Each collection is copied so later changes to the caller's lists and maps don't leak into
    // this state, and this state's mutations don't leak back.
    this.allSortedVariations = new ArrayList<>(allVariations);
    this.assignedOptionIdsInOrder = new ArrayList<>(assignedOptionIdsInOrder);
    this.allItemOptionsByIds = new LinkedHashMap<>(allItemOptionsByIds);
    this.assignedOptionValueIdPairsByOptionIds = new LinkedHashMap<>(assignedOptionValueIdPairsByOptionIds);
    this.intendedOptionIdsInOrder = new ArrayList<>(intendedOptionIdsInOrder);
    this.intendedOptionValueIdPairsByOptionIds = new LinkedHashMap<>(intendedOptionValueIdPairsByOptionIds);

    // Sorting in the constructor keeps the ordering invariant after deserialization too.
    // Collections.sort is stable, so variations with equal option values keep their input order.
    Collections.sort(this.allSortedVariations, getOptionValueCombinationComparator());
  }

  /**
   * Gets all of the item options in map indexed by their option ids.
   */
  Map<String, CatalogItemOption> getAllItemOptionsByIds() {
    Map<String, CatalogItemOption> itemOptionsByIdsCopy = new LinkedHashMap<>();
    for (String optionId : allItemOptionsByIds.keySet()) {
      // Each call builds a fresh option from its builder, so the returned map is a snapshot;
      // editing it does not change this state.
      itemOptionsByIdsCopy.put(optionId, allItemOptionsByIds.get(optionId).build());
    }
    return itemOptionsByIdsCopy;
  }

  /**
   * Gets the intended option value id pairs by the option ids. The option ids keep their insertion order; the option
   * value id pairs of each option id are sorted by the order of their ordinals.
   */
  Map<String, List<OptionValueIdPair>> getSortedIntendedOptionValueIdPairsByOptionIds() {
    return getSortedOptionValueIdPairsByOptionIds(intendedOptionValueIdPairsByOptionIds);
  }

  /**
   * Gets the assigned option value id pairs by the option ids.
   * See {@link ItemOptionAssignmentState#getSortedIntendedOptionValueIdPairsByOptionIds()} for more details.
   */
  Map<String, List<OptionValueIdPair>> getSortedAssignedOptionValueIdPairsByOptionIds() {
    return getSortedOptionValueIdPairsByOptionIds(assignedOptionValueIdPairsByOptionIds);
  }

  /**
   * Update existing variations with an option value.
   */
  void updateExistingVariationsWithValue(OptionValueIdPair optionValueIdPair) {
    CatalogItemOptionValue valueToAdd = findCatalogOptionValueByOptionValuePair(optionValueIdPair);
    // The value must belong to an option in allItemOptionsByIds; an unknown option id or value id
    // stops here before any variation is touched.
    PreconditionUtils.checkState(valueToAdd != null, "value to be added to existing variations doesn't exist");
    for (ItemVariationWithOptions existingVariation : allSortedVariations) {
      // Every existing variation gets the same value, so all combinations grow by one entry and
      // stay comparable by the combination comparator.
      existingVariation.addOptionValue(valueToAdd);
    }
    // Committed once, after all variations are updated, since the same pair applies to every
    // variation.
    commitOptionAndOptionValueAssignment(optionValueIdPair);
  }

  /**
   * Add the new variations for the new option value/option combination and commit their option and option values
   * assignment.
   */
  void addVariationsAndCommitOptionAssignments(List<PrimitiveOptionValueCombination> newVariations) {
    List<PrimitiveOptionValueCombination> sortedNewVariations = new ArrayList<>(newVariations);
    // New combinations are sorted first so the first one by ordinal is the one merged into the
    // original single variation.
    Collections.sort(sortedNewVariations, getOptionValueCombinationComparator());

    for (int i = 0; i < sortedNewVariations.size(); i++) {
      OptionValueCombination variation = sortedNewVariations.get(i);
      ItemVariationWithOptions itemVariationWithOptionsToAdd;
      // With nothing assigned yet, the item's lone variation is reused for the first combination
      // instead of creating a second variation beside it.
      if (assignedOptionIdsInOrder.isEmpty() && i == 0) {
        // If the variation is the first of all variations, and there hasn't been any committed option and option value
        // assignment, then a new variation can't be created, we can only add various committed option values to existing
        // single variation.
        PreconditionUtils.checkState(allSortedVariations.size() == 1,
            "An item should only have one single variation if it has no item option before item option assignment.");
        ItemVariationWithOptions originalVariation = allSortedVariations.get(0);
        itemVariationWithOptionsToAdd = originalVariation;
        List<OptionValueIdPair> optionValueIdPairs = variation.copyOptionValueIdPairs();
        for (OptionValueIdPair optionValueIdPair : optionValueIdPairs) {
          CatalogItemOptionValue valueToAdd = findCatalogOptionValueByOptionValuePair(optionValueIdPair);
          // The returned instance is kept because addOptionValue may return a different object
          // than the one it was called on.
          itemVariationWithOptionsToAdd = itemVariationWithOptionsToAdd.addOptionValue(valueToAdd);
        }
      } else {
        itemVariationWithOptionsToAdd = buildNewVariation(variation);
        // Appended unsorted; the whole list is re-sorted once at the end.
        allSortedVariations.add(itemVariationWithOptionsToAdd);
      }

      List<OptionValueIdPair> optionValueIdPairs = variation.copyOptionValueIdPairs();
      for (OptionValueIdPair optionValueIdPair : optionValueIdPairs) {
        // Commits every pair of the combination, so each option used moves from intended to
        // assigned.
        commitOptionAndOptionValueAssignment(optionValueIdPair);
      }
    }

    // Re-sort so appended variations take their place by option value order, e.g. values with
    // ordinals 0, 1 for an existing and new variation end up in that order regardless of
    // insertion.
    Collections.sort(allSortedVariations, getOptionValueCombinationComparator());
  }

  /**
   * Gets the comparator for comparing two option value combinations by their option value order of the same option value combination. E.g. compare
   * two new variations before adding to pre-existing variations, or compare two existing variations.
   */
  Comparator<OptionValueCombination> getOptionValueCombinationComparator() {
    final Comparator<OptionValueIdPair> optionValueIdPairComparator = getOptionValueIdPairComparator();
    return new Comparator<OptionValueCombination>() {
      @Override public int compare(OptionValueCombination one, OptionValueCombination two) {
        List<OptionValueIdPair> optionValueIdPairsFromOne = one.copyOptionValueIdPairs();
        List<OptionValueIdPair> optionValueIdPairsFromTwo = two.copyOptionValueIdPairs();
        // Combinations of different lengths cannot be ordered position by position, so mixing them
        // is an error rather than a partial comparison.
        PreconditionUtils.checkState(optionValueIdPairsFromOne.size() == optionValueIdPairsFromTwo.size(),
            "when comparing two optionValueCombinations, they should have the same size of values.");

        // Compares lexicographically: the first option position that differs decides, so earlier
        // options dominate later ones.
        for (int indexInVariation = 0; indexInVariation < optionValueIdPairsFromOne.size(); indexInVariation++) {
          OptionValueIdPair valueFromVariationOne = optionValueIdPairsFromOne.get(indexInVariation);
          OptionValueIdPair valueFromVariationTwo = optionValueIdPairsFromTwo.get(indexInVariation);
          int comparisonResult =
              optionValueIdPairComparator.compare(valueFromVariationOne, valueFromVariationTwo);
          if (comparisonResult != 0) {
            return comparisonResult;
          }
        }
        return 0;
      }
    };
  }

  /**
   * Finds the matching CatalogItemOptionValue based on OptionValueIdPair. Return null if not a match can be found.
   */
  CatalogItemOptionValue findCatalogOptionValueByOptionValuePair(OptionValueIdPair optionValueIdPair) {
    // Throws if the option id is not in allItemOptionsByIds; only a missing value id yields null.
    List<CatalogItemOptionValue> allValues = allItemOptionsByIds.get(optionValueIdPair.optionId).build().getAllValues();
    for (CatalogItemOptionValue optionValue : allValues) {
      if (optionValue.getUid().equals(optionValueIdPair.optionValueId)) {
        return optionValue;
      }
    }
    return null;
  }

  /**
   * Commit an option and an option value assignment. It should mark that option and the option value
   * is assigned to variations. When all the pre-existing variations are being updated, or new variations are being
   * appended, the assignment changes should be committed.
   *
   * When an option is not contained in assignedOptionIdsInOrder, it is appended to it with an empty set of assigned
   * values. The option is removed from the intended options.
   */
  private void commitOptionAndOptionValueAssignment(OptionValueIdPair valueUsedInVariation) {
    String optionId = valueUsedInVariation.optionId;
    // The membership check keeps each option id at most once in assignedOptionIdsInOrder,
    // preserving the order in which options were first assigned.
    if (!assignedOptionIdsInOrder.contains(optionId)) {
      // The list and the map keys must stay in step; a key without a list entry means the state is
      // inconsistent.
      PreconditionUtils.checkState(!assignedOptionValueIdPairsByOptionIds.containsKey(optionId),
          "assignedOptionValueIdPairsByOptionIds should not contain a key if it's not in assignedOptionIdsInOrder.");
      assignedOptionIdsInOrder.add(optionId);
      assignedOptionValueIdPairsByOptionIds.put(optionId, new HashSet<OptionValueIdPair>());
    }
    // The set ignores a pair already assigned, so committing the same value twice is harmless.
    assignedOptionValueIdPairsByOptionIds.get(optionId).add(valueUsedInVariation);
    // Both the option id list and intendedOptionValueIdPairsByOptionIds drop the option.
    intendedOptionIdsInOrder.remove(optionId);
    intendedOptionValueIdPairsByOptionIds.remove(optionId);
  }

  /**
   * Gets the option value id pairs by the option ids. The option ids keep the order of the given map; the option value
   * id pairs of each option id are sorted by the order of their ordinals.
   */
  private Map<String, List<OptionValueIdPair>> getSortedOptionValueIdPairsByOptionIds(Map<String, Set<OptionValueIdPair>> optionValueIdPairsByOptionIds) {
    // Sorts the option value id pairs of one option by their ordinals.
    Comparator<OptionValueIdPair> orderingComparator = getOptionValueIdPairComparator();

    Map<String, List<OptionValueIdPair>> sortedOptionValueIdPairsByOptionIds = new LinkedHashMap<>();
    for (String optionId : optionValueIdPairsByOptionIds.keySet()) {
      // Copy into a list so the stored set is left untouched and the result has a stable,
      // ordinal-based order.
      List<OptionValueIdPair> optionValues = new ArrayList<>(optionValueIdPairsByOptionIds.get(optionId));
      Collections.sort(optionValues, orderingComparator);
      sortedOptionValueIdPairsByOptionIds.put(optionId, optionValues);
    }
    return sortedOptionValueIdPairsByOptionIds;
  }

  /**
   * Returns a comparator that can be used to compare two {@link OptionValueIdPair}s.
   *
   * Note: this comparator imposes orderings that are inconsistent with equals.
   */
  private Comparator<OptionValueIdPair> getOptionValueIdPairComparator() {
    return new Comparator<OptionValueIdPair>() {
      @Override public int compare(OptionValueIdPair one, OptionValueIdPair two) {
        // Ordinals only have meaning within one option, so pairs from different options are
        // rejected.
        PreconditionUtils.checkArgument(one.optionId.equals(two.optionId),
            "Two option value id pairs must have the same option id, in order to be compared.");
        // Rebuilds every option on each comparison, so sorting cost grows with the number of
        // options as well as the list size.
        Map<String, CatalogItemOption> allItemOptionsByIds = getAllItemOptionsByIds();
        // Subtraction of ordinals; e.g. ordinals 2 and 5 give -3, so the first sorts earlier.
        return one.getOrdinalWithAllItemOptionsByIds(allItemOptionsByIds)
            - two.getOrdinalWithAllItemOptionsByIds(allItemOptionsByIds);
      }
    };
  }

  /**
   * Builds a new variation for an optionValueCombination.
   */
  private ItemVariationWithOptions buildNewVariation(OptionValueCombination optionValueCombination) {
    CatalogItemVariation.Builder newVariation = new CatalogItemVariation.Builder(itemId);
    List<OptionValueIdPair> optionValueIdPairs = optionValueCombination.copyOptionValueIdPairs();
    for (OptionValueIdPair optionValueIdPair : optionValueIdPairs) {
      CatalogItemOptionValue itemOptionValue =
          PreconditionUtils.nonNull(findCatalogOptionValueByOptionValuePair(optionValueIdPair), "CatalogOptionValue");
      newVariation.addOptionValue(itemOptionValue);
    }
    return newVariation;
  }

  /** Serializes this instance into a byte array. */
  public byte[] toByteArray() {
    Buffer buffer = new Buffer();
    try {
      writeToSink(buffer);
    } catch (IOException e) {
      throw new CatalogException(e);
    }
    return buffer.readByteArray();
  }

  /** Deserializes the provided byte array into a new instance. */
  public static ItemOptionAssignmentState fromByteArray(byte[] byteArray) {
    Buffer buffer = new Buffer();
    buffer.write(byteArray);
    try {
      return readFromSource(buffer);
    } catch (IOException e) {
      throw new CatalogException(e);
    }
  }

  private void writeToSink(BufferedSink sink) throws IOException {
    BufferUtils.writeUtf8WithLength(sink, itemId);

    // The write order of the sections below is the format; readFromSource must read them in
    // exactly this order.
    sink.writeInt(allSortedVariations.size());
    for (ItemVariationWithOptions variationWithOptions : allSortedVariations) {
      BufferUtils.writeByteArrayWithLength(sink,
          ((CatalogItemVariation.Builder) variationWithOptions).toByteArray());
    }

    sink.writeInt(allItemOptionsByIds.size());
    for (String optionId : allItemOptionsByIds.keySet()) {
      BufferUtils.writeUtf8WithLength(sink, optionId);
      CatalogItemOption.Builder allItemOptionValue = allItemOptionsByIds.get(optionId);
      BufferUtils.writeByteArrayWithLength(sink, allItemOptionValue.toByteArray());
    }

    sink.writeInt(assignedOptionIdsInOrder.size());
    for (String optionId : assignedOptionIdsInOrder) {
      BufferUtils.writeUtf8WithLength(sink, optionId);
    }

    // Map entry order is written as iterated, and the LinkedHashMap on read restores it; set
    // contents within an entry have no fixed order.
    sink.writeInt(assignedOptionValueIdPairsByOptionIds.size());
    for (String optionId : assignedOptionValueIdPairsByOptionIds.keySet()) {
      BufferUtils.writeUtf8WithLength(sink, optionId);
      Set<OptionValueIdPair> assignedOptionValueIdPairs = assignedOptionValueIdPairsByOptionIds.get(optionId);
      sink.writeInt(assignedOptionValueIdPairs.size());
      for (OptionValueIdPair assignedOptionValueIdPair : assignedOptionValueIdPairs) {
        assignedOptionValueIdPair.writeToSink(sink);
      }
    }

    sink.writeInt(intendedOptionIdsInOrder.size());
    for (String optionId : intendedOptionIdsInOrder) {
      BufferUtils.writeUtf8WithLength(sink, optionId);
    }

    sink.writeInt(intendedOptionValueIdPairsByOptionIds.size());
    for (String optionId : intendedOptionValueIdPairsByOptionIds.keySet()) {
      BufferUtils.writeUtf8WithLength(sink, optionId);
      Set<OptionValueIdPair> intendedOptionValueIdPairs = intendedOptionValueIdPairsByOptionIds.get(optionId);
      sink.writeInt(intendedOptionValueIdPairs.size());
      for (OptionValueIdPair intendedOptionValueIdPair : intendedOptionValueIdPairs) {
        intendedOptionValueIdPair.writeToSink(sink);
      }
    }
  }

  private static ItemOptionAssignmentState readFromSource(BufferedSource source) throws IOException {
    String itemId = BufferUtils.readUtf8WithLength(source);

    // Read back unsorted; the constructor sorts the variations again.
    List<ItemVariationWithOptions> allSortedVariations = new ArrayList<>();
    int allVariationsSize = source.readInt();
    for (int i = 0; i < allVariationsSize; i++) {
      CatalogItemVariation.Builder variationBuilder =
          CatalogItemVariation.Builder.fromByteArray(BufferUtils.readByteArrayWithLength(source));
      allSortedVariations.add(variationBuilder);
    }

    Map<String, CatalogItemOption.Builder> allItemValuesByIds = new LinkedHashMap<>();
    int allItemValuesSize = source.readInt();
    for (int i = 0; i < allItemValuesSize; i++) {
      String optionId = BufferUtils.readUtf8WithLength(source);
      CatalogItemOption.Builder builder = CatalogItemOption.Builder.fromByteArray(BufferUtils.readByteArrayWithLength(source));
      allItemValuesByIds.put(optionId, builder);
    }

    List<String> assignedOptionIdsInOrder = new ArrayList<>();
    int assignedOptionIdsSize = source.readInt();
    for (int i = 0; i < assignedOptionIdsSize; i++) {
      assignedOptionIdsInOrder.add(BufferUtils.readUtf8WithLength(source));
    }

    Map<String, Set<OptionValueIdPair>> assignedOptionValueIdPairsByOptionIds = new LinkedHashMap<>();
    int assignedOptionIdsMapSize = source.readInt();
    for (int i = 0; i < assignedOptionIdsMapSize; i++) {
      String optionId = BufferUtils.readUtf8WithLength(source);
      Set<OptionValueIdPair> assignedOptionValueIdPairs = new HashSet<>();
      int assignedOptionValueIdPairsSize = source.readInt();
      for (int j = 0; j < assignedOptionValueIdPairsSize; j++) {
        assignedOptionValueIdPairs.add(OptionValueIdPair.readFromSource(source));
      }
      assignedOptionValueIdPairsByOptionIds.put(optionId, assignedOptionValueIdPairs);
    }

    List<String> intendedOptionIdsInOrder = new ArrayList<>();
    int intendedOptionIdsSize = source.readInt();
    for (int i = 0; i < intendedOptionIdsSize; i++) {
      intendedOptionIdsInOrder.add(BufferUtils.readUtf8WithLength(source));
    }

    Map<String, Set<OptionValueIdPair>> intendedOptionValueIdPairsByOptionIds = new LinkedHashMap<>();
    int intendedOptionIdsMapSize = source.readInt();
    for (int i = 0; i < intendedOptionIdsMapSize; i++) {
      String optionId = BufferUtils.readUtf8WithLength(source);
      Set<OptionValueIdPair> intendedOptionValueIdPairs = new HashSet<>();
      int intendedOptionValueIdPairsSize = source.readInt();
      for (int j = 0; j < intendedOptionValueIdPairsSize; j++) {
        intendedOptionValueIdPairs.add(OptionValueIdPair.readFromSource(source));
      }
      intendedOptionValueIdPairsByOptionIds.put(optionId, intendedOptionValueIdPairs);
    }

    // Goes through the constructor so the item id is checked for blankness and the variations are
    // re-sorted.
    return new ItemOptionAssignmentState(itemId, allSortedVariations, allItemValuesByIds, assignedOptionIdsInOrder,
        assignedOptionValueIdPairsByOptionIds, intendedOptionIdsInOrder, intendedOptionValueIdPairsByOptionIds);
  }
}

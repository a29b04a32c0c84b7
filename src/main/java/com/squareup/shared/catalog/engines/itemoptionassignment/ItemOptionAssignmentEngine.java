package com.squareup.shared.catalog.engines.itemoptionassignment;

import com.squareup.shared.catalog.connectv2.models.CatalogItemOption;
import com.squareup.shared.catalog.connectv2.models.CatalogItemOptionValue;
import com.squareup.shared.catalog.models.CatalogItemVariation;
import com.squareup.shared.catalog.utils.PreconditionUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.squareup.shared.catalog.utils.PreconditionUtils.checkArgument;
import static com.squareup.shared.catalog.utils.PreconditionUtils.checkState;
import static com.squareup.shared.catalog.utils.PreconditionUtils.nonNull;

/**
 * Manages the variations of an item together with the item options and option values assigned to
 * them or intended to be assigned to them.
 */

public class ItemOptionAssignmentEngine {

    final ItemOptionAssignmentState state;

    /**
     * Creates an engine from the existing variations of an item and all available item options.
     * The variations are wrapped in builders so that they can be changed by the engine.
     */
    public static ItemOptionAssignmentEngine create(List<CatalogItemVariation> existingVariations,
                                                    List<CatalogItemOption> allItemOptions) {
        // Every variation is wrapped in a builder, which lets the engine change option values in
        // place and later cast back to CatalogItemVariation.Builder in getAllVariations().
        List<ItemVariationWithOptions> scratchItemVariations = new ArrayList<>();
        for (CatalogItemVariation variation : existingVariations) {
            scratchItemVariations.add(new CatalogItemVariation.Builder(variation));
        }
        return new ItemOptionAssignmentEngine(scratchItemVariations,
            allItemOptions,
            Collections.<String>emptyList(),
            Collections.<String, Set<OptionValueIdPair>>emptyMap());
    }

    private ItemOptionAssignmentEngine(ItemOptionAssignmentState state) {
        this.state = state;
    }

    private ItemOptionAssignmentEngine(List<ItemVariationWithOptions> allItemVariations,
                                       List<CatalogItemOption> allItemOptions,
                                       List<String> intendedOptionIdsInOrder,
                                       Map<String, Set<OptionValueIdPair>>
                                           intendedOptionValueIdPairsByOptionIds) {
        // The first variation sets the item ID and the expected option order, so an empty list is
        // rejected before any of that is read.
        PreconditionUtils.nonEmpty(allItemVariations, "existing variations");

        // Create allItemOptionsByIds - a convenient way to access all item options.
        Map<String, CatalogItemOption.Builder> allItemOptionsByIds = new LinkedHashMap<>();
        for (CatalogItemOption option : allItemOptions) {
            allItemOptionsByIds.put(option.getId(), new CatalogItemOption.Builder(option));
        }

        // Create assignedOptionValueIdPairsByOptionIds - all OptionValueIds assigned to this item,
        // organized by the OptionIds of their origins.
        Map<String, Set<OptionValueIdPair>> assignedOptionValueIdPairsByOptionIds
            = new LinkedHashMap<>();

        // Create assignedOptionIdsInOrder - all OptionIds assigned to this item, in the proper
        // order. Options are in order if all variations follow that order.
        // Note: If no options exist (all the variations are flat variations), the
        // assignedOptionIdsInOrder stays empty.
        List<String> assignedOptionIdsInOrder = new ArrayList<>();
        String itemId = null;
        for (int variationIndex = 0; variationIndex < allItemVariations.size(); variationIndex++) {
            ItemVariationWithOptions variation = allItemVariations.get(variationIndex);
            int optionValueCountPerVariation;
            if (variationIndex == 0) {
                // We use the first variation as the benchmark for all item variations
                optionValueCountPerVariation = variation.optionValueCount();
                itemId = variation.getItemId();
            } else {
                // When we check the rest variations, we verify for all of them: 1) the number of
                // option values matches the first variation. 2) the order of option values matches
                // the first variation, as assignedOptionIdsInOrder is organized following that
                // order. 3) that they are all in the item.
                optionValueCountPerVariation = variation.optionValueCount();
                checkArgument(variation.getItemId().equals(itemId), "Variation with id "
                    + variation.getId() + " is in a different item from the first variation.");
                checkState(assignedOptionIdsInOrder.size() == optionValueCountPerVariation,
                    "Variation with id " + variation.getId()
                        + " has different number of option values as the first variation");
            }
            for (int optionValueIndex = 0;
                    optionValueIndex < optionValueCountPerVariation;
                    optionValueIndex++) {
                // Each pair must carry the option ID at the same index as the first variation; a
                // variation with a different number of option values than the first has already
                // failed the count check above.
                OptionValueIdPair optionValueIdPair = variation.copyOptionValueIdPairs()
                    .get(optionValueIndex);
                // Pairs are collected per option across all variations, so the set for an option
                // ends up holding every distinct value used by any variation of the item.
                if (!assignedOptionValueIdPairsByOptionIds.
                        containsKey(optionValueIdPair.optionId)) {
                    assignedOptionValueIdPairsByOptionIds.put(
                            optionValueIdPair.optionId, new HashSet<OptionValueIdPair>());
                }
                assignedOptionValueIdPairsByOptionIds.
                    get(optionValueIdPair.optionId).add(optionValueIdPair);

                if (variationIndex == 0) {
                    assignedOptionIdsInOrder.add(optionValueIdPair.optionId);
                } else {
                    // We use the same criteria mentioned above to check if the order of options are
                    // consistent among all variations.
                    checkState(assignedOptionIdsInOrder.get(optionValueIndex)
                            .equals(optionValueIdPair.optionId), "Variation with id "
                            + variation.getId()
                            + " has different order of option values as the first variation");
                }
            }
        }
        // An item without options may have exactly one flat variation. Several flat variations
        // would have no option values to tell them apart, so options cannot be added to them.
        checkArgument(!assignedOptionIdsInOrder.isEmpty() || allItemVariations.size() == 1,
            "If the item has no item option before, it could only get item option and value added "
                + "on POS when it only has one flat variation.");

        // The intended order and intended values start out as given by the caller; create() passes
        // empty ones, so a new engine begins with no pending intentions.
        this.state = new ItemOptionAssignmentState(
            itemId,
            allItemVariations, allItemOptionsByIds, assignedOptionIdsInOrder,
            assignedOptionValueIdPairsByOptionIds,
            intendedOptionIdsInOrder, intendedOptionValueIdPairsByOptionIds);
    }

    /**
     * Generate the option value combination's name (e.g. "Black - M") based on the option values
     * of the combination.
     */
    public String generateVariationNameWithOptionValueCombination(OptionValueCombination
                                                                      combination) {
        return combination.getName(state.getAllItemOptionsByIds());
    }

    /**
     * Moves an option from fromIndex to toIndex in whichever list holds it. The assigned list is
     * tried first, and only a move there also reorders the values inside each variation.
     */
    public void reorderOption(String optionId, int fromIndex, int toIndex) {
        // Assigned and intended options are never reordered together, because the two lists would
        // give different index ranges for the same move.
        checkState(state.intendedOptionIdsInOrder.isEmpty()
                || state.assignedOptionIdsInOrder.isEmpty(),
            "When performing a reorder, at least one of intendedOptionIdsInOrder and "
                + "assignedOptionIdsInOrder should be empty.");
        // Move the option in the assignedOptionIdsInOrder. This will reorder the option values
        // in the variations too.
        boolean reorderInAssigned = reorderOptionIds(state.assignedOptionIdsInOrder,
            optionId, fromIndex, toIndex, true);
        if (reorderInAssigned) {
            return;
        }

        boolean reorderInIntended = reorderOptionIds(state.intendedOptionIdsInOrder,
            optionId, fromIndex, toIndex, false);
        if (reorderInIntended) {
            return;
        }
        // Reached only when the option is in neither list, so this always fails.
        checkState(false, "option to be reordered should be in either "
            + "assignedOptionIdsInOrder, or intendedOptionIdsInOrder.");
    }

    /**
     * Registers the given values as the intended values of the option, replacing any intended
     * values it had before. An option that is neither assigned nor intended yet becomes an
     * intended option.
     */
    public void addOrReplaceIntendedValues(String optionId,
                                           List<OptionValueIdPair> optionValueIdPairs) {
        // The option must already be known to the engine. Each pair must also belong to that
        // option, so pairs from another option cannot be stored under this key.
        checkArgument(state.allItemOptionsByIds.keySet().contains(optionId),
            "intended option to add should be among all options.");
        for (OptionValueIdPair pair : optionValueIdPairs) {
            checkArgument(pair.optionId.equals(optionId),
                "intended values should be in the intended option.");
        }

        // An assigned option is not added to the intended order. This keeps the two lists
        // disjoint, which getItemOptionsUsedByItem() checks.
        if (!state.assignedOptionIdsInOrder.contains(optionId)
            && !state.intendedOptionIdsInOrder.contains(optionId)) {
            state.intendedOptionIdsInOrder.add(optionId);
        }
        // Replaces any earlier intended values for the option. An empty list is how an assigned
        // option is marked for removal.
        state.intendedOptionValueIdPairsByOptionIds.put(optionId,
            new HashSet<>(optionValueIdPairs));
    }

    /**
     * Intend to remove an option from item. It can be either an assigned option, or an intended
     * option, but not already removed before.
     *
     * Remove an assigned option from an item <strong>(NOT delete a variation)</strong>, by
     * registering an empty list of intended values for it.
     *
     * Note: removing an intendedOption means reversing the registration of an intention of adding
     * the option to an item. That means "undo" the #addOrReplaceIntendedValues() method.
     */
    public void intendToRemoveOptionFromItem(String optionId) {
        // Removing an assigned option is recorded as an empty set of intended values, and nothing
        // is deleted yet. Removing an intended option drops both of its entries at once, which
        // undoes addOrReplaceIntendedValues().
        if (state.assignedOptionIdsInOrder.contains(optionId)) {
            addOrReplaceIntendedValues(optionId, Collections.<OptionValueIdPair>emptyList());
        } else if (state.intendedOptionIdsInOrder.contains(optionId)) {
            state.intendedOptionIdsInOrder.remove(optionId);
            state.intendedOptionValueIdPairsByOptionIds.remove(optionId);
        } else {
            checkArgument(false, "option with id: " + optionId + " is not in use by the item.");
        }
    }

    /**
     * Whether a value of the given option should be added to the existing variations. This is the
     * case when the option is intended and the item already has assigned options.
     */
    public boolean shouldAddOptionToExistingVariations(String optionId) {
        if (state.assignedOptionIdsInOrder.isEmpty()) {
            // If there is no assigned options.
            return false;
        }
        return state.intendedOptionIdsInOrder.contains(optionId);
    }

    // Generates the combinations without adding a value to the existing variations.
    public List<PrimitiveOptionValueCombination> generateCombinations() {
        return generateCombinations(null);
    }

    /**
     * Picks one of three cases: options built from scratch (nothing assigned yet), values added to
     * one assigned option, or one new option added to an item that already has options. Each case
     * accepts only certain arguments.
     */
    public List<PrimitiveOptionValueCombination> generateCombinations(
            OptionValueIdPair valueAddedToExistingVariations) {
        Map<String, List<OptionValueIdPair>> sortedIntendedOptionValueIdPairsByOptionIds =
            state.getSortedIntendedOptionValueIdPairsByOptionIds();
        if (sortedIntendedOptionValueIdPairsByOptionIds.isEmpty()) {
            checkArgument(valueAddedToExistingVariations == null,
                "valueAddedToExistingVariations should be null when there is no intention of option"
                    + " values.");
            // If there is no intended value, no combination will be generated.
            return Collections.emptyList();
        } else if (state.assignedOptionIdsInOrder.isEmpty()) {
            checkArgument(valueAddedToExistingVariations == null, "valueAddedToExistingVariations "
                + "should be null when creating from scratch. Please call generateCombinations().");
            checkState(state.assignedOptionValueIdPairsByOptionIds.isEmpty(),
                "assignedOptionValueIdPairsByOptionIds should be empty when creating from scratch.");

            return generateCombinationsWhenCreatingFromScratch(
                state.intendedOptionIdsInOrder, sortedIntendedOptionValueIdPairsByOptionIds);
        } else {
            // Adding to an item that already has options is incremental: only one option may carry
            // intended values at a time.
            checkState(sortedIntendedOptionValueIdPairsByOptionIds.keySet().size() == 1,
                "sortedIntendedOptionValueIdPairsByOptionIds should have and only have"
                    + " ONE key when adding variations incrementally");
            String optionIdToAdd = sortedIntendedOptionValueIdPairsByOptionIds.keySet().iterator()
                .next();
            List<OptionValueIdPair> incrementalAddedOptionValueIdPairsForOneOption
                = sortedIntendedOptionValueIdPairsByOptionIds.get(optionIdToAdd);
            // No intended option ID means the single key is an assigned option that is getting new
            // values.
            if (state.intendedOptionIdsInOrder.isEmpty()) {
                checkArgument(valueAddedToExistingVariations == null, "valueAddedToExistingVariations "
                    + "should be null. Please call generateCombinations().");
                // The intended values belong to an assigned option. Only the intended values that
                // are not assigned yet produce new combinations.

                Set<OptionValueIdPair> assignedOptionValueIdPairs
                    = PreconditionUtils.nonEmpty(
                    state.assignedOptionValueIdPairsByOptionIds.get(optionIdToAdd),
                    "assigned option values");
                // Only values that are not assigned yet produce combinations. For example,
                // intended {S, M, L} against assigned {S, M} gives [L].
                List<OptionValueIdPair> additionalOptionValueIdPairs =
                    findAdditionalValuesByComparingIntendedAndAssignedValues(
                    incrementalAddedOptionValueIdPairsForOneOption, assignedOptionValueIdPairs);
                return generateCombinationsWhenAddValues(optionIdToAdd,
                    additionalOptionValueIdPairs);

            } else {
                // A new option is added to an item that already has options. Every existing
                // variation gets one value of the option through valueAddedToExistingVariations,
                // and the other values pair with each existing variation.
                checkState(state.intendedOptionIdsInOrder.size() == 1,
                    "intendedOptionIdsInOrder should only have "
                        + "ONE element when adding option to an item.");
                // A new option is added to an item that already has options. The value added to
                // the existing variations is skipped, every other intended value produces new
                // combinations with the existing variations.
                return generateCombinationsWhenAddAdditionalOptionAndValues(
                    valueAddedToExistingVariations,
                    incrementalAddedOptionValueIdPairsForOneOption);
            }
        }
    }

    public boolean needsToDeleteVariations() {
        List<ItemVariationWithOptions> allVariationsToDelete = findAllVariationsToDelete();
        return !allVariationsToDelete.isEmpty();
    }

    /**
     * Empty intended values for an assigned option mean the whole option is removed. A non-empty
     * set means the assigned values not in it are removed. An intended option that is not assigned
     * deletes nothing.
     */
    public List<ItemVariationWithOptions> findAllVariationsToDelete() {
        if (state.intendedOptionValueIdPairsByOptionIds.isEmpty()) {
            return Collections.emptyList();
        }
        // Deletions are incremental, so only one option may carry intended values at a time.
        checkState(state.intendedOptionValueIdPairsByOptionIds.keySet().size() == 1,
            "intendedOptionValueIdPairsByOptionIds should have and only have ONE key when finding "
                + "variations to delete, because variation deletions should be incremental.");
        String optionIdToDeleteFrom = state.intendedOptionValueIdPairsByOptionIds.keySet()
            .iterator().next();
        int indexOfOneOptionIdInOrder = state.assignedOptionIdsInOrder
            .indexOf(optionIdToDeleteFrom);
        if (indexOfOneOptionIdInOrder == -1) {
            return Collections.emptyList();
        }

        Set<OptionValueIdPair> intendedOptionValueIdPairs = state
            .intendedOptionValueIdPairsByOptionIds.get(optionIdToDeleteFrom);
        List<ItemVariationWithOptions> allVariationsToDelete = new ArrayList<>();
        if (intendedOptionValueIdPairs.isEmpty()) {
            // Scenario 1: Intend to remove an option.
            // If an option is to be removed, and there is only one assigned option, gather all
            // variations to delete.
            Set<List<OptionValueIdPair>> copyOfFlatCombinationsWithMissingOptionValue
                = new LinkedHashSet<>();
            // If an option is to be removed, and we have more than one assigned options, gather all
            // the flat combinations that have this option value missing from the rest of
            // combination, then find all variations that have those flat combinations regardless of
            // the option in question.
            if (state.assignedOptionIdsInOrder.size() == 1) {
                // When the only option is removed, no option values remain to tell variations
                // apart, so every variation is returned.
                allVariationsToDelete.addAll(state.allSortedVariations);
            } else {
                for (ItemVariationWithOptions variation : state.allSortedVariations) {
                    List<OptionValueIdPair> copyOrdValueIdPairs = variation
                        .copyOptionValueIdPairs();
                    // This relies on every variation keeping its values in
                    // assignedOptionIdsInOrder order, which the constructor checked and
                    // reorderOptionIds keeps.
                    checkState(copyOrdValueIdPairs.get(indexOfOneOptionIdInOrder).optionId
                            .equals(optionIdToDeleteFrom), "The order of values of the variation "
                        + "called " + variation.getName(state.getAllItemOptionsByIds())
                        + "doesn't match the order of options in the item.");
                    // Remove only one option value in the flow, so that we can compare the rest
                    // flat combinations related to the option whose value is to be deleted, to find
                    // out which flat combination actually has the missing value of that option.
                    copyOrdValueIdPairs.remove(indexOfOneOptionIdInOrder);
                    // After the removed option's value is dropped, the first variation seen with
                    // each remaining combination is kept and later ones become duplicates to
                    // delete. For example, with Color and Size, removing Color keeps "Black-M" and
                    // deletes "White-M". Which one is kept depends on the order of
                    // allSortedVariations.
                    if (copyOfFlatCombinationsWithMissingOptionValue.contains(copyOrdValueIdPairs)) {
                        // We find the variation we want to delete, the combination from which the
                        // the value are removed has appeared before.
                        allVariationsToDelete.add(variation);
                    } else {
                        copyOfFlatCombinationsWithMissingOptionValue.add(copyOrdValueIdPairs);
                    }
                }
            }
        } else {
            // Assigned values of the option that are absent from the intended set are the ones
            // being removed.
            Set<OptionValueIdPair> missingOptionValueIdPairs
                = findMissingValuesByComparingIntendedAndAssignedValues(
                intendedOptionValueIdPairs,
                state.assignedOptionValueIdPairsByOptionIds.get(optionIdToDeleteFrom));
            // Scenario 2: deleting values in an assigned option.
            for (ItemVariationWithOptions variation : state.allSortedVariations) {
                OptionValueIdPair optionValueIdPair = variation.copyOptionValueIdPairs()
                    .get(indexOfOneOptionIdInOrder);
                checkState(optionValueIdPair.optionId.equals(optionIdToDeleteFrom), "The order of"
                    + " values of the variation called " + variation.getName(state
                    .getAllItemOptionsByIds())
                    + "doesn't match the order of options in the item.");
                // Any variation that uses a removed value is deleted whole.
                if (missingOptionValueIdPairs.contains(optionValueIdPair)) {
                    allVariationsToDelete.add(variation);
                }
            }
        }
        return allVariationsToDelete;
    }

    public boolean canGenerateCombinations() {
        return canGenerateCombinations(null);
    }

    public boolean canGenerateCombinations(OptionValueIdPair valueAddedToExistingVariations) {
        // Runs the full generation and throws away the result, so it has the same preconditions as
        // generateCombinations() and can throw on the same invalid states.
        return !generateCombinations(valueAddedToExistingVariations).isEmpty();
    }

    /**
     * Called after the intentions have been applied, so that getItemOptionsUsedByItem() does not
     * list an option as both assigned and intended.
     */
    public void cleanUpIntendedOptionsAndValues() {
        state.intendedOptionIdsInOrder.clear();
        state.intendedOptionValueIdPairsByOptionIds.clear();
    }

    /*
     * The CatalogItemOptions used by the item: the assigned options in order, followed by the
     * intended options in order.
     *
     * Any additional options that are currently unused appear in getItemOptionsNotUsedByItem().
     */
    public List<CatalogItemOption> getItemOptionsUsedByItem() {
        List<CatalogItemOption> itemOptionsUsedByItem = new ArrayList<>();
        for (String optionId : state.assignedOptionIdsInOrder) {
            itemOptionsUsedByItem.add(state.allItemOptionsByIds.get(optionId).build());
        }

        for (String intendedOptionId : state.intendedOptionIdsInOrder) {
            // Intended and assigned option IDs must not overlap; an overlap would list the same
            // option twice.
            checkState(!state.assignedOptionIdsInOrder.contains(intendedOptionId),
                "Option with id: " + intendedOptionId + " is still registered as intended after it"
                    + " had been assigned. You probably forgot to run method "
                    + "#cleanUpIntendedOptionsAndValues()");
            itemOptionsUsedByItem.add(state.allItemOptionsByIds.get(intendedOptionId).build());
        }
        return itemOptionsUsedByItem;
    }

    public List<CatalogItemOption> getItemOptionsNotUsedByItem() {
        List<CatalogItemOption> itemOptionsNotUsedByItem = new ArrayList<>();

        Set<String> optionIdsUsedByItem = new HashSet<>();
        for (CatalogItemOption catalogItemOption : getItemOptionsUsedByItem()) {
            optionIdsUsedByItem.add(catalogItemOption.getId());
        }

        for (String optionId : state.allItemOptionsByIds.keySet()) {
            if (!optionIdsUsedByItem.contains(optionId)) {
                itemOptionsNotUsedByItem.add(state.allItemOptionsByIds.get(optionId).build());
            }
        }

        // Unused options are sorted by name. Used options keep the order of assigned options
        // followed by intended options.
        Collections.sort(itemOptionsNotUsedByItem, new Comparator<CatalogItemOption>() {
            @Override
            public int compare(CatalogItemOption item1, CatalogItemOption item2) {
                return item1.getName().compareTo(item2.getName());
            }
        });
        return itemOptionsNotUsedByItem;
    }

    public List<CatalogItemOption> getAllItemOptions() {
        List<CatalogItemOption> allItemOptions = new ArrayList<>();
        for (CatalogItemOption.Builder builder : state.allItemOptionsByIds.values()) {
            allItemOptions.add(builder.build());
        }
        return allItemOptions;
    }

    /**
     * A wrapping method to copy all available item options and values in use and order them
     * appropriately.
     * Note: available item options and values mean (intended + assigned) options and values.
     */
    public Map<String, List<CatalogItemOptionValue>> getItemOptionValuesInUseByOptionIds() {
        Map<String, List<CatalogItemOptionValue>> itemOptionValuesInUseByOptionIds =
            new LinkedHashMap<>();
        for (String optionId : state.assignedOptionIdsInOrder) {
            List<CatalogItemOptionValue> orderedOptionValues = new ArrayList<>();
            // Intended values take precedence over assigned ones for ordering. Those values may
            // also include pending additions or leave out pending removals.
            if (state.getSortedIntendedOptionValueIdPairsByOptionIds().containsKey(optionId)) {
                // If an assigned option also has intended values, the ordering should be based on
                // the values' ordering in the intended storage.
                for (OptionValueIdPair optionValueIdPair : state
                    .getSortedIntendedOptionValueIdPairsByOptionIds().get(optionId)) {
                    orderedOptionValues.add(state.findCatalogOptionValueByOptionValuePair(
                        optionValueIdPair));
                }
            } else {
                for (OptionValueIdPair optionValueIdPair : state
                    .getSortedAssignedOptionValueIdPairsByOptionIds().get(optionId)) {
                    orderedOptionValues.add(state.findCatalogOptionValueByOptionValuePair(
                        optionValueIdPair));
                }
            }
            itemOptionValuesInUseByOptionIds.put(optionId, orderedOptionValues);

        }
        for (String intendedOptionId : state.intendedOptionIdsInOrder) {
            List<CatalogItemOptionValue> orderedOptionValues = new ArrayList<>();
            for (OptionValueIdPair optionValueIdPair : state
                .getSortedIntendedOptionValueIdPairsByOptionIds().get(intendedOptionId)) {
                orderedOptionValues.add(state.findCatalogOptionValueByOptionValuePair(
                    optionValueIdPair));
            }
            itemOptionValuesInUseByOptionIds.put(intendedOptionId, orderedOptionValues);
        }
        return itemOptionValuesInUseByOptionIds;
    }

    public void updateExistingVariationsAndCreateNewVariations(OptionValueIdPair
                                                                   valueAddedToExistingVariations,
                                                               List<PrimitiveOptionValueCombination>
                                                                   chosenCombinations) {
        // Chosen combinations must come from the same generation the caller was shown. That is why
        // the same valueAddedToExistingVariations has to be passed again here.
        Set<PrimitiveOptionValueCombination> allPossibleCombinations = new HashSet<>(
            generateCombinations(valueAddedToExistingVariations));
        for (PrimitiveOptionValueCombination combinationToAssign : chosenCombinations) {
            checkArgument(allPossibleCombinations.contains(combinationToAssign), "the "
                + "chosenCombination named \"" + combinationToAssign.getName(
                state.getAllItemOptionsByIds()) + "\" is not among the combinations generated "
                + "earlier.");
        }
        // The existing variations get the new option's value before new variations are added, so
        // every variation has the same option count afterwards.
        if (valueAddedToExistingVariations != null) {
            state.updateExistingVariationsWithValue(valueAddedToExistingVariations);
        }
        state.addVariationsAndCommitOptionAssignments(chosenCombinations);
    }

    /**
     * This must run before cleanUpIntendedOptionsAndValues(), because it reads the single intended
     * key. With no intended key, iterator().next() throws.
     */
    public void commitDeletionOfVariationsAndUpdateExistingVariations() {
        // What this method does is to
        // 1. Modify the allSortedVariations in state to eliminate the deleted variations
        // 2. Remove deletedOption from assignedOptionIdsInOrder
        List<ItemVariationWithOptions> allVariationsToDelete = findAllVariationsToDelete();

        String deletedOptionId = state.intendedOptionValueIdPairsByOptionIds.keySet()
            .iterator().next();
        int indexOfDeletedOptionIdInOrder = state.assignedOptionIdsInOrder
            .indexOf(deletedOptionId);

        Set<String> allVariationIdsToDelete = new LinkedHashSet<>();
        for (ItemVariationWithOptions variationToDelete : allVariationsToDelete) {
            allVariationIdsToDelete.add(variationToDelete.getId());
        }
        // When the whole option is removed, the surviving variations lose that option's value.
        // When only some values are removed, the survivors stay unchanged.
        boolean deleteWholeOption = state.intendedOptionValueIdPairsByOptionIds.get(deletedOptionId)
            .isEmpty();

        // The iterator's remove() drops variations during iteration without a
        // ConcurrentModificationException.
        Iterator<ItemVariationWithOptions> iterator = state.allSortedVariations.iterator();
        while (iterator.hasNext()) {
            ItemVariationWithOptions variation = iterator.next();
            if (allVariationIdsToDelete.contains(variation.getId())) {
                iterator.remove();
            } else {
                if (deleteWholeOption) {
                    OptionValueIdPair optionValueIdPair = variation.copyOptionValueIdPairs()
                        .get(indexOfDeletedOptionIdInOrder);
                    // The value to remove is read by index before any change, so it relies on the
                    // shared option order holding.
                    variation.removeOptionValue(state.
                        findCatalogOptionValueByOptionValuePair(optionValueIdPair));
                }
            }
        }

        // If we intend to delete the whole option, remove it from the assignedOptionIdInOrder.
        // Otherwise, leave it there, because there are still non-deleted values belonging to this
        // option.
        if (deleteWholeOption) {
            // The option ID is removed only after the loop above, because the loop still uses its
            // original index.
            state.assignedOptionIdsInOrder.remove(deletedOptionId);
            state.assignedOptionValueIdPairsByOptionIds.remove(deletedOptionId);
        } else {
            Set<OptionValueIdPair> assignedPairs =
                state.assignedOptionValueIdPairsByOptionIds.get(deletedOptionId);
            if (assignedPairs != null) {
                Set<OptionValueIdPair> remainingPairs = new HashSet<>(assignedPairs);
                remainingPairs.retainAll(
                    state.intendedOptionValueIdPairsByOptionIds.get(deletedOptionId));
                state.assignedOptionValueIdPairsByOptionIds.put(deletedOptionId, remainingPairs);
            }
        }
    }

    public List<CatalogItemVariation> getAllVariations() {
        List<CatalogItemVariation> catalogItemVariations = new ArrayList<>();
        // Ordinals are renumbered 0, 1, 2… in the current sorted order, and names are rebuilt from
        // the current option values.
        int variationOrdinal = 0;
        // Update the name based on current option values assigned to the variation
        for (ItemVariationWithOptions variation : state.allSortedVariations) {
            String variationName = variation.getName(state.getAllItemOptionsByIds());
            catalogItemVariations.add(((CatalogItemVariation.Builder) variation)
                .setName(variationName)
                .setOrdinal(variationOrdinal)
                .build());
            variationOrdinal++;
        }
        return catalogItemVariations;
    }

    public void addNewItemOption(CatalogItemOption itemOption) {
        state.allItemOptionsByIds.put(itemOption.getId(),
            new CatalogItemOption.Builder(itemOption));
    }

    public void deleteUnusedItemOption(String itemOptionId) {
        nonNull(itemOptionId, "Item option id");
        Map<String, List<CatalogItemOptionValue>> allAssignedOptionIdsAndValues
            = getItemOptionValuesInUseByOptionIds();
        List<CatalogItemOptionValue> catalogItemOptionValues = allAssignedOptionIdsAndValues
            .get(itemOptionId);
        // An option in use, whether assigned or intended, has an entry in the map, even if its
        // value list is empty. Only options with no entry can be deleted.
        if (catalogItemOptionValues != null) {
            throw new IllegalArgumentException(itemOptionId + "is assigned to the item. You should"
                + " not delete it.");
        }
        state.allItemOptionsByIds.remove(itemOptionId);
    }

    public void addNewValuesInExistingOption(String optionId,
            List<CatalogItemOptionValue> newItemOptionValues) {
        // The option must already be registered; an unknown ID has no builder here.
        CatalogItemOption.Builder existingItemOptionBuilder = state.allItemOptionsByIds.get(optionId);
        // Find the current largest option value ordinal for the option, and assign new ordinals
        // after it.
        int currentLargestOrdinal = -1;
        for (CatalogItemOptionValue existingItemOptionValue : existingItemOptionBuilder
                .getAllValues()) {
            if (existingItemOptionValue.getOrdinal() > currentLargestOrdinal) {
                currentLargestOrdinal = existingItemOptionValue.getOrdinal();
            }
        }
        int currentOrdinal = currentLargestOrdinal + 1;
        for (CatalogItemOptionValue newItemOptionValue : newItemOptionValues) {
            existingItemOptionBuilder.addValue(new CatalogItemOptionValue.Builder(newItemOptionValue)
                .setOrdinal(currentOrdinal)
                .build());
            currentOrdinal++;
        }
    }

    /**
     * To be used only by the calling object to save the entire {@link ItemOptionAssignmentState}
     * built up to the most recent change this instance of {@link ItemOptionAssignmentEngine} has
     * received.
     */
    public byte[] toByteArray() throws IOException {
        return state.toByteArray();
    }

    /**
     * To be used only by the calling object to recreate a {@link ItemOptionAssignmentEngine} with
     * the encoded {@link ItemOptionAssignmentState}.
     */
    public static ItemOptionAssignmentEngine fromByteArray(byte[] byteArray) throws IOException {
        return new ItemOptionAssignmentEngine(ItemOptionAssignmentState.fromByteArray(byteArray));
    }

    private List<PrimitiveOptionValueCombination> generateCombinationsWhenCreatingFromScratch(
            List<String> intendedOptionIdsInOrder, Map<String, List<OptionValueIdPair>>
            sortedIntendedOptionValueIdPairsByOptionIds) {
        checkState(!intendedOptionIdsInOrder.isEmpty(),
            "intendedOptionIdsInOrder shouldn't be empty when creating variations with options "
                + "from scratch.");
        checkArgument(!sortedIntendedOptionValueIdPairsByOptionIds.isEmpty(),
            "intendedOptionValueIdPairsByOptionIds shouldn't be empty when creating variations with"
                + " options from scratch.");
        List<PrimitiveOptionValueCombination> allCombinations = findCombinations(
            intendedOptionIdsInOrder, 0,
            sortedIntendedOptionValueIdPairsByOptionIds);
        return new ArrayList<>(allCombinations);
    }

    private List<PrimitiveOptionValueCombination> generateCombinationsWhenAddValues(
            String optionIdToAdd, List<OptionValueIdPair> sortedAdditionalOptionValueIdPairs) {
        Set<PrimitiveOptionValueCombination> incrementalAllCombinations = new HashSet<>();
        // The intended option has to be assigned already. Its index is where each variation's
        // value is swapped.
        int indexOfOptionIdToAdd = state.assignedOptionIdsInOrder.indexOf(optionIdToAdd);
        // This is defensive programming. Theoretically, the intended values for an option must
        // be already in assigned option values, so indexOfOptionIdToAdd must not be -1.
        checkState(indexOfOptionIdToAdd != -1, "intended option values must be within an "
            + "assigned option.");
        for (OptionValueIdPair additionalOptionValueIdPair : sortedAdditionalOptionValueIdPairs) {
            // Each existing variation is copied with its value for this option replaced by the new
            // value. For example, with variations Black-S and White-S and new size M, this gives
            // Black-M and White-M. The set removes duplicates when several variations differ only
            // in this option.
            for (ItemVariationWithOptions variationWithOptions : state.allSortedVariations) {
                List<OptionValueIdPair> optionValueIdPairs
                    = variationWithOptions.copyOptionValueIdPairs();
                optionValueIdPairs.remove(indexOfOptionIdToAdd);
                optionValueIdPairs.add(indexOfOptionIdToAdd, additionalOptionValueIdPair);
                PrimitiveOptionValueCombination combinationGenerated = new
                    PrimitiveOptionValueCombination(optionValueIdPairs);
                incrementalAllCombinations.add(combinationGenerated);
            }
        }
        Comparator<? super PrimitiveOptionValueCombination> optionValueCombinationComparator
            = state.getOptionValueCombinationComparator();
        List<PrimitiveOptionValueCombination> sortedIncrementalAllCombinations
            = new ArrayList<>(incrementalAllCombinations);
        // The set has no order, so the result is sorted with the state's combination comparator to
        // give the caller a stable order.
        Collections.sort(sortedIncrementalAllCombinations, optionValueCombinationComparator);
        return sortedIncrementalAllCombinations;
    }

    private List<PrimitiveOptionValueCombination> generateCombinationsWhenAddAdditionalOptionAndValues(
            OptionValueIdPair valueAddedToExistingVariations,
            List<OptionValueIdPair> sortedAdditionalOptionValueIdPairs) {
        checkArgument(valueAddedToExistingVariations != null, "valueAddedToExistingVariations "
            + "should be non-null.");
        List<PrimitiveOptionValueCombination> incrementalAllCombinations = new ArrayList<>();
        for (OptionValueIdPair additionalOptionValueIdPair : sortedAdditionalOptionValueIdPairs) {
            // That value goes onto the existing variations themselves, so pairing it again would
            // duplicate them.
            if (additionalOptionValueIdPair.equals(valueAddedToExistingVariations)) {
                // Ignore this pair, because it'll be effective for existing combinations.
                continue;
            }
            for (ItemVariationWithOptions variationWithOptions : state.allSortedVariations) {
                List<OptionValueIdPair> optionValueIdPairs =
                    new ArrayList<>(variationWithOptions.copyOptionValueIdPairs());
                // The new option is appended last, matching its place after the assigned options.
                optionValueIdPairs.add(additionalOptionValueIdPair);
                PrimitiveOptionValueCombination combinationGenerated = new
                    PrimitiveOptionValueCombination(optionValueIdPairs);
                incrementalAllCombinations.add(combinationGenerated);
            }
        }
        return incrementalAllCombinations;
    }

    private List<OptionValueIdPair> findAdditionalValuesByComparingIntendedAndAssignedValues(
            List<OptionValueIdPair> intendedOptionValueIdPairs, Set<OptionValueIdPair>
            assignedOptionValueIdPairs) {
        List<OptionValueIdPair> additionalOptionValueIdPairs = new ArrayList<>();
        for (OptionValueIdPair intendedOptionValueIdPair : intendedOptionValueIdPairs) {
            if (!assignedOptionValueIdPairs.contains(intendedOptionValueIdPair)) {
                additionalOptionValueIdPairs.add(intendedOptionValueIdPair);
            }
        }
        return additionalOptionValueIdPairs;
    }

    private Set<OptionValueIdPair> findMissingValuesByComparingIntendedAndAssignedValues(Set<OptionValueIdPair>
                                                                                      intendedOptionValueIdPairs, Set<OptionValueIdPair>
                                                                                      assignedOptionValueIdPairs) {
        Set<OptionValueIdPair> missingOptionValueIdPairs = new LinkedHashSet<>();
        for (OptionValueIdPair assignedOptionValueIdPair : assignedOptionValueIdPairs) {
            if (!intendedOptionValueIdPairs.contains(assignedOptionValueIdPair)) {
                missingOptionValueIdPairs.add(assignedOptionValueIdPair);
            }
        }
        return missingOptionValueIdPairs;
    }

    private boolean reorderOptionIds(List<String> optionIdsInOrder, String optionId,
                                     int fromIndex, int toIndex, boolean shouldReorderVariations) {
        // Returns false when the option is not in this list, so the caller can try the other list.
        // fromIndex must be the option's current index, and toIndex must lie within the list.
        if (optionIdsInOrder.contains(optionId)) {
            checkState(optionIdsInOrder.indexOf(optionId) == fromIndex,
                "fromIndex should match the index of the optionId in assignedOptionIdsInOrder");
            checkState(toIndex < optionIdsInOrder.size(),
                "toIndex should not exceed the range of assignedOptionIdsInOrder");
            optionIdsInOrder.remove(optionId);
            optionIdsInOrder.add(toIndex, optionId);

            if (shouldReorderVariations) {
                // Reorder the option values of each variation, and re-sort the
                // allSortedVariations list.
                for (ItemVariationWithOptions variationWithOptions : state.allSortedVariations) {
                    // Every variation's values follow the assigned order, so each one is reordered
                    // the same way. The list is then re-sorted, because the sort key order has
                    // changed.
                    variationWithOptions.reorderOption(optionId, fromIndex, toIndex);
                }
                Collections.sort(state.allSortedVariations,
                    state.getOptionValueCombinationComparator());
            }
            return true;
        }
        return false;
    }

    /**
     * Find all available combinations from available options and available values.
     */
    private List<PrimitiveOptionValueCombination> findCombinations(List<String>
                                                                       availableOptionIdsInOrder, int
                                                                       indexOfOptionAtStart,
                                                                   Map<String, List<OptionValueIdPair>>
                                                                       availableOptionValueIdPairsByOptionIds) {
        // Builds the Cartesian product of the option values recursively, starting at the given
        // option. For example, with Color {Black, White} and Size {S, M}, this gives Black-S,
        // Black-M, White-S, White-M, in the order of the value lists.
        checkArgument(indexOfOptionAtStart < availableOptionIdsInOrder.size(),
            "indexOfOptionAtStart out of range");
        // Every option in the order must have a value list; otherwise the get() below returns null
        // for a missing key.
        checkArgument(new HashSet(availableOptionIdsInOrder).equals(availableOptionValueIdPairsByOptionIds.keySet()),
            "optionIdsInOrder should be the same set of ids as the key set of "
                + "availableOptionValueIdPairsByOptionIds");

        List<PrimitiveOptionValueCombination> allCombinationsTownHere
            = new ArrayList<>();

        String optionIdAtStart = availableOptionIdsInOrder.get(indexOfOptionAtStart);
        List<PrimitiveOptionValueCombination> allCombinationsStartWithSuccessor;
        // At the last option, recursion ends with a single empty combination, so each value of
        // that option becomes a combination of one value.
        if (indexOfOptionAtStart == availableOptionIdsInOrder.size() - 1) {
            allCombinationsStartWithSuccessor = new ArrayList<>();
            allCombinationsStartWithSuccessor.add(new PrimitiveOptionValueCombination(Collections.<OptionValueIdPair>emptyList()));
        } else {
            allCombinationsStartWithSuccessor = findCombinations(availableOptionIdsInOrder,
                indexOfOptionAtStart + 1,
                availableOptionValueIdPairsByOptionIds);
        }

        List<OptionValueIdPair> availableOptionValueIdPairs =
            availableOptionValueIdPairsByOptionIds.get(optionIdAtStart);
        // An option with no values gives no combinations at all, so one empty option empties the
        // whole product.
        for (OptionValueIdPair optionValueIdPair : availableOptionValueIdPairs) {
            for (PrimitiveOptionValueCombination combinationStartingWithSuccessor : allCombinationsStartWithSuccessor) {
                List<OptionValueIdPair> copyOfOptionValueIdPairs = new ArrayList<>(combinationStartingWithSuccessor.copyOptionValueIdPairs());
                // Each value is put in front, so every combination lists its values in
                // availableOptionIdsInOrder order.
                copyOfOptionValueIdPairs.add(0, optionValueIdPair);
                PrimitiveOptionValueCombination newCombination =
                    new PrimitiveOptionValueCombination(copyOfOptionValueIdPairs);
                allCombinationsTownHere.add(newCombination);
            }
        }
        return allCombinationsTownHere;
    }
}

/*
 * Defines combo click analytics events on top of Metric.ClickFeature, fixing the rst_combos
 * feature name, its id, the module format and the restaurants owner inline rather than through a
 * constants object. Subclasses pass a description, an action item and a parameter map; a null map
 * would become empty, though every subclass here passes one. Events about a whole combo add an
 * object_type of ProductType.COMBO.value, while events about a single choice send only item_token.
 */
package com.squareup.metron.events.rst.metron

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * The base class for combo analytics events.
 */
abstract class BaseComboClickFeatureEvent(
    private val comboEventDescription: String,
    private val comboActionItem: String,
    private val comboAdditionalParameters: Map<String, Any>?
) : Metric.ClickFeature(
    featureName = "rst_combos",
    featureId = "9fc13409-d071-4e97-8e19-afc9847a235c",
    featureFormat = "module",
    actionItem = comboActionItem,
    eventDescription = comboEventDescription,
    owner = Team.RESTAURANTS,
    additionalParameters = comboAdditionalParameters ?: emptyMap()
) {

    /**
     * Records only the chosen substitute's catalog item id under item_token, with no object_type.
     */
    data class ComboChoiceSubstituted(private val catalogItemId: String) :
        BaseComboClickFeatureEvent(
            comboEventDescription = "Select a combo substitute",
            comboActionItem = "select_combo_substitute",
            comboAdditionalParameters = mapOf(
                "item_token" to catalogItemId
            )
        )

    /**
     * The sent and unsent save events share the same parameters; only the description and action
     * item tell them apart.
     */
    data class SaveEditSentCombo(private val catalogComboId: String) :
        BaseComboClickFeatureEvent(
            comboEventDescription = "Save editing sent combo",
            comboActionItem = "save_editing_sent_combo",
            comboAdditionalParameters = mapOf(
                "item_token" to catalogComboId,
                "object_type" to ProductType.COMBO.value
            )
        )

    /**
     * Its action item begins with saving_ rather than save_, and analytics lookups must use that
     * exact string.
     */
    data class SaveEditUnsentCombo(private val catalogComboId: String) :
        BaseComboClickFeatureEvent(
            comboEventDescription = "Save editing unsent combo",
            comboActionItem = "saving_editing_unsent_combo",
            comboAdditionalParameters = mapOf(
                "item_token" to catalogComboId,
                "object_type" to ProductType.COMBO.value
            )
        )

    /**
     * Sends the combo's catalog id, tagged as a combo, when it is added to the check.
     */
    data class AddComboToCheck(private val catalogComboId: String) :
        BaseComboClickFeatureEvent(
            comboEventDescription = "Tap add to check",
            comboActionItem = "add_combo_to_check",
            comboAdditionalParameters = mapOf(
                "item_token" to catalogComboId,
                "object_type" to ProductType.COMBO.value
            )
        )

    /**
     * Logged when combo changes are saved, keyed by a single choice's catalog item id.
     */
    data class ComboChoiceModified(private val catalogItemId: String) :
        BaseComboClickFeatureEvent(
            comboEventDescription = "Tap save combo changes",
            comboActionItem = "tap_save_combo_changes",
            comboAdditionalParameters = mapOf(
                "item_token" to catalogItemId
            )
        )

    data class ModifyComboChoice(private val catalogItemId: String) :
        BaseComboClickFeatureEvent(
            comboEventDescription = "Tap modify combo choice",
            comboActionItem = "tap_modify_combo_choice",
            comboAdditionalParameters = mapOf(
                "item_token" to catalogItemId
            )
        )

    /**
     * Like the other choice events, this sends item_token alone, with no object_type.
     */
    data class SubstituteComboChoice(private val catalogItemId: String) :
        BaseComboClickFeatureEvent(
            comboEventDescription = "Tap 'substitute' combo category",
            comboActionItem = "tap_substitute_combo_category",
            comboAdditionalParameters = mapOf(
                "item_token" to catalogItemId
            )
        )
}

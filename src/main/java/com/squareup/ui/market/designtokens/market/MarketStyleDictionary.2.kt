package com.squareup.ui.market.designtokens.market

/**
 * Design tokens of the Market style dictionary. The nested Colors interface
 * declares the color and opacity accessors.
 */
interface MarketStyleDictionary {
  /**
   * Every member of this interface is a read-only value with no default, so an implementation must
   * supply every color as a Long and every opacity as a Float. Adding a member here makes every
   * implementation fail to compile until it provides the new value. The members follow the
   * alphabetical order of their token names. Opacity entries sit among the colors, so they appear
   * after the core Green colors and among the DatePicker border colors.
   */
  interface Colors {
    /**
     * This color is used for the checked checkbox state in a validity-invalid
     * context with keyboard focus.
     */
    public val checkboxFocusStateInvalidValidityCheckedValueBorderColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-invalid
     * context with keyboard focus.
     */
    public val checkboxFocusStateInvalidValidityCheckedValueIconColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-invalid context with keyboard focus.
     */
    public val checkboxFocusStateInvalidValidityIndeterminateValueBackgroundColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-invalid context with keyboard focus.
     */
    public val checkboxFocusStateInvalidValidityIndeterminateValueBorderColor: Long
    /**
     * This color is used for the unchecked checkbox state in a
     * validity-invalid context with keyboard focus.
     */
    public val checkboxFocusStateInvalidValidityUncheckedValueBackgroundColor: Long
    /**
     * This color is used for the unchecked checkbox state in a
     * validity-invalid context with keyboard focus.
     */
    public val checkboxFocusStateInvalidValidityUncheckedValueBorderColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-normal
     * context with keyboard focus.
     */
    public val checkboxFocusStateNormalValidityCheckedValueBackgroundColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-normal
     * context with keyboard focus.
     */
    public val checkboxFocusStateNormalValidityCheckedValueBorderColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-normal
     * context with keyboard focus.
     */
    public val checkboxFocusStateNormalValidityCheckedValueIconColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-normal context with keyboard focus.
     */
    public val checkboxFocusStateNormalValidityIndeterminateValueBackgroundColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-normal context with keyboard focus.
     */
    public val checkboxFocusStateNormalValidityIndeterminateValueBorderColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-normal context with keyboard focus.
     */
    public val checkboxFocusStateNormalValidityIndeterminateValueIconColor: Long
    /**
     * This color is used for the unchecked checkbox state in a
     * validity-normal context with keyboard focus.
     */
    public val checkboxFocusStateNormalValidityUncheckedValueBackgroundColor: Long
    /**
     * This color is used for the unchecked checkbox state in a
     * validity-normal context with keyboard focus.
     */
    public val checkboxFocusStateNormalValidityUncheckedValueBorderColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-invalid
     * context with hover.
     */
    public val checkboxHoverStateInvalidValidityCheckedValueBackgroundColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-invalid
     * context with hover.
     */
    public val checkboxHoverStateInvalidValidityCheckedValueBorderColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-invalid
     * context with hover.
     */
    public val checkboxHoverStateInvalidValidityCheckedValueIconColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-invalid context with hover.
     */
    public val checkboxHoverStateInvalidValidityIndeterminateValueBackgroundColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-invalid context with hover.
     */
    public val checkboxHoverStateInvalidValidityIndeterminateValueBorderColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-invalid context with hover.
     */
    public val checkboxHoverStateInvalidValidityIndeterminateValueIconColor: Long
    /**
     * This color is used for the unchecked checkbox state in a
     * validity-invalid context with hover.
     */
    public val checkboxHoverStateInvalidValidityUncheckedValueBackgroundColor: Long
    /**
     * This color is used for the unchecked checkbox state in a
     * validity-invalid context with hover.
     */
    public val checkboxHoverStateInvalidValidityUncheckedValueBorderColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-normal
     * context with hover.
     */
    public val checkboxHoverStateNormalValidityCheckedValueBackgroundColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-normal
     * context with hover.
     */
    public val checkboxHoverStateNormalValidityCheckedValueBorderColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-normal
     * context with hover.
     */
    public val checkboxHoverStateNormalValidityCheckedValueIconColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-normal context with hover.
     */
    public val checkboxHoverStateNormalValidityIndeterminateValueBackgroundColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-normal context with hover.
     */
    public val checkboxHoverStateNormalValidityIndeterminateValueBorderColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-normal context with hover.
     */
    public val checkboxHoverStateNormalValidityIndeterminateValueIconColor: Long
    /**
     * This color is used for the unchecked checkbox state in a
     * validity-normal context with hover.
     */
    public val checkboxHoverStateNormalValidityUncheckedValueBackgroundColor: Long
    /**
     * This color is used for the unchecked checkbox state in a
     * validity-normal context with hover.
     */
    public val checkboxHoverStateNormalValidityUncheckedValueBorderColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-invalid
     * context in the normal state.
     */
    public val checkboxNormalStateInvalidValidityCheckedValueBackgroundColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-invalid
     * context in the normal state.
     */
    public val checkboxNormalStateInvalidValidityCheckedValueBorderColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-invalid
     * context in the normal state.
     */
    public val checkboxNormalStateInvalidValidityCheckedValueIconColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-invalid context in the normal state.
     */
    public val checkboxNormalStateInvalidValidityIndeterminateValueBackgroundColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-invalid context in the normal state.
     */
    public val checkboxNormalStateInvalidValidityIndeterminateValueBorderColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-invalid context in the normal state.
     */
    public val checkboxNormalStateInvalidValidityIndeterminateValueIconColor: Long
    /**
     * This color is used for the unchecked checkbox state in a
     * validity-invalid context in the normal state.
     */
    public val checkboxNormalStateInvalidValidityUncheckedValueBackgroundColor: Long
    /**
     * This color is used for the unchecked checkbox state in a
     * validity-invalid context in the normal state.
     */
    public val checkboxNormalStateInvalidValidityUncheckedValueBorderColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-normal
     * context in the normal state.
     */
    public val checkboxNormalStateNormalValidityCheckedValueBackgroundColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-normal
     * context in the normal state.
     */
    public val checkboxNormalStateNormalValidityCheckedValueBorderColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-normal
     * context in the normal state.
     */
    public val checkboxNormalStateNormalValidityCheckedValueIconColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-normal context in the normal state.
     */
    public val checkboxNormalStateNormalValidityIndeterminateValueBackgroundColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-normal context in the normal state.
     */
    public val checkboxNormalStateNormalValidityIndeterminateValueBorderColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-normal context in the normal state.
     */
    public val checkboxNormalStateNormalValidityIndeterminateValueIconColor: Long
    /**
     * This color is used for the unchecked checkbox state in a
     * validity-normal context in the normal state.
     */
    public val checkboxNormalStateNormalValidityUncheckedValueBackgroundColor: Long
    /**
     * This color is used for the unchecked checkbox state in a
     * validity-normal context in the normal state.
     */
    public val checkboxNormalStateNormalValidityUncheckedValueBorderColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-invalid
     * context when it is actively being pressed.
     */
    public val checkboxPressedStateInvalidValidityCheckedValueBackgroundColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-invalid
     * context when it is actively being pressed.
     */
    public val checkboxPressedStateInvalidValidityCheckedValueBorderColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-invalid
     * context when it is actively being pressed.
     */
    public val checkboxPressedStateInvalidValidityCheckedValueIconColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-invalid context when it is actively being pressed.
     */
    public val checkboxPressedStateInvalidValidityIndeterminateValueBackgroundColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-invalid context when it is actively being pressed.
     */
    public val checkboxPressedStateInvalidValidityIndeterminateValueBorderColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-invalid context when it is actively being pressed.
     */
    public val checkboxPressedStateInvalidValidityIndeterminateValueIconColor: Long
    /**
     * This color is used for the unchecked checkbox state in a
     * validity-invalid context when it is actively being pressed.
     */
    public val checkboxPressedStateInvalidValidityUncheckedValueBackgroundColor: Long
    /**
     * This color is used for the unchecked checkbox state in a
     * validity-invalid context when it is actively being pressed.
     */
    public val checkboxPressedStateInvalidValidityUncheckedValueBorderColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-normal
     * context when it is actively being pressed.
     */
    public val checkboxPressedStateNormalValidityCheckedValueBackgroundColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-normal
     * context when it is actively being pressed.
     */
    public val checkboxPressedStateNormalValidityCheckedValueBorderColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-normal
     * context when it is actively being pressed.
     */
    public val checkboxPressedStateNormalValidityCheckedValueIconColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-normal context when it is actively being pressed.
     */
    public val checkboxPressedStateNormalValidityIndeterminateValueBackgroundColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-normal context when it is actively being pressed.
     */
    public val checkboxPressedStateNormalValidityIndeterminateValueBorderColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-normal context when it is actively being pressed.
     */
    public val checkboxPressedStateNormalValidityIndeterminateValueIconColor: Long
    /**
     * This color is used for the unchecked checkbox state in a
     * validity-normal context when it is actively being pressed.
     */
    public val checkboxPressedStateNormalValidityUncheckedValueBackgroundColor: Long
    /**
     * This color is used for the unchecked checkbox state in a
     * validity-normal context when it is actively being pressed.
     */
    public val checkboxPressedStateNormalValidityUncheckedValueBorderColor: Long
    /**
     * This color is used for the focus ring color around the Button when it
     * has keyboard focus.
     */
    public val choiceButtonFocusRingColor: Long
    /**
     * This color is used for the background color on a small
     * choice-button/multi-choice-button when the selected state is on and the
     * state is disabled.
     */
    public val choiceButtonSelectedValueDisabledStateBackgroundColor: Long
    /**
     * This color is used for the label text color on a small
     * choice-button/multi-choice-button when the selected state is on and the
     * state is disabled.
     */
    public val choiceButtonSelectedValueDisabledStateLabelColor: Long
    /**
     * This color is used for the background color on a small
     * choice-button/multi-choice-button when the selected state is on and the
     * state is hovered.
     */
    public val choiceButtonSelectedValueHoverStateBackgroundColor: Long
    /**
     * This color is used for the label text color on a small
     * choice-button/multi-choice-button when the selected state is on and the
     * state is hovered.
     */
    public val choiceButtonSelectedValueHoverStateLabelColor: Long
    /**
     * This color is used for the background color on a small
     * choice-button/multi-choice-button when the selected state is on and the
     * state is normal.
     */
    public val choiceButtonSelectedValueNormalStateBackgroundColor: Long
    /**
     * This color is used for the label text color on a small
     * choice-button/multi-choice-button when the selected state is on and the
     * state is normal.
     */
    public val choiceButtonSelectedValueNormalStateLabelColor: Long
    /**
     * This color is used for the background color on a small
     * choice-button/multi-choice-button when the selected state is on and the
     * state is pressed.
     */
    public val choiceButtonSelectedValuePressedStateBackgroundColor: Long
    /**
     * This color is used for the label text color on a small
     * choice-button/multi-choice-button when the selected state is on and the
     * state is pressed.
     */
    public val choiceButtonSelectedValuePressedStateLabelColor: Long
    /**
     * This color is used for the background color on a small
     * choice-button/multi-choice-button when the selected state is off and the
     * state is disabled.
     */
    public val choiceButtonUnselectedValueDisabledStateBackgroundColor: Long
    /**
     * This color is used for the label text color on a small
     * choice-button/multi-choice-button when the selected state is off and the
     * state is disabled.
     */
    public val choiceButtonUnselectedValueDisabledStateLabelColor: Long
    /**
     * This color is used for the background color on a small
     * choice-button/multi-choice-button when the selected state is off and the
     * state is hovered.
     */
    public val choiceButtonUnselectedValueHoverStateBackgroundColor: Long
    /**
     * This color is used for the label text color on a small
     * choice-button/multi-choice-button when the selected state is off and the
     * state is hovered.
     */
    public val choiceButtonUnselectedValueHoverStateLabelColor: Long
    /**
     * This color is used for the background color on a small
     * choice-button/multi-choice-button when the selected state is off and the
     * state is normal.
     */
    public val choiceButtonUnselectedValueNormalStateBackgroundColor: Long
    /**
     * This color is used for the label text color on a small
     * choice-button/multi-choice-button when the selected state is off and the
     * state is normal.
     */
    public val choiceButtonUnselectedValueNormalStateLabelColor: Long
    /**
     * This color is used for the background color on a small
     * choice-button/multi-choice-button when the selected state is off and the
     * state is pressed.
     */
    public val choiceButtonUnselectedValuePressedStateBackgroundColor: Long
    /**
     * This color is used for the label text color on a small
     * choice-button/multi-choice-button when the selected state is off and the
     * state is pressed.
     */
    public val choiceButtonUnselectedValuePressedStateLabelColor: Long
    /**
     * This color is used for the focus ring color around the IconButton when
     * it has keyboard focus.
     */
    public val choiceIconButtonFocusRingColor: Long
    /**
     * This color is used for the background color on a small
     * choice-icon-button/multi-choice-icon-button when selected state is on and
     * the state is disabled.
     */
    public val choiceIconButtonSelectedValueDisabledStateBackgroundColor: Long
    /**
     * This color is used for the icon color on a small
     * choice-icon-button/multi-choice-icon-button when selected state is on and
     * the state is disabled.
     */
    public val choiceIconButtonSelectedValueDisabledStateIconColor: Long
    /**
     * This color is used for the background color on a small
     * choice-icon-button/multi-choice-icon-button when the selected state is
     * on and the state is hovered.
     */
    public val choiceIconButtonSelectedValueHoverStateBackgroundColor: Long
    /**
     * This color is used for the icon color on a small
     * choice-icon-button/multi-choice-icon-button when the selected state is
     * on and the state is hovered.
     */
    public val choiceIconButtonSelectedValueHoverStateIconColor: Long
    /**
     * This color is used for the background color on a small
     * choice-icon-button/multi-choice-icon-button when the selected state is
     * on and the state is normal.
     */
    public val choiceIconButtonSelectedValueNormalStateBackgroundColor: Long
    /**
     * This color is used for the icon color on a small
     * choice-icon-button/multi-choice-icon-button when the selected state is
     * on and the state is normal.
     */
    public val choiceIconButtonSelectedValueNormalStateIconColor: Long
    /**
     * This color is used for the background color on a small
     * choice-icon-button/multi-choice-icon-button when the selected state is
     * on and the state is pressed.
     */
    public val choiceIconButtonSelectedValuePressedStateBackgroundColor: Long
    /**
     * This color is used for the icon color on a small
     * choice-icon-button/multi-choice-icon-button when the selected state is
     * on and the state is pressed.
     */
    public val choiceIconButtonSelectedValuePressedStateIconColor: Long
    /**
     * This color is used for the background color on a small
     * choice-icon-button/multi-choice-icon-button when selected state is off
     * and the state is disabled.
     */
    public val choiceIconButtonUnselectedValueDisabledStateBackgroundColor: Long
    /**
     * This color is used for the icon color on a small
     * choice-icon-button/multi-choice-icon-button when selected state is off
     * and the state is disabled.
     */
    public val choiceIconButtonUnselectedValueDisabledStateIconColor: Long
    /**
     * This color is used for the background color on a small
     * choice-icon-button/multi-choice-icon-button when the selected state is
     * off and the state is hovered.
     */
    public val choiceIconButtonUnselectedValueHoverStateBackgroundColor: Long
    /**
     * This color is used for the icon color on a small
     * choice-icon-button/multi-choice-icon-button when the selected state is
     * off and the state is hovered.
     */
    public val choiceIconButtonUnselectedValueHoverStateIconColor: Long
    /**
     * This color is used for the background color on a small
     * choice-icon-button/multi-choice-icon-button when the selected state is
     * off and the state is normal.
     */
    public val choiceIconButtonUnselectedValueNormalStateBackgroundColor: Long
    /**
     * This color is used for the icon color on a small
     * choice-icon-button/multi-choice-icon-button when the selected state is
     * off and the state is normal.
     */
    public val choiceIconButtonUnselectedValueNormalStateIconColor: Long
    /**
     * This color is used for the background color on a small
     * choice-icon-button/multi-choice-icon-button when the selected state is
     * off and the state is pressed.
     */
    public val choiceIconButtonUnselectedValuePressedStateBackgroundColor: Long
    /**
     * This color is used for the icon color on a small
     * choice-icon-button/multi-choice-icon-button when the selected state is
     * off and the state is pressed.
     */
    public val choiceIconButtonUnselectedValuePressedStateIconColor: Long
    /**
     * This color is used for the ColorScrubber circle border inner ring color.
     */
    public val colorPickerAdjustmentsScrubberBorderInnerColor: Long
    /**
     * This color is used for the ColorScrubber circle border outer ring color.
     */
    public val colorPickerAdjustmentsScrubberBorderOuterColor: Long
    /**
     * This color is used for the ColorPicker icon button reveals color picker
     * scrubbers color.
     */
    public val colorPickerDotsIconColor: Long
    /**
     * This color is used for the background color of the ContentCard
     * component.
     */
    public val contentCardBackgroundColor: Long
    /**
     * This color is used for the border color of the ContentCard component.
     */
    public val contentCardBorderColor: Long
    /**
     * This color is used for the 10 variant of the Core Blue color palette.
     */
    public val coreBlue10Color: Long
    /**
     * This color is used for the 20 variant of the Core Blue color palette.
     */
    public val coreBlue20Color: Long
    /**
     * This color is used for the 30 variant of the Core Blue color palette.
     */
    public val coreBlue30Color: Long
    /**
     * This color is used for the 40 variant of the Core Blue color palette.
     */
    public val coreBlue40Color: Long
    /**
     * This color is used for the Fill variant of the Core Blue color palette.
     */
    public val coreBlueFillColor: Long
    /**
     * This color is used for the Text variant of the Core Blue color palette.
     */
    public val coreBlueTextColor: Long
    /**
     * This color is used for the 10 variant of the Core Brown color palette.
     */
    public val coreBrown10Color: Long
    /**
     * This color is used for the 20 variant of the Core Brown color palette.
     */
    public val coreBrown20Color: Long
    /**
     * This color is used for the 30 variant of the Core Brown color palette.
     */
    public val coreBrown30Color: Long
    /**
     * This color is used for the 40 variant of the Core Brown color palette.
     */
    public val coreBrown40Color: Long
    /**
     * This color is used for the Fill variant of the Core Brown color palette.
     */
    public val coreBrownFillColor: Long
    /**
     * This color is used for the Text variant of the Core Brown color palette.
     */
    public val coreBrownTextColor: Long
    /**
     * This color is used for the 10 variant of the Core Burgundy color
     * palette.
     */
    public val coreBurgundy10Color: Long
    /**
     * This color is used for the 20 variant of the Core Burgundy color
     * palette.
     */
    public val coreBurgundy20Color: Long
    /**
     * This color is used for the 30 variant of the Core Burgundy color
     * palette.
     */
    public val coreBurgundy30Color: Long
    /**
     * This color is used for the 40 variant of the Core Burgundy color
     * palette.
     */
    public val coreBurgundy40Color: Long
    /**
     * This color is used for the Fill variant of the Core Burgundy color
     * palette.
     */
    public val coreBurgundyFillColor: Long
    /**
     * This color is used for the Text variant of the Core Burgundy color
     * palette.
     */
    public val coreBurgundyTextColor: Long
    /**
     * This color is used for the 10 variant of the Core Critical color
     * palette.
     */
    public val coreCritical10Color: Long
    /**
     * This color is used for the 20 variant of the Core Critical color
     * palette.
     */
    public val coreCritical20Color: Long
    /**
     * This color is used for the 30 variant of the Core Critical color
     * palette.
     */
    public val coreCritical30Color: Long
    /**
     * This color is used for the 40 variant of the Core Critical color
     * palette.
     */
    public val coreCritical40Color: Long
    /**
     * This color is used for the Fill variant of the Core Critical color
     * palette.
     */
    public val coreCriticalFillColor: Long
    /**
     * This color is used for the Text variant of the Core Critical color
     * palette.
     */
    public val coreCriticalTextColor: Long
    /**
     * This color is used for the 10 variant of the Core Divider color palette.
     */
    public val coreDivider10Color: Long
    /**
     * This color is used for the 20 variant of the Core Divider color palette.
     */
    public val coreDivider20Color: Long
    /**
     * This color is used for the 10 variant of the Core Emphasis color
     * palette.
     */
    public val coreEmphasis10Color: Long
    /**
     * This color is used for the 20 variant of the Core Emphasis color
     * palette.
     */
    public val coreEmphasis20Color: Long
    /**
     * This color is used for the 30 variant of the Core Emphasis color
     * palette.
     */
    public val coreEmphasis30Color: Long
    /**
     * This color is used for the 40 variant of the Core Emphasis color
     * palette.
     */
    public val coreEmphasis40Color: Long
    /**
     * This color is used for the Fill variant of the Core Emphasis color
     * palette.
     */
    public val coreEmphasisFillColor: Long
    /**
     * This color is used for the Text variant of the Core Emphasis color
     * palette.
     */
    public val coreEmphasisTextColor: Long
    /**
     * This color is used for the 10 variant of the Core Fill color palette.
     */
    public val coreFill10Color: Long
    /**
     * This color is used for the 20 variant of the Core Fill color palette.
     */
    public val coreFill20Color: Long
    /**
     * This color is used for the 30 variant of the Core Fill color palette.
     */
    public val coreFill30Color: Long
    /**
     * This color is used for the 40 variant of the Core Fill color palette.
     */
    public val coreFill40Color: Long
    /**
     * This color is used for the 50 variant of the Core Fill color palette.
     */
    public val coreFill50Color: Long
    /**
     * This color is used for the Black variant of the Core Fill color palette.
     */
    public val coreFillBlackColor: Long
    /**
     * This color is used for the Inverse variant of the Core Fill color
     * palette.
     */
    public val coreFillInverseColor: Long
    /**
     * This color is used for the White variant of the Core Fill color palette.
     */
    public val coreFillWhiteColor: Long
    /**
     * This color is used for the Focus color for keyboard focus in the Core
     * color palette.
     */
    public val coreFocusColor: Long
    /**
     * This color is used for the Focus ring color for keyboard focus in the
     * Core color palette.
     */
    public val coreFocusRingColor: Long
    /**
     * This color is used for the 10 variant of the Core Forest color palette.
     */
    public val coreForest10Color: Long
    /**
     * This color is used for the 20 variant of the Core Forest color palette.
     */
    public val coreForest20Color: Long
    /**
     * This color is used for the 30 variant of the Core Forest color palette.
     */
    public val coreForest30Color: Long
    /**
     * This color is used for the 40 variant of the Core Forest color palette.
     */
    public val coreForest40Color: Long
    /**
     * This color is used for the Fill variant of the Core Forest color palette.
     */
    public val coreForestFillColor: Long
    /**
     * This color is used for the Text variant of the Core Forest color palette.
     */
    public val coreForestTextColor: Long
    /**
     * This color is used for the 10 variant of the Core Gold color palette.
     */
    public val coreGold10Color: Long
    /**
     * This color is used for the 20 variant of the Core Gold color palette.
     */
    public val coreGold20Color: Long
    /**
     * This color is used for the 30 variant of the Core Gold color palette.
     */
    public val coreGold30Color: Long
    /**
     * This color is used for the 40 variant of the Core Gold color palette.
     */
    public val coreGold40Color: Long
    /**
     * This color is used for the Fill variant of the Core Gold color palette.
     */
    public val coreGoldFillColor: Long
    /**
     * This color is used for the Text variant of the Core Gold color palette.
     */
    public val coreGoldTextColor: Long
    /**
     * This color is used for the 10 variant of the Core Green color palette.
     */
    public val coreGreen10Color: Long
    /**
     * This color is used for the 20 variant of the Core Green color palette.
     */
    public val coreGreen20Color: Long
    /**
     * This color is used for the 30 variant of the Core Green color palette.
     */
    public val coreGreen30Color: Long
    /**
     * This color is used for the 40 variant of the Core Green color palette.
     */
    public val coreGreen40Color: Long
    /**
     * This color is used for the Fill variant of the Core Green color palette.
     */
    public val coreGreenFillColor: Long
    /**
     * This color is used for the Text variant of the Core Green color palette.
     */
    public val coreGreenTextColor: Long
    /**
     * These four opacities use the same state names as the color tokens: disabled, hover, normal
     * and pressed. Unlike the colors, they are Float values, so they cannot be read through the
     * Long color accessors.
     */
    public val coreOpacityDisabledState: Float
    /**
     * This is the opacity paired with the hover state. There is no focus-state opacity here,
     * although several color tokens have a focus state.
     */
    public val coreOpacityHoverState: Float
    /**
     * This is the opacity for the normal state, which is the base state that the hover, pressed
     * and disabled variants are named against.
     */
    public val coreOpacityNormalState: Float
    /**
     * This is the opacity for the pressed state. It is the last of the four opacity entries, and
     * the Long color tokens resume after it.
     */
    public val coreOpacityPressedState: Float
    /**
     * This color is used for the 10 variant of the Core Orange color palette.
     */
    public val coreOrange10Color: Long
    /**
     * This color is used for the 20 variant of the Core Orange color palette.
     */
    public val coreOrange20Color: Long
    /**
     * This color is used for the 30 variant of the Core Orange color palette.
     */
    public val coreOrange30Color: Long
    /**
     * This color is used for the 40 variant of the Core Orange color palette.
     */
    public val coreOrange40Color: Long
    /**
     * This color is used for the Fill variant of the Core Orange color palette.
     */
    public val coreOrangeFillColor: Long
    /**
     * This color is used for the Text variant of the Core Orange color palette.
     */
    public val coreOrangeTextColor: Long
    /**
     * This color is used for the 10 variant of the Core Pink color palette.
     */
    public val corePink10Color: Long
    /**
     * This color is used for the 20 variant of the Core Pink color palette.
     */
    public val corePink20Color: Long
    /**
     * This color is used for the 30 variant of the Core Pink color palette.
     */
    public val corePink30Color: Long
    /**
     * This color is used for the 40 variant of the Core Pink color palette.
     */
    public val corePink40Color: Long
    /**
     * This color is used for the Fill variant of the Core Pink color palette.
     */
    public val corePinkFillColor: Long
    /**
     * This color is used for the Text variant of the Core Pink color palette.
     */
    public val corePinkTextColor: Long
    /**
     * This color is used for the 10 variant of the Core Purple color palette.
     */
    public val corePurple10Color: Long
    /**
     * This color is used for the 20 variant of the Core Purple color palette.
     */
    public val corePurple20Color: Long
    /**
     * This color is used for the 30 variant of the Core Purple color palette.
     */
    public val corePurple30Color: Long
    /**
     * This color is used for the 40 variant of the Core Purple color palette.
     */
    public val corePurple40Color: Long
    /**
     * This color is used for the Fill variant of the Core Purple color palette.
     */
    public val corePurpleFillColor: Long
    /**
     * This color is used for the Text variant of the Core Purple color palette.
     */
    public val corePurpleTextColor: Long
    /**
     * This color is used for the 10 variant of the Core Red color palette.
     */
    public val coreRed10Color: Long
    /**
     * This color is used for the 20 variant of the Core Red color palette.
     */
    public val coreRed20Color: Long
    /**
     * This color is used for the 30 variant of the Core Red color palette.
     */
    public val coreRed30Color: Long
    /**
     * This color is used for the 40 variant of the Core Red color palette.
     */
    public val coreRed40Color: Long
    /**
     * This color is used for the Fill variant of the Core Red color palette.
     */
    public val coreRedFillColor: Long
    /**
     * This color is used for the Text variant of the Core Red color palette.
     */
    public val coreRedTextColor: Long
    /**
     * This color is used for the 10 variant of the Core Sky color palette.
     */
    public val coreSky10Color: Long
    /**
     * This color is used for the 20 variant of the Core Sky color palette.
     */
    public val coreSky20Color: Long
    /**
     * This color is used for the 30 variant of the Core Sky color palette.
     */
    public val coreSky30Color: Long
    /**
     * This color is used for the 40 variant of the Core Sky color palette.
     */
    public val coreSky40Color: Long
    /**
     * This color is used for the Fill variant of the Core Sky color palette.
     */
    public val coreSkyFillColor: Long
    /**
     * This color is used for the Text variant of the Core Sky color palette.
     */
    public val coreSkyTextColor: Long
    /**
     * This color is used for the 10 variant of the Core Success color palette.
     */
    public val coreSuccess10Color: Long
    /**
     * This color is used for the 20 variant of the Core Success color palette.
     */
    public val coreSuccess20Color: Long
    /**
     * This color is used for the 30 variant of the Core Success color palette.
     */
    public val coreSuccess30Color: Long
    /**
     * This color is used for the 40 variant of the Core Success color palette.
     */
    public val coreSuccess40Color: Long
    /**
     * This color is used for the Fill variant of the Core Success color
     * palette.
     */
    public val coreSuccessFillColor: Long
    /**
     * This color is used for the Text variant of the Core Success color
     * palette.
     */
    public val coreSuccessTextColor: Long
    /**
     * This color is used for the 10 variant of the Core Surface color palette.
     */
    public val coreSurface10Color: Long
    /**
     * This color is used for the 20 variant of the Core Surface color palette.
     */
    public val coreSurface20Color: Long
    /**
     * This color is used for the 30 variant of the Core Surface color palette.
     */
    public val coreSurface30Color: Long
    /**
     * This color is used for the 5 variant of the Core Surface color palette.
     */
    public val coreSurface5Color: Long
    /**
     * This color is used for the Inverse variant of the Core Surface color
     * palette.
     */
    public val coreSurfaceInverseColor: Long
    /**
     * This color is used for the Overlay variant of the Core Surface color
     * palette.
     */
    public val coreSurfaceOverlayColor: Long
    /**
     * This color is used for the 10 variant of the Core Taupe color palette.
     */
    public val coreTaupe10Color: Long
    /**
     * This color is used for the 20 variant of the Core Taupe color palette.
     */
    public val coreTaupe20Color: Long
    /**
     * This color is used for the 30 variant of the Core Taupe color palette.
     */
    public val coreTaupe30Color: Long
    /**
     * This color is used for the 40 variant of the Core Taupe color palette.
     */
    public val coreTaupe40Color: Long
    /**
     * This color is used for the Fill variant of the Core Taupe color palette.
     */
    public val coreTaupeFillColor: Long
    /**
     * This color is used for the Text variant of the Core Taupe color palette.
     */
    public val coreTaupeTextColor: Long
    /**
     * This color is used for the 10 variant of the Core Teal color palette.
     */
    public val coreTeal10Color: Long
    /**
     * This color is used for the 20 variant of the Core Teal color palette.
     */
    public val coreTeal20Color: Long
    /**
     * This color is used for the 30 variant of the Core Teal color palette.
     */
    public val coreTeal30Color: Long
    /**
     * This color is used for the 40 variant of the Core Teal color palette.
     */
    public val coreTeal40Color: Long
    /**
     * This color is used for the Fill variant of the Core Teal color palette.
     */
    public val coreTealFillColor: Long
    /**
     * This color is used for the Text variant of the Core Teal color palette.
     */
    public val coreTealTextColor: Long
    /**
     * This color is used for the 10 variant of the Core Text color palette.
     */
    public val coreText10Color: Long
    /**
     * This color is used for the 20 variant of the Core Text color palette.
     */
    public val coreText20Color: Long
    /**
     * This color is used for the 30 variant of the Core Text color palette.
     */
    public val coreText30Color: Long
    /**
     * This color is used for the Black variant of the Core Text color palette.
     */
    public val coreTextBlackColor: Long
    /**
     * This color is used for the Inverse variant of the Core Text color
     * palette.
     */
    public val coreTextInverseColor: Long
    /**
     * This color is used for the White variant of the Core Text color palette.
     */
    public val coreTextWhiteColor: Long
    /**
     * This color is used for the 10 variant of the Core Warning color palette.
     */
    public val coreWarning10Color: Long
    /**
     * This color is used for the 20 variant of the Core Warning color palette.
     */
    public val coreWarning20Color: Long
    /**
     * This color is used for the 30 variant of the Core Warning color palette.
     */
    public val coreWarning30Color: Long
    /**
     * This color is used for the 40 variant of the Core Warning color palette.
     */
    public val coreWarning40Color: Long
    /**
     * This color is used for the Fill variant of the Core Warning color
     * palette.
     */
    public val coreWarningFillColor: Long
    /**
     * This color is used for the Text variant of the Core Warning color
     * palette.
     */
    public val coreWarningTextColor: Long
    /**
     * This color is used for the 10 variant of the Core Yellow color palette.
     */
    public val coreYellow10Color: Long
    /**
     * This color is used for the 20 variant of the Core Yellow color palette.
     */
    public val coreYellow20Color: Long
    /**
     * This color is used for the 30 variant of the Core Yellow color palette.
     */
    public val coreYellow30Color: Long
    /**
     * This color is used for the 40 variant of the Core Yellow color palette.
     */
    public val coreYellow40Color: Long
    /**
     * This color is used for the Fill variant of the Core Yellow color palette.
     */
    public val coreYellowFillColor: Long
    /**
     * This color is used for the Text variant of the Core Yellow color palette.
     */
    public val coreYellowTextColor: Long
    /**
     * This color is used for the DatePicker date selected state background
     * color when the state is disabled in a range selection.
     */
    public val datePickerDateBackgroundRangeFirstSelectionDisabledStateColor: Long
    /**
     * This color is used for the DatePicker date selected state background
     * color when the state is hovered in a range selection.
     */
    public val datePickerDateBackgroundRangeFirstSelectionHoverStateColor: Long
    /**
     * This color is used for the DatePicker date selected state background
     * color when the state is normal in a range selection.
     */
    public val datePickerDateBackgroundRangeFirstSelectionNormalStateColor: Long
    /**
     * This color is used for the DatePicker date selected state background
     * color when the state is pressed in a range selection.
     */
    public val datePickerDateBackgroundRangeFirstSelectionPressedStateColor: Long
    /**
     * This color is used for the DatePicker date background color when the
     * state is disabled in a range selection.
     */
    public val datePickerDateBackgroundRangeLastSelectionDisabledStateColor: Long
    /**
     * This color is used for the DatePicker date background color when the
     * state is hovered in a range selection.
     */
    public val datePickerDateBackgroundRangeLastSelectionHoverStateColor: Long
    /**
     * This color is used for the DatePicker date background color when the
     * state is normal in a range selection.
     */
    public val datePickerDateBackgroundRangeLastSelectionNormalStateColor: Long
    /**
     * This color is used for the DatePicker date background color when the
     * state is pressed in a range selection.
     */
    public val datePickerDateBackgroundRangeLastSelectionPressedStateColor: Long
    /**
     * This color is used for the DatePicker date selected state background
     * color when the state is disabled in a range selection.
     */
    public val datePickerDateBackgroundRangeMiddleSelectionDisabledStateColor: Long
    /**
     * This color is used for the DatePicker date selected state background
     * color when the state is hovered in a range selection.
     */
    public val datePickerDateBackgroundRangeMiddleSelectionHoverStateColor: Long
    /**
     * This color is used for the DatePicker date selected state background
     * color when the state is normal in a range selection.
     */
    public val datePickerDateBackgroundRangeMiddleSelectionNormalStateColor: Long
    /**
     * This color is used for the DatePicker date selected state background
     * color when the state is pressed in a range selection.
     */
    public val datePickerDateBackgroundRangeMiddleSelectionPressedStateColor: Long
    /**
     * This color is used for the DatePicker date selected state background
     * color when the state is disabled in a single selection.
     */
    public val datePickerDateBackgroundSingleSelectionDisabledStateColor: Long
    /**
     * This color is used for the DatePicker date selected state background
     * color when the state is hovered in a single selection.
     */
    public val datePickerDateBackgroundSingleSelectionHoverStateColor: Long
    /**
     * This color is used for the DatePicker date selected state background
     * color when the state is normal in a single selection.
     */
    public val datePickerDateBackgroundSingleSelectionNormalStateColor: Long
    /**
     * This color is used for the DatePicker date selected state background
     * color when the state is pressed in a single selection.
     */
    public val datePickerDateBackgroundSingleSelectionPressedStateColor: Long
    /**
     * This color is used for the DatePicker date unselected state background
     * color when the state is disabled in a none selection.
     */
    public val datePickerDateBackgroundUnselectedSelectionDisabledStateColor: Long
    /**
     * This color is used for the DatePicker date unselected state background
     * color when the state is hovered in a none selection.
     */
    public val datePickerDateBackgroundUnselectedSelectionHoverStateColor: Long
    /**
     * This color is used for the DatePicker date unselected state background
     * color when the state is normal in a none selection.
     */
    public val datePickerDateBackgroundUnselectedSelectionNormalStateColor: Long
    /**
     * This color is used for the DatePicker date unselected state background
     * color when the state is pressed in a none selection.
     */
    public val datePickerDateBackgroundUnselectedSelectionPressedStateColor: Long
    /**
     * This color is used for the DatePicker date border color when disabled
     * state.
     */
    public val datePickerDateBorderDisabledStateColorColor: Long
    /**
     * This color is used for the DatePicker date border color when focused
     * state.
     */
    public val datePickerDateBorderFocusedStateColorColor: Long
    /**
     * This opacity is used for the 'DatePicker date border color when focused
     * state'.
     */
    public val datePickerDateBorderFocusedStateOpacity: Float
    /**
     * This color is used for the DatePicker date border color when normal
     * state.
     */
    public val datePickerDateBorderNormalStateColorColor: Long
    /**
     * This opacity is used for the 'DatePicker date border color when normal
     * state'.
     */
    public val datePickerDateBorderNormalStateOpacity: Float
    /**
     * This color is used for the DatePicker date text color when state is
     * disabled in a range selection.
     */
    public val datePickerDateTextRangeFirstSelectionDisabledStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * hovered in a range selection.
     */
    public val datePickerDateTextRangeFirstSelectionHoverStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * normal in a range selection.
     */
    public val datePickerDateTextRangeFirstSelectionNormalStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * pressed in a range selection.
     */
    public val datePickerDateTextRangeFirstSelectionPressedStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * disabled in a range selection.
     */
    public val datePickerDateTextRangeLastSelectionDisabledStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * hovered in a range selection.
     */
    public val datePickerDateTextRangeLastSelectionHoverStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * normal in a range selection.
     */
    public val datePickerDateTextRangeLastSelectionNormalStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * pressed in a range selection.
     */
    public val datePickerDateTextRangeLastSelectionPressedStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * disabled in a range selection.
     */
    public val datePickerDateTextRangeMiddleSelectionDisabledStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * hovered in a range selection.
     */
    public val datePickerDateTextRangeMiddleSelectionHoverStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * normal in a range selection.
     */
    public val datePickerDateTextRangeMiddleSelectionNormalStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * pressed in a range selection.
     */
    public val datePickerDateTextRangeMiddleSelectionPressedStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * disabled in a single selection.
     */
    public val datePickerDateTextSingleSelectionDisabledStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * hovered in a single selection.
     */
    public val datePickerDateTextSingleSelectionHoverStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * normal in a single selection.
     */
    public val datePickerDateTextSingleSelectionNormalStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * pressed in a single selection.
     */
    public val datePickerDateTextSingleSelectionPressedStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * disabled in a none selection.
     */
    public val datePickerDateTextUnselectedSelectionDisabledStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * hovered in a none selection.
     */
    public val datePickerDateTextUnselectedSelectionHoverStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * normal in a none selection.
     */
    public val datePickerDateTextUnselectedSelectionNormalStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * pressed in a none selection.
     */
    public val datePickerDateTextUnselectedSelectionPressedStateColor: Long
    /**
     * This color is used for the DatePicker Header button background Color.
     */
    public val datePickerHeaderButtonBackgroundColor: Long
    /**
     * This color is used for the DatePicker Header button color.
     */
    public val datePickerHeaderButtonColor: Long
    /**
     * This color is used for the DatePicker header color.
     */
    public val datePickerHeaderColorColor: Long
    /**
     * This color is used for the DatePicker.MenuRow label text color when
     * state is selected.
     */
    public val datePickerMenuRowLabelSelectedStateTextColor: Long
    /**
     * This color is used for the DatePicker 'today’s date' border color.
     */
    public val datePickerTodayBorderColorColor: Long
    /**
     * This color is used for the DatePicker 'today’s date' color when it is
     * disabled.
     */
    public val datePickerTodayLabelDisabledStateColorColor: Long
    /**
     * This color is used for the DatePicker weekdays text color.
     */
    public val datePickerWeekdaysColorColor: Long
    /**
     * This color is used for the color of dividers.
     */
    public val dividerFillColor: Long
    /**
     * This color is used for the Dropdown Button normal variant button
     * background with Primary rank in a disabled state.
     */
    public val dropdownButtonNormalVariantPrimaryRankDisabledStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown Button normal variant label text
     * color with Primary rank in a disabled state.
     */
    public val dropdownButtonNormalVariantPrimaryRankDisabledStateLabelColor: Long
    /**
     * This color is used for the Dropdown Button normal variant button
     * background with Primary rank when focused.
     */
    public val dropdownButtonNormalVariantPrimaryRankFocusStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown Button normal variant label text
     * color with Primary rank when focused.
     */
    public val dropdownButtonNormalVariantPrimaryRankFocusStateLabelColor: Long
    /**
     * This color is used for the Dropdown Button normal variant button
     * background with Primary rank in a hover state.
     */
    public val dropdownButtonNormalVariantPrimaryRankHoverStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown Button normal variant label text
     * color with Primary rank in a hover state.
     */
    public val dropdownButtonNormalVariantPrimaryRankHoverStateLabelColor: Long
    /**
     * This color is used for the Dropdown Button normal variant button
     * background with Primary rank in a normal state.
     */
    public val dropdownButtonNormalVariantPrimaryRankNormalStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown Button normal variant label text
     * color with Primary rank in a normal state.
     */
    public val dropdownButtonNormalVariantPrimaryRankNormalStateLabelColor: Long
    /**
     * This color is used for the Dropdown Button normal variant button
     * background with Primary rank when pressed.
     */
    public val dropdownButtonNormalVariantPrimaryRankPressedStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown Button normal variant label text
     * color with Primary rank when pressed.
     */
    public val dropdownButtonNormalVariantPrimaryRankPressedStateLabelColor: Long
    /**
     * This color is used for the Dropdown Button normal variant button
     * background with Secondary rank in a disabled state.
     */
    public val dropdownButtonNormalVariantSecondaryRankDisabledStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown Button normal variant label text
     * color with Secondary rank in a disabled state.
     */
    public val dropdownButtonNormalVariantSecondaryRankDisabledStateLabelColor: Long
    /**
     * This color is used for the Dropdown Button normal variant button
     * background with Secondary rank when focused.
     */
    public val dropdownButtonNormalVariantSecondaryRankFocusStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown Button normal variant label text
     * color with Secondary rank when focused.
     */
    public val dropdownButtonNormalVariantSecondaryRankFocusStateLabelColor: Long
    /**
     * This color is used for the Dropdown Button normal variant button
     * background with Secondary rank in a hover state.
     */
    public val dropdownButtonNormalVariantSecondaryRankHoverStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown Button normal variant label text
     * color with Secondary rank in a hover state.
     */
    public val dropdownButtonNormalVariantSecondaryRankHoverStateLabelColor: Long
    /**
     * This color is used for the Dropdown Button normal variant button
     * background with Secondary rank in a normal state.
     */
    public val dropdownButtonNormalVariantSecondaryRankNormalStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown Button normal variant label text
     * color with Secondary rank in a normal state.
     */
    public val dropdownButtonNormalVariantSecondaryRankNormalStateLabelColor: Long
    /**
     * This color is used for the Dropdown Button variant button background
     * with Secondary rank when pressed.
     */
    public val dropdownButtonNormalVariantSecondaryRankPressedStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown Button normal variant label text
     * color with Secondary rank when pressed.
     */
    public val dropdownButtonNormalVariantSecondaryRankPressedStateLabelColor: Long
    /**
     * This color is used for the Dropdown Button normal variant button
     * background with Tertiary rank in a disabled state.
     */
    public val dropdownButtonNormalVariantTertiaryRankDisabledStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown Button normal variant label text
     * color with Tertiary rank in a disabled state.
     */
    public val dropdownButtonNormalVariantTertiaryRankDisabledStateLabelColor: Long
    /**
     * This color is used for the Dropdown Button normal variant button
     * background with Tertiary rank when focused.
     */
    public val dropdownButtonNormalVariantTertiaryRankFocusStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown Button normal variant label text
     * color with Tertiary rank when focused.
     */
    public val dropdownButtonNormalVariantTertiaryRankFocusStateLabelColor: Long
    /**
     * This color is used for the Dropdown Button normal variant button
     * background with Tertiary rank in a hover state.
     */
    public val dropdownButtonNormalVariantTertiaryRankHoverStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown Button normal variant label text
     * color with Tertiary rank in a hover state.
     */
    public val dropdownButtonNormalVariantTertiaryRankHoverStateLabelColor: Long
    /**
     * This color is used for the Dropdown Button normal variant button
     * background with Tertiary rank in a normal state.
     */
    public val dropdownButtonNormalVariantTertiaryRankNormalStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown Button normal variant label text
     * color with Tertiary rank in a normal state.
     */
    public val dropdownButtonNormalVariantTertiaryRankNormalStateLabelColor: Long
    /**
     * This color is used for the Dropdown Button normal variant button
     * background with Tertiary rank when pressed.
     */
    public val dropdownButtonNormalVariantTertiaryRankPressedStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown Button normal variant label text
     * color with Tertiary rank when pressed.
     */
    public val dropdownButtonNormalVariantTertiaryRankPressedStateLabelColor: Long
    /**
     * This color is used for the Dropdown IconButton button background color
     * in a disabled state.
     */
    public val dropdownIconButtonDisabledStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown IconButton button icon color in a
     * disabled state.
     */
    public val dropdownIconButtonDisabledStateIconColor: Long
    /**
     * This color is used for the Dropdown IconButton button background color
     * when the component is in a focused state.
     */
    public val dropdownIconButtonFocusStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown IconButton button icon color when
     * the component is in a focused state.
     */
    public val dropdownIconButtonFocusStateIconColor: Long
    /**
     * This color is used for the Dropdown IconButton button background color
     * when the component is in a hover state.
     */
    public val dropdownIconButtonHoverStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown IconButton button icon color when
     * the component is in a hover state.
     */
    public val dropdownIconButtonHoverStateIconColor: Long
    /**
     * This color is used for the Dropdown IconButton button background color
     * in a normal state.
     */
    public val dropdownIconButtonNormalStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown IconButton button icon color in a
     * normal state.
     */
    public val dropdownIconButtonNormalStateIconColor: Long
    /**
     * This color is used for the Dropdown IconButton button background color
     * in a pressed state.
     */
    public val dropdownIconButtonPressedStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown IconButton button icon color in a
     * pressed state.
     */
    public val dropdownIconButtonPressedStateIconColor: Long
    /**
     * This color is used for the background color of the EmptyState component.
     */
    public val emptyStateBackgroundColor: Long
    /**
     * This color is used for the border color of the EmptyState component.
     */
    public val emptyStateBorderColor: Long
    /**
     * This color is used for the ButtonGroup OverflowButton destructive
     * variant background color with Primary rank in a disabled state.
     */
    public val emptyStateButtonGroupOverflowButtonDestructiveVariantPrimaryRankDisabledStateBackgroundColor: Long
    /**
     * This color is used for the ButtonGroup OverflowButton destructive
     * variant icon color with Primary rank in a disabled state.
     */
    public val emptyStateButtonGroupOverflowButtonDestructiveVariantPrimaryRankDisabledStateIconColor: Long
    /**
     * This color is used for the ButtonGroup OverflowButton destructive
     * variant background color with Primary rank in a hover state.
     */
    public val emptyStateButtonGroupOverflowButtonDestructiveVariantPrimaryRankHoverStateBackgroundColor: Long
    /**
     * This color is used for the ButtonGroup OverflowButton destructive
     * variant icon color with Primary rank in a hover state.
     */
    public val emptyStateButtonGroupOverflowButtonDestructiveVariantPrimaryRankHoverStateIconColor: Long
    /**
     * This color is used for the ButtonGroup OverflowButton destructive
     * variant background color with Primary rank in a normal state.
     */
    public val emptyStateButtonGroupOverflowButtonDestructiveVariantPrimaryRankNormalStateBackgroundColor: Long
    /**
     * This color is used for the ButtonGroup OverflowButton destructive
     * variant icon color with Primary rank in a normal state.
     */
    public val emptyStateButtonGroupOverflowButtonDestructiveVariantPrimaryRankNormalStateIconColor: Long
    /**
     * This color is used for the ButtonGroup OverflowButton destructive
     * variant background color with Primary rank in a pressed state.
     */
    public val emptyStateButtonGroupOverflowButtonDestructiveVariantPrimaryRankPressedStateBackgroundColor: Long
    /**
     * This color is used for the ButtonGroup OverflowButton destructive
     * variant icon color with Primary rank in a pressed state.
     */
    public val emptyStateButtonGroupOverflowButtonDestructiveVariantPrimaryRankPressedStateIconColor: Long
    /**
     * This color is used for the ButtonGroup OverflowButton destructive
     * variant background color with Secondary rank in a disabled state.
     */
    public val emptyStateButtonGroupOverflowButtonDestructiveVariantSecondaryRankDisabledStateBackgroundColor: Long
    /**
     * This color is used for the ButtonGroup OverflowButton destructive
     * variant icon color with Secondary rank in a disabled state.
     */
    public val emptyStateButtonGroupOverflowButtonDestructiveVariantSecondaryRankDisabledStateIconColor: Long
    /**
     * This color is used for the ButtonGroup OverflowButton destructive
     * variant background color with Secondary rank in a hover state.
     */
    public val emptyStateButtonGroupOverflowButtonDestructiveVariantSecondaryRankHoverStateBackgroundColor: Long
    /**
     * This color is used for the ButtonGroup OverflowButton destructive
     * variant icon color with Secondary rank in a hover state.
     */
    public val emptyStateButtonGroupOverflowButtonDestructiveVariantSecondaryRankHoverStateIconColor: Long
    /**
     * This color is used for the ButtonGroup OverflowButton destructive
     * variant background color with Secondary rank in a normal state.
     */
    public val emptyStateButtonGroupOverflowButtonDestructiveVariantSecondaryRankNormalStateBackgroundColor: Long
  }
}

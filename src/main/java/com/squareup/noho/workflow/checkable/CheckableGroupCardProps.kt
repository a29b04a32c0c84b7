/*
 * Input to the card workflow: its title, a back-arrow flag, the option labels and a selection.
 */
package com.squareup.noho.workflow.checkable

import com.squareup.ui.resources.TextModel

data class CheckableGroupCardProps(
	val title: TextModel<CharSequence>,
	val useBackArrow: Boolean,
	val values: List<TextModel<CharSequence>>,
	val selection: CheckableGroupSelection
)

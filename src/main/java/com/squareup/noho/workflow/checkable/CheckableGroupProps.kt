package com.squareup.noho.workflow.checkable

import com.squareup.ui.resources.TextModel

/**
 * Contains all the config data required to render the list of checkable rows
 *
 * @property values               The list of values to be rendered as checkables
 * @property selection            The type of selection this list is configured
 *                                for
 */
data class CheckableGroupProps(
  val values: List<TextModel<CharSequence>>,
  val selection: CheckableGroupSelection
)

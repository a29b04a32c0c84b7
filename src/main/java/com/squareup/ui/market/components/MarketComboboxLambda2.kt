/*
 * Builds a multi-select combobox shown in a sheet popover. Typed text filters comboFlavors, and
 * the matches become one custom option laid out as a wrapping row of small choice buttons. A
 * snapshot state list of selections is shared by everything here: toggling a button adds or
 * removes a flavor, and each selection also appears as a tag whose click removes it. The option
 * list is rebuilt only when the text changes, while checked states and tags read selections at
 * composition time.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.components.properties.ChoiceButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

internal object MarketComboboxLambda2 {
  @Composable
  operator fun invoke() {
    val state = remember {
      mutableStateOf(TextFieldValue(""))
    }
    // This is a snapshot list, so adds and removes recompose the readers below, such as the
    // checked states and the tag list.
    val selections = remember {
      mutableStateListOf<String>()
    }
    val matchingOptions = remember(state.value.text) {
      mutableStateOf(
        comboFlavors
          .filter {
            it.contains(
              state.value.text,
              ignoreCase = true
            )
          }
          // Already selected flavors are shown as tags instead of options.
          .filterNot { option ->
            selections.any { selection ->
              selection == option
            }
          }
          .sortedBy { it }
          .let { sortedFlavors ->
            persistentListOf(
              OptionData.CustomOption(
                { _, _, _ ->
                  FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                  ) {
                    sortedFlavors.forEach { flavor ->
                      val checked = flavor in selections
                      // Keyed on flavor so each button keeps the same callback across
                      // recompositions.
                      val callback: (Boolean) -> Unit = remember(flavor) {
                        { isSelected: Boolean ->
                          if (isSelected) {
                            selections.add(flavor)
                          } else {
                            // remove deletes only the first equal entry.
                            selections.remove(flavor)
                          }
                        }
                      }

                      MarketChoiceButton(
                        text = flavor,
                        checked = checked,
                        onCheckedChange = callback,
                        style = MarketContext.marketStylesheet()
                          .choiceButtonStyle(ChoiceButton.Size.SMALL)
                      )
                    }
                  }
                },
                sortedFlavors.size
              )
            )
          }
      )
    }

    var value by state
    val onValueChange = remember {
      { v: TextFieldValue ->
        value = v
      }
    }
    // This is rebuilt on every composition. remember inside map is positional, so the flavor key
    // makes a slot that shifts after a removal build a fresh lambda rather than reuse another
    // flavor's.
    val dynamicTags = selections.map { flavor ->
      TagData.Tag(
        flavor,
        onClick = remember(flavor) {
          {
            selections.remove(flavor)
          }
        },
        contentDescription = "Remove tag"
      )
    }

    MarketCombobox(
      value = value,
      onValueChange = onValueChange,
      options = matchingOptions.value,
      popoverType = MarketPopoverType.SHEET,
      tagData = dynamicTags.toImmutableList()
    )
  }
}

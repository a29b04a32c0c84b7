/*
 * Renders a MarketCombobox whose typed text filters comboFlavors into options and drives an error
 * message. One remembered TextFieldValue state feeds the error, the option list and the field, and
 * clicking an option writes that option back into the state through optionClick.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.toImmutableList

internal object MarketComboboxLambda1 {
  @Composable
  operator fun invoke() {
    val state = remember {
      mutableStateOf(TextFieldValue(""))
    }

    val error = remember {
      // This is re-evaluated whenever state changes. Text of 0 to 2 characters yields the error
      // and 3 or more yields null, so an empty field also shows the error.
      derivedStateOf {
        InputError.Normal("Invalid Address")
          .takeIf { state.value.text.length < 3 }
      }
    }
    // Keyed on the text, so the list is rebuilt on each change. For example, "ch" keeps entries
    // containing "ch" in any letter case.
    val matchingOptions = remember(state.value.text) {
      mutableStateOf(comboFlavors
        .filter {
          it.contains(
            state.value.text,
            ignoreCase = true
          )
        }
        .sortedBy {
          // Entries with the fewest lowercase 'a' characters come first. sortedBy is stable, so
          // ties keep their comboFlavors order.
          it.count { char -> char == 'a' }
        }
        .map { option ->
          OptionData.TextOption(
            TextValue(option),
            optionClick(
              option,
              state
            )
          )
        }
        .toImmutableList()
      )
    }

    var value by state
    val onValueChange = remember {
      { v: TextFieldValue ->
        state.value = v
      }
    }

    MarketCombobox(
      value = value,
      onValueChange = onValueChange,
      options = matchingOptions.value,
      inputType = InputType.Select(
        label = "Address",
        true,
        error = error.value
      )
    )
  }
}

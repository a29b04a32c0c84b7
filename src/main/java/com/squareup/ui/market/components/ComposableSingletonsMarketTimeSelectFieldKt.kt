/*
 * Holds ready-made composable lambdas that draw the time picker or the time select field with
 * fixed arguments, each labeled "Start time" and starting at AM with an empty TextFieldValue. The
 * first five pass no-op callbacks, so any typed digit or meridiem change is dropped and the shown
 * value stays empty. Those five differ only in which component is drawn and whether error text,
 * enabled = false or editable = false is set. The last two keep the text and meridiem in state and
 * write each callback result back into it, so input feeds the next recomposition.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.text.TextValue

internal object ComposableSingletonsMarketTimeSelectFieldKt {
  internal val lambda_1: @Composable () -> Unit = {
    MarketTimePicker(
      dialogLabel = "Start time",
      timeField = TextFieldValue(),
      onTimeElementChanged = {  },
      onAMPMChanged = {  },
      ampmState = MarketNumpad.AMPM.AM,
    )
  }

  internal val lambda_2: @Composable () -> Unit = {
    MarketTimeSelectField(
      label = "Start time",
      timeField = TextFieldValue(),
      onTimeElementChanged = {  },
      onAMPMChanged = {  },
      ampmState = MarketNumpad.AMPM.AM,
    )
  }

  internal val lambda_3: @Composable () -> Unit = {
    MarketTimeSelectField(
      label = "Start time",
      timeField = TextFieldValue(),
      onTimeElementChanged = {  },
      onAMPMChanged = {  },
      ampmState = MarketNumpad.AMPM.AM,
      errorText = TextValue("I am an error"),
    )
  }

  internal val lambda_4: @Composable () -> Unit = {
    MarketTimeSelectField(
      label = "Start time",
      timeField = TextFieldValue(),
      onTimeElementChanged = {  },
      onAMPMChanged = {  },
      ampmState = MarketNumpad.AMPM.AM,
      enabled = false,
    )
  }

  internal val lambda_5: @Composable () -> Unit = {
    MarketTimeSelectField(
      label = "Start time",
      timeField = TextFieldValue(),
      onTimeElementChanged = {  },
      onAMPMChanged = {  },
      ampmState = MarketNumpad.AMPM.AM,
      editable = false,
    )
  }

  /**
   * remember keeps both states across recompositions; without it each recomposition would create
   * fresh state and reset the field to empty and AM.
   */
  internal val lambda_6: @Composable () -> Unit = {
    var currentValue by remember { mutableStateOf(TextFieldValue()) }
    var currentMeridiem by remember { mutableStateOf(MarketNumpad.AMPM.AM) }
    MarketTimePicker(
      dialogLabel = "Start time",
      timeField = currentValue,
      onTimeElementChanged = { currentValue = it },
      onAMPMChanged = { currentMeridiem = it },
      ampmState = currentMeridiem,
      editable = true,
    )
  }

  /**
   * Same state loop as lambda_6, but it drives the select field through label rather than the
   * picker's dialogLabel.
   */
  internal val lambda_7: @Composable () -> Unit = {
    var currentValue by remember { mutableStateOf(TextFieldValue()) }
    var currentMeridiem by remember { mutableStateOf(MarketNumpad.AMPM.AM) }
    MarketTimeSelectField(
      label = "Start time",
      timeField = currentValue,
      onTimeElementChanged = { currentValue = it },
      onAMPMChanged = { currentMeridiem = it },
      ampmState = currentMeridiem,
      editable = true,
    )
  }
}

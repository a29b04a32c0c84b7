package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.collections.immutable.persistentListOf

// Select field whose current value is kept in remembered state and updated on selection.
internal val MarketSelectFieldLambda4: @Composable () -> Unit = {
  var text by remember {
    // Starts empty, so nothing is selected at first. Remember keeps the selection across
    // recompositions instead of resetting it.
    mutableStateOf("")
  }
  MarketSelectField(
    label = "Label",
    selection = text,
    options = persistentListOf("Hello", "Goodbye", "How you doing?", "Neat list"),
    onOptionSelect = { text = it },
  )
}

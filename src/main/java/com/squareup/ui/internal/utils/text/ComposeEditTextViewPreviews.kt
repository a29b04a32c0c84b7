package com.squareup.ui.internal.utils.text

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.ui.internal.utils.preview.PreviewWrapper

/**
 * Preview grid: the top row is enabled and the bottom row disabled, each with the plain view on
 * the left and the comparison variant on the right.
 */
@Preview
@Composable
private fun ComposeEditTextEmptyDefaultSizePreview() {
  PreviewWrapper {
    // Stub with every mode off and both length limits at zero.
    val editText = object : EditText {
      override var isPasswordMode: Boolean = false
      override val isDigitsOnlyMode: Boolean = false
      override var isNumericMode: Boolean = false
      override var minLength: Int = 0
      override var maxLength: Int = 0
    }

    Column {
      // Each row has a fixed 200dp height, and weight(1F) splits its width evenly between the two
      // views.
      Row(modifier = Modifier.height(200.dp)) {
        ComposeEditTextView(modifier = Modifier.weight(1F), editText = editText)
        ComposeEditTextView(modifier = Modifier.weight(1F), editText = editText, comparison = true)
      }

      Divider(thickness = 1.dp)

      Row(modifier = Modifier.height(200.dp)) {
        ComposeEditTextView(
          modifier = Modifier.weight(1F),
          editText = editText,
          isEnabled = false
        )
        ComposeEditTextView(
          modifier = Modifier.weight(1F),
          editText = editText,
          comparison = true,
          isEnabled = false
        )
      }
    }
  }
}

@Preview
@Composable
private fun ComposeEditTextDefaultSizePreview() {
  PreviewWrapper {
    val editText = object : EditText {
      override var isPasswordMode: Boolean = false
      override val isDigitsOnlyMode: Boolean = false
      override var isNumericMode: Boolean = false
      override var minLength: Int = 0
      override var maxLength: Int = 0
    }

    Column {
      Row(modifier = Modifier.height(200.dp)) {
        ComposeEditTextView(modifier = Modifier.weight(1F), editText = editText)
        ComposeEditTextView(modifier = Modifier.weight(1F), editText = editText, comparison = true)
      }

      Divider(thickness = 1.dp)

      Row(modifier = Modifier.height(200.dp)) {
        ComposeEditTextView(
          modifier = Modifier.weight(1F),
          editText = editText,
          isEnabled = false
        )
        ComposeEditTextView(
          modifier = Modifier.weight(1F),
          editText = editText,
          comparison = true,
          isEnabled = false
        )
      }
    }
  }
}


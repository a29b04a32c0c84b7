package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.icons.MarketIcons

/**
 * A search field: a text field labelled with the search label, the search icon in front, and a
 * clear affordance that empties the query once there is one. Every edit is passed to
 * [onQueryChanged]; an optional [hint] shows while the query is empty.
 */
@Composable
fun MarketSearchField(
  query: TextFieldValue,
  onQueryChanged: (TextFieldValue) -> Unit,
  modifier: Modifier = Modifier,
  hint: String? = null,
) {
  MarketTextField(
    label = stringResource(R.string.market_search_label),
    textFieldValue = query,
    onValueChange = onQueryChanged,
    modifier = modifier,
    hint = hint,
    leadingAccessory = { MarketIcon(icon = MarketIcons.search, contentDescription = null) },
    onClearClick = { onQueryChanged(TextFieldValue()) },
    keyboardOptions = KeyboardDefaults.options().copy(imeAction = ImeAction.Search),
  )
}

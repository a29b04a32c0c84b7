/*
 * Renders the search field at the top of the region list. It is bound both ways to a shared text
 * state: it shows the stored query and writes every change back to that state.
 */
package com.squareup.ui.market.components.phonenumber

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.MarketSearchField

private class SearchFieldItem(
  private val searchText: MutableState<TextFieldValue>,
) {

  @Composable
  fun LazyItemScope.Content() {
    val modifier = Modifier
      .fillMaxWidth()
    // The hint comes from a string resource, so it can be localized.
    val hint = stringResource(R.string.market_phone_number_search_hint)
    MarketSearchField(
      query = searchText.value,
      onQueryChanged = { searchText.value = it },
      modifier = modifier,
      hint = hint,
    )
    // An 8 dp spacer separates the field from the items that follow it.
    Spacer(Modifier.height(8.dp))
  }
}

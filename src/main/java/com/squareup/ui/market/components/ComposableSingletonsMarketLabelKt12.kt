/*
 * Renders one MarketLabel whose multi-line text holds a phone number, an email and several URL
 * forms, with phone, URL and email auto-linking enabled.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.text.AutoLinkOption
import com.squareup.ui.market.text.LinkTypeInfo
import com.squareup.ui.market.text.TextValue

internal object ComposableSingletonsMarketLabelKt12 {
  @Composable
  operator fun invoke() {
    MarketLabel(TextValue("Auto-link test\nphone: (510) 123-1234\nemail: foo.example@bar.com" + "\nurl: shop.example, www.shop.example, https://shop.example"), autoLinkOption = AutoLinkOption(
        linkTypes = arrayOf(LinkTypeInfo.PhoneNumber(), LinkTypeInfo.Url, LinkTypeInfo.Email),
        onClick = { _, _ -> }
    ))
  }
}

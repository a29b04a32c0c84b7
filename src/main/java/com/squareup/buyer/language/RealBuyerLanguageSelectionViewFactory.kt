/*
 * Injectable view factory whose only binding is BuyerLanguageScreenLayoutRunner.
 */
package com.squareup.buyer.language

import javax.inject.Inject

class RealBuyerLanguageSelectionViewFactory @Inject constructor() :
  BuyerLanguageSelectionViewFactory(
    BuyerLanguageScreenLayoutRunner
  )

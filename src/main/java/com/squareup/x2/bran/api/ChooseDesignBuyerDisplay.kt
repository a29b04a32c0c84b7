/*
 * Binds the design-choice buyer display to its request and response message classes.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object ChooseDesignBuyerDisplay : AbstractBranDisplay<ChooseDesignBuyerDisplayRequest, ChooseDesignBuyerDisplayResponse>(
  ChooseDesignBuyerDisplayRequest::class.java,
  ChooseDesignBuyerDisplayResponse::class.java
)

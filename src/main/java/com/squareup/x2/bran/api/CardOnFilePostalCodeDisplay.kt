/*
 * Links the postal-code display to its request and response classes through AbstractBranDisplay.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object CardOnFilePostalCodeDisplay : AbstractBranDisplay<CardOnFilePostalCodeDisplayRequest, CardOnFilePostalCodeDisplayResponse>(
   CardOnFilePostalCodeDisplayRequest::class.java, CardOnFilePostalCodeDisplayResponse::class.java
)

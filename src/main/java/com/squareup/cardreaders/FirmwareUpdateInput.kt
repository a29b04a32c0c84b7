/*
 * Carries the card reader type that a firmware update takes as input.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType

data class FirmwareUpdateInput(val cardreaderType: CardreaderType)

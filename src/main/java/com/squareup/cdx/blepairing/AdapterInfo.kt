package com.squareup.cdx.blepairing

import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.debounce.DebouncedOnClickListener

/**
 * Information to display in the pairing view.
 */
internal data class AdapterInfo(
  val shouldManuallySelectReader: Boolean,
  val readers: List<BleCardreaderIdentifier>,
  val onPairingHelpClickedListener: DebouncedOnClickListener?,
  val onReaderClickedListener: DebouncedOnClickListener?
)

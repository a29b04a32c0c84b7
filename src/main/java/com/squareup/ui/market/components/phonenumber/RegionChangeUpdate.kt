package com.squareup.ui.market.components.phonenumber

/**
 * Re-cleans the field's current value for the newly selected region.
 */
internal fun PhoneNumberState.updateFieldForRegion(region: Region) {
  // Input valid for the old region may be cut or changed under the new region's rules.
  fieldState.value = cleanInput(fieldState.value, region)
}

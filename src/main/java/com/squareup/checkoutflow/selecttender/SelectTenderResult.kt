/*
 * The two outputs the select-tender workflow can emit to its parent.
 */
package com.squareup.checkoutflow.selecttender

sealed class SelectTenderResult {
  object BackSelected : SelectTenderResult()
  object SplitTenderSelected : SelectTenderResult()
}

/*
 * Lists the reader issue screens a caller can request. Two deprecated warning and error requests
 * carry ReaderWarningParameters. The other requests carry a concrete LayoutScreen or an NFC
 * ContainerTreeKey.
 */
package com.squareup.cardreader.ui.api

import com.squareup.container.ContainerTreeKey
import com.squareup.container.LayoutScreen

sealed class ReaderIssueScreenRequest {
  @Deprecated("Use ShowConcreteWarningScreen")
  data class ShowWarningScreen(val params: ReaderWarningParameters) : ReaderIssueScreenRequest()

  @Deprecated("Use ShowConcreteWarningScreen")
  data class ShowErrorScreen(val params: ReaderWarningParameters) : ReaderIssueScreenRequest()

  data class ShowConcreteWarningScreen(val screen: LayoutScreen) : ReaderIssueScreenRequest()
  data class ShowNfcWarningScreen(val screen: ContainerTreeKey) : ReaderIssueScreenRequest()
}

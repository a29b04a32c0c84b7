package com.squareup.ui.crm.edit.contactbook

import com.squareup.workflow.pos.text.WorkflowEditableText

/** What the contact book shows: an empty state or the contacts matching a query. */
sealed class ContactBookRenderingContent {
  object NoContacts : ContactBookRenderingContent()

  /**
   * Defaults give an empty result list and a selection callback that ignores taps until real ones
   * are supplied.
   */
  data class Contacts(
    val query: WorkflowEditableText,
    val contacts: List<ContactData> = listOf(),
    val onContactSelected: (ContactData) -> Unit = {}
  ) : ContactBookRenderingContent()
}

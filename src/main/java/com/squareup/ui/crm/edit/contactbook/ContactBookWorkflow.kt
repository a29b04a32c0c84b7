/*
 * Drives the contact-picker flow as a state machine. It starts in CheckingPermission and renders
 * the system-permissions child for CONTACTS as a dialog layer. It moves to ShowingList once
 * permission is granted, or emits a cancel output if permission is denied or declined. In
 * ShowingList it runs a worker built from the current query; the contact lists it delivers replace
 * the state's contacts, while edits to the search field replace the query. State is written to and
 * restored from a snapshot through parcelable conversion, and selecting a contact or closing the
 * card ends the flow through an output.
 */
package com.squareup.ui.crm.edit.contactbook

import com.squareup.container.PosLayering
import com.squareup.container.PosLayering.CARD_OVER_SHEET
import com.squareup.container.PosLayering.DIALOG
import com.squareup.container.toParcelable
import com.squareup.container.toPosLayer
import com.squareup.container.toSnapshot
import com.squareup.sdk.reader.api.R
import com.squareup.systempermissions.SystemPermission
import com.squareup.systempermissions.workflow.SystemPermissionsOutput.PermissionDenied
import com.squareup.systempermissions.workflow.SystemPermissionsOutput.PermissionGranted
import com.squareup.systempermissions.workflow.SystemPermissionsOutput.UserDeclined
import com.squareup.systempermissions.workflow.SystemPermissionsProps
import com.squareup.systempermissions.workflow.SystemPermissionsWorkflow
import com.squareup.ui.crm.edit.contactbook.ContactBookOutput.ContactBookSelected
import com.squareup.ui.crm.edit.contactbook.ContactBookState.CheckingPermission
import com.squareup.ui.crm.edit.contactbook.ContactBookState.ShowingList
import com.squareup.ui.resources.ResourceString
import javax.inject.Inject
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreen
import shadow.com.squareup.workflow.text.renderEditText

/**
 * Requests the CONTACTS permission and then displays the device's contact book.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
internal class ContactBookWorkflow @Inject constructor(
  private val systemPermissionsWorkflow: SystemPermissionsWorkflow,
  private val workerFactory: ContactBookWorker.Factory
) : StatefulWorkflow<Unit, ContactBookState, ContactBookOutput, Map<PosLayering, Screen<*, *>>>() {

  /**
   * Reached only from the permission child's granted output, and starts the list with
   * ShowingList's default values.
   */
  private val showContentAction = action {
    nextState = ContactBookState.ShowingList()
  }

  /**
   * Emits a cancel output without changing state; the permission-denied path and both close
   * buttons share it.
   */
  private val closeAction = action {
    setOutput(ContactBookOutput.ContactBookCanceled)
  }

  /**
   * Begins at the permission check when there is no snapshot or the snapshot parses to null;
   * otherwise it resumes the restored state.
   */
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): ContactBookState = when (val state: ContactBookState? =
      snapshot?.toParcelable()) {
    null -> CheckingPermission
    else -> state
  }

  override fun snapshotState(state: ContactBookState): Snapshot {
    return state.toSnapshot()
  }

  override fun render(
    props: Unit,
    state: ContactBookState,
    context: RenderContext<ContactBookState, in ContactBookOutput>
  ): Map<PosLayering, Screen<*, *>> {
    return when (state) {
      CheckingPermission -> {
        val systemPermissionScreen = context.renderChild(
            systemPermissionsWorkflow,
            SystemPermissionsProps(SystemPermission.CONTACTS),
            SYSTEM_PERMISSION_WORKFLOW_KEY
        ) { output ->
          when (output) {
            is PermissionGranted -> showContentAction
            is PermissionDenied, is UserDeclined -> closeAction
          }
        }?.asLegacyScreen()?.toPosLayer(DIALOG)

        // While the permission child renders nothing, an empty layer map is returned instead of a
        // screen.
        systemPermissionScreen ?: mapOf()
      }
      is ShowingList -> {
        // The worker is built from state.query on each render under a fixed key, and each contact
        // list it delivers goes through updateContactsAction.
        context.runningWorker(
            worker = workerFactory.newWorker(state.query),
            key = CONTACT_BOOK_WORKER_KEY,
            handler = ::updateContactsAction
        )

        when {
          // Only a blank query with no contacts shows the no-contacts card. A non-blank query with
          // zero matches still shows the searchable list, so the user can change the search.
          state.query.isBlank() && state.contacts.isEmpty() -> {
            ContactBookRendering(
                title = ResourceString(R.string.crm_contact_book_no_contacts_title),
                content = ContactBookRenderingContent.NoContacts,
                onClose = { context.actionSink.send(closeAction) }
            ).asLegacyScreen()
                .toPosLayer(CARD_OVER_SHEET)
          }
          else -> {
            ContactBookRendering(
                title = ResourceString(R.string.crm_contact_book_choose_contact),
                content = ContactBookRenderingContent.Contacts(
                    query = context.renderEditText(
                        state.query,
                        CONTACT_BOOK_WORKER_KEY,
                        ::updateQueryAction
                    ),
                    contacts = state.contacts,
                    onContactSelected = { context.actionSink.send(selectAction(it)) }
                ),
                onClose = { context.actionSink.send(closeAction) }
            ).asLegacyScreen()
                .toPosLayer(CARD_OVER_SHEET)
          }
        }
      }
    }
  }

  /**
   * Falls back to a new ShowingList when the pending state is any other state, so a query edit
   * always lands in the list state.
   */
  private fun updateQueryAction(query: String) = action {
    nextState = (nextState as? ShowingList)?.let {
      it.copy(query = query)
    } ?: ShowingList(query = query)
  }

  /**
   * Keeps the current query and swaps only the contacts; outside ShowingList it starts a list with
   * an empty query.
   */
  private fun updateContactsAction(contacts: List<ContactData>) = action {
    nextState = (nextState as? ShowingList)?.let {
      it.copy(contacts = contacts)
    } ?: ShowingList(query = "", contacts = contacts)
  }

  /**
   * Ends the flow by emitting the chosen contact and leaves the state unchanged.
   */
  private fun selectAction(contactData: ContactData) = action {
    setOutput(ContactBookSelected(contactData))
  }

  companion object {
    const val SYSTEM_PERMISSION_WORKFLOW_KEY = "system permission workflow key"
    const val CONTACT_BOOK_WORKER_KEY = "contact book worker key"
    const val CONTACT_BOOK_TEXT_QUERY_KEY = "contact book worker key"
  }
}

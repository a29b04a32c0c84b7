/*
 * Every service-backed method builds a proto request from its arguments and passes the service's
 * StatusResponse through call(). call() turns the response into a SuccessOrFailure, subscribes on
 * the rpc scheduler and delivers on the main scheduler. Calls that change contacts or groups are
 * chained through announce, which pushes Unit into one of the two relays only for a HandleSuccess
 * result; those relays are the only mutable state the class shares. The two merge jobs trigger a
 * server job and then poll its status by resubscribing after a fixed delay. Sign-up settings are
 * stored in a local Preference rather than sent to the service.
 */
package com.squareup.crm

import com.f2prateek.rx.preferences2.Preference
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.crm.settings.customersignup.models.CustomerSignupSettings
import com.squareup.permissions.EmployeeInfo
import com.squareup.permissions.EmployeeManagement
import com.squareup.protos.client.Employee
import com.squareup.protos.client.bills.CardData
import com.squareup.protos.client.bills.CardTender
import com.squareup.protos.client.instruments.VerifyAndLinkInstrumentRequest
import com.squareup.protos.client.instruments.VerifyAndLinkInstrumentResponse
import com.squareup.protos.client.loyalty.LoyaltyAccountMapping
import com.squareup.protos.client.rolodex.AddContactsToGroupsRequest
import com.squareup.protos.client.rolodex.AddContactsToGroupsResponse
import com.squareup.protos.client.rolodex.AttributeSchema
import com.squareup.protos.client.rolodex.Contact
import com.squareup.protos.client.rolodex.ContactOptions
import com.squareup.protos.client.rolodex.ContactSet
import com.squareup.protos.client.rolodex.DeleteAttachmentsRequest
import com.squareup.protos.client.rolodex.DeleteAttachmentsResponse
import com.squareup.protos.client.rolodex.DeleteContactRequest
import com.squareup.protos.client.rolodex.DeleteContactResponse
import com.squareup.protos.client.rolodex.DeleteContactsRequest
import com.squareup.protos.client.rolodex.DeleteContactsResponse
import com.squareup.protos.client.rolodex.DeleteGroupRequest
import com.squareup.protos.client.rolodex.DeleteGroupResponse
import com.squareup.protos.client.rolodex.DeleteNoteRequest
import com.squareup.protos.client.rolodex.DeleteNoteResponse
import com.squareup.protos.client.rolodex.DismissMergeProposalRequest
import com.squareup.protos.client.rolodex.DismissMergeProposalResponse
import com.squareup.protos.client.rolodex.Filter
import com.squareup.protos.client.rolodex.GetContactRequest
import com.squareup.protos.client.rolodex.GetContactResponse
import com.squareup.protos.client.rolodex.GetMerchantRequest
import com.squareup.protos.client.rolodex.GetMerchantResponse
import com.squareup.protos.client.rolodex.GetMergeAllStatusRequest
import com.squareup.protos.client.rolodex.GetMergeAllStatusResponse
import com.squareup.protos.client.rolodex.GetMergeProposalStatusRequest
import com.squareup.protos.client.rolodex.Group
import com.squareup.protos.client.rolodex.GroupOptions
import com.squareup.protos.client.rolodex.GroupV2
import com.squareup.protos.client.rolodex.ListContactsRequest
import com.squareup.protos.client.rolodex.ListContactsResponse
import com.squareup.protos.client.rolodex.ListContactsSortType
import com.squareup.protos.client.rolodex.ListEventsForContactRequest
import com.squareup.protos.client.rolodex.ListEventsForContactResponse
import com.squareup.protos.client.rolodex.ListFilterTemplatesRequest
import com.squareup.protos.client.rolodex.ListFilterTemplatesResponse
import com.squareup.protos.client.rolodex.ListGroupsRequest
import com.squareup.protos.client.rolodex.ListGroupsResponse
import com.squareup.protos.client.rolodex.ListManualMergeProposalRequest
import com.squareup.protos.client.rolodex.ListManualMergeProposalResponse
import com.squareup.protos.client.rolodex.ListMergeProposalRequest
import com.squareup.protos.client.rolodex.ListMergeProposalResponse
import com.squareup.protos.client.rolodex.ListOption
import com.squareup.protos.client.rolodex.LookupContactByWorkflowFieldRequest
import com.squareup.protos.client.rolodex.LookupContactByWorkflowFieldResponse
import com.squareup.protos.client.rolodex.ManualMergeContactsRequest
import com.squareup.protos.client.rolodex.ManualMergeContactsResponse
import com.squareup.protos.client.rolodex.MergeProposal
import com.squareup.protos.client.rolodex.MerchantOptions
import com.squareup.protos.client.rolodex.Note
import com.squareup.protos.client.rolodex.Reminder
import com.squareup.protos.client.rolodex.ShouldShowEmailCollectionRequest
import com.squareup.protos.client.rolodex.ShouldShowEmailCollectionResponse
import com.squareup.protos.client.rolodex.TriggerMergeAllRequest
import com.squareup.protos.client.rolodex.TriggerMergeProposalRequest
import com.squareup.protos.client.rolodex.UnlinkInstrumentOnFileRequest
import com.squareup.protos.client.rolodex.UnlinkInstrumentOnFileResponse
import com.squareup.protos.client.rolodex.UpdateAttachmentRequest
import com.squareup.protos.client.rolodex.UpdateAttachmentResponse
import com.squareup.protos.client.rolodex.UpdateAttributeSchemaRequest
import com.squareup.protos.client.rolodex.UpdateAttributeSchemaResponse
import com.squareup.protos.client.rolodex.UpsertContactForEmailCollectionRequest
import com.squareup.protos.client.rolodex.UpsertContactForEmailCollectionResponse
import com.squareup.protos.client.rolodex.UpsertContactRequest
import com.squareup.protos.client.rolodex.UpsertContactResponse
import com.squareup.protos.client.rolodex.UpsertGroupRequest
import com.squareup.protos.client.rolodex.UpsertGroupResponse
import com.squareup.protos.client.rolodex.UpsertGroupV2Request
import com.squareup.protos.client.rolodex.UpsertGroupV2Response
import com.squareup.protos.client.rolodex.UpsertNoteRequest
import com.squareup.protos.client.rolodex.UpsertNoteResponse
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.receiving.SuccessOrFailure.HandleSuccess
import com.squareup.server.StatusResponse
import com.squareup.server.crm.RolodexService
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.CRM_NOTES
import com.squareup.thread.Main
import com.squareup.thread.Rpc
import com.squareup.util.Res
import com.squareup.util.Unique
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import shadow.com.squareup.Card
import shadow.okhttp3.MultipartBody
import shadow.okhttp3.RequestBody
import shadow.okhttp3.RequestBody.Companion.toRequestBody
import shadow.okhttp3.ResponseBody
import java.util.UUID
import java.util.concurrent.TimeUnit.SECONDS
import javax.inject.Inject

/**
 * Calls the [RolodexService]: builds each request from its arguments, runs the call on the rpc
 * scheduler and hands the wrapped result back on the main thread. Successful upserts and deletes
 * of contacts and groups are announced on [onContactsAddedOrRemoved] and [onGroupsAddedOrRemoved].
 */
class RealRolodexServiceHelper @Inject constructor(
  private val service: RolodexService,
  private val settings: AccountStatusSettings,
  @Main private val mainScheduler: Scheduler,
  @Rpc private val rpcScheduler: Scheduler,
  private val employeeManagement: EmployeeManagement,
  private val res: Res,
  private val features: Features,
  private val unique: Unique,
  private val customerSignupSettings: Preference<CustomerSignupSettings>
) : RolodexServiceHelper {
  /**
   * PublishRelay replays nothing and never terminates, so a subscriber hears only announcements
   * made after it subscribed, and a failed call never ends the stream. Announcements made after
   * call() arrive on the main scheduler.
   */
  private val contactsAddedOrRemoved = PublishRelay.create<Unit>()
  private val groupsAddedOrRemoved = PublishRelay.create<Unit>()

  /**
   * Never returns null: with no current employee, the shared empty employee proto is returned
   * instead.
   */
  override fun getCurrentEmployee(): Employee =
    employeeManagement.currentEmployee?.toEmployeeProto() ?: EmployeeInfo.EMPTY_EMPLOYEE_PROTO

  /**
   * includeCounts is wrapped in MerchantOptions rather than set on the request directly.
   */
  override fun getMerchant(includeCounts: Boolean): Single<SuccessOrFailure<GetMerchantResponse>> =
    service.getMerchant(
      GetMerchantRequest.Builder()
        .merchant_options(MerchantOptions.Builder().include_counts(includeCounts).build())
        .build()
    ).call()

  /**
   * All six arguments are copied into the request as given, nulls included, and pageSize fills the
   * limit field.
   */
  override fun listContacts(
    contactsGroupToken: String,
    searchTerm: String,
    filters: List<Filter>,
    sortType: ListContactsSortType,
    pagingKey: String?,
    pageSize: Int?
  ): Single<SuccessOrFailure<ListContactsResponse>> =
    service.listContacts(
      ListContactsRequest.Builder()
        .group_token(contactsGroupToken)
        .query(searchTerm)
        .filters(filters)
        .sort_type(sortType)
        .paging_key(pagingKey)
        .limit(pageSize)
        .build()
    ).call()

  /**
   * The caller's UUID becomes the request token, so sending the same UUID again repeats the same
   * request token. The contacts relay fires only on success.
   */
  override fun upsertContact(
    contact: Contact,
    requestUuid: UUID
  ): Single<SuccessOrFailure<UpsertContactResponse>> =
    service.upsertContact(
      UpsertContactRequest.Builder().contact(contact).request_token(requestUuid.toString()).build()
    ).call().announce(contactsAddedOrRemoved)

  /**
   * The short form leaves attachments out; every other include option is the same as in the
   * two-argument form.
   */
  override fun getContact(contactToken: String): Single<SuccessOrFailure<GetContactResponse>> =
    getContact(contactToken, shouldHydrateAttachments = false)

  /**
   * Every include option is fixed to true except two. Notes depend on the CRM_NOTES feature, read
   * on each call, and attachments depend on shouldHydrateAttachments.
   */
  override fun getContact(
    contactToken: String,
    shouldHydrateAttachments: Boolean
  ): Single<SuccessOrFailure<GetContactResponse>> =
    service.getContact(
      GetContactRequest.Builder()
        .contact_token(contactToken)
        .contact_options(
          ContactOptions.Builder()
            .include_instruments_on_file(true)
            .include_loyalty_status(true)
            .include_notes(features.isEnabled(CRM_NOTES))
            .include_buyer_summary(true)
            .include_groups(true)
            .include_attributes(true)
            .include_email_subscriptions(true)
            .include_attachments(shouldHydrateAttachments)
            .include_frequent_items(true)
            .include_application_fields(true)
            .build()
        )
        .build()
    ).call()

  /**
   * The note is copied with only its body replaced. A new request token comes from unique on each
   * call, so a retry of this method does not repeat the token, unlike createNote, which takes the
   * caller's UUID.
   */
  @Deprecated(message = "Use custom attributes instead")
  override fun updateNote(
    noteToUpdate: Note,
    body: String
  ): Single<SuccessOrFailure<UpsertNoteResponse>> =
    service.upsertNote(
      UpsertNoteRequest.Builder()
        .note(noteToUpdate.newBuilder().body(body).build())
        .request_token(unique.generate())
        .build()
    ).call()

  @Deprecated(message = "Use custom attributes instead")
  override fun createNote(
    contactToken: String,
    body: String,
    reminder: Reminder?,
    requestUuid: UUID
  ): Single<SuccessOrFailure<UpsertNoteResponse>> =
    service.upsertNote(
      UpsertNoteRequest.Builder()
        .contact_token(contactToken)
        .note(Note.Builder().body(body).reminder(reminder).build())
        .request_token(requestUuid.toString())
        .build()
    ).call()

  /**
   * Uses a fresh token from unique for each call, like updateNote, and announces nothing.
   */
  override fun deleteNote(note: Note): Single<SuccessOrFailure<DeleteNoteResponse>> =
    service.deleteNote(
      DeleteNoteRequest.Builder().note(note).request_token(unique.generate()).build()
    ).call()

  /**
   * Only the contact's token is sent; the rest of the Contact is not read.
   */
  override fun deleteContact(contactToDelete: Contact): Single<SuccessOrFailure<DeleteContactResponse>> =
    service.deleteContact(
      DeleteContactRequest.Builder().contact_token(contactToDelete.contact_token).build()
    ).call().announce(contactsAddedOrRemoved)

  /**
   * Unlike deleteContact, the whole ContactSet is sent; one successful call announces once,
   * however many contacts it covers.
   */
  override fun deleteContacts(
    contactSetToDelete: ContactSet
  ): Single<SuccessOrFailure<DeleteContactsResponse>> =
    service.deleteContacts(DeleteContactsRequest.Builder().contact_set(contactSetToDelete).build())
      .call()
      .announce(contactsAddedOrRemoved)

  /**
   * Only the group's token is sent, and success is announced on the groups relay.
   */
  override fun deleteGroup(groupToDelete: Group): Single<SuccessOrFailure<DeleteGroupResponse>> =
    service.deleteGroup(DeleteGroupRequest.Builder().group_token(groupToDelete.group_token).build())
      .call()
      .announce(groupsAddedOrRemoved)

  /**
   * Manual groups go through upsertGroup with the caller's UUID as token, while upsertSmartGroup
   * below uses upsertGroupV2 without a request token. Both announce on the groups relay.
   */
  override fun upsertManualGroup(
    groupToUpsert: Group,
    requestUuid: UUID
  ): Single<SuccessOrFailure<UpsertGroupResponse>> =
    service.upsertGroup(
      UpsertGroupRequest.Builder().group(groupToUpsert).request_token(requestUuid.toString()).build()
    ).call().announce(groupsAddedOrRemoved)

  override fun upsertSmartGroup(groupToUpsert: GroupV2): Single<SuccessOrFailure<UpsertGroupV2Response>> =
    service.upsertGroupV2(UpsertGroupV2Request.Builder().group(groupToUpsert).build())
      .call()
      .announce(groupsAddedOrRemoved)

  /**
   * The single group token is wrapped in a one-element list. Success is announced on the groups
   * relay, not the contacts relay, even though contacts change membership.
   */
  override fun addContactsToGroup(
    contactSet: ContactSet,
    groupToken: String
  ): Single<SuccessOrFailure<AddContactsToGroupsResponse>> =
    service.addContactsToGroups(
      AddContactsToGroupsRequest.Builder()
        .contact_set(contactSet)
        .group_tokens(listOf(groupToken))
        .build()
    ).call().announce(groupsAddedOrRemoved)

  override fun listGroups(includeCounts: Boolean): Single<SuccessOrFailure<ListGroupsResponse>> =
    service.listGroups(
      ListGroupsRequest.Builder()
        .group_options(GroupOptions.Builder().include_counts(includeCounts).build())
        .build()
    ).call()

  override fun listFilterTemplates(): Single<SuccessOrFailure<ListFilterTemplatesResponse>> =
    service.listFilterTemplates(ListFilterTemplatesRequest.Builder().build()).call()

  /**
   * Sent as a multipart upload: the contact token and file name become request bodies, and the
   * service's second argument is null. A null requestBody is replaced by an empty byte body, so
   * the file part is always present. The result is wrapped and scheduled by the same two steps
   * that call() uses.
   */
  override fun uploadAttachment(
    contactToken: String,
    fileName: String,
    requestBody: RequestBody?
  ): Single<SuccessOrFailure<ResponseBody>> =
    service.uploadAttachment(
      contactToken.toRequestBody(),
      null,
      fileName.toRequestBody(),
      MultipartBody.Part.createFormData("file", fileName, requestBody ?: ByteArray(0).toRequestBody())
    ).successOrFailure().onRpc()

  override fun updateAttachment(
    attachmentToken: String,
    fileName: String,
    contactToken: String
  ): Single<SuccessOrFailure<UpdateAttachmentResponse>> =
    service.updateAttachment(
      UpdateAttachmentRequest.Builder()
        .attachment_token(attachmentToken)
        .file_name(fileName)
        .contact_token(contactToken)
        .build()
    ).call()

  /**
   * Takes the same wrap-and-schedule path as uploadAttachment and returns the raw response body.
   */
  override fun downloadAttachment(
    mediaToken: String,
    isPreview: Boolean
  ): Single<SuccessOrFailure<ResponseBody>> =
    service.downloadAttachment(mediaToken, isPreview).successOrFailure().onRpc()

  /**
   * The merchant token is read from the account settings at call time, and the single attachment
   * token is wrapped in a list.
   */
  override fun deleteAttachment(attachmentToken: String): Single<SuccessOrFailure<DeleteAttachmentsResponse>> =
    service.deleteAttachment(
      DeleteAttachmentsRequest.Builder()
        .merchant_token(settings.userSettings.merchantToken)
        .attachment_tokens(listOf(attachmentToken))
        .build()
    ).call()

  override fun getManualMergeProposal(
    contactSet: ContactSet
  ): Single<SuccessOrFailure<ListManualMergeProposalResponse>> =
    service.getManualMergeProposal(
      ListManualMergeProposalRequest.Builder().contact_set(contactSet).build()
    ).call()

  /**
   * Both overloads build the request and defer to manualMerge; this one sends no loyalty mapping.
   */
  override fun manualMergeContacts(
    manualMergeContactSet: ContactSet,
    requestUuid: UUID
  ): Single<SuccessOrFailure<ManualMergeContactsResponse>> =
    manualMerge(
      ManualMergeContactsRequest.Builder()
        .contact_set(manualMergeContactSet)
        .request_token(requestUuid.toString())
    )

  /**
   * The same as the overload above, plus the loyalty account mapping.
   */
  override fun manualMergeContacts(
    manualMergeContactSet: ContactSet,
    requestUuid: UUID,
    loyaltyMapping: LoyaltyAccountMapping
  ): Single<SuccessOrFailure<ManualMergeContactsResponse>> =
    manualMerge(
      ManualMergeContactsRequest.Builder()
        .contact_set(manualMergeContactSet)
        .request_token(requestUuid.toString())
        .loyaltyAccountMapping(loyaltyMapping)
    )

  /**
   * Builds the request here, so both overloads share one call path and one announcement on the
   * contacts relay.
   */
  private fun manualMerge(
    request: ManualMergeContactsRequest.Builder
  ): Single<SuccessOrFailure<ManualMergeContactsResponse>> =
    service.manualMergeContacts(request.build()).call().announce(contactsAddedOrRemoved)

  /**
   * Starts the merge-all job, then polls its status every [POLL_SECONDS] until it is complete or a
   * call fails.
   */
  override fun runMergeAllJob(): Single<SuccessOrFailure<GetMergeAllStatusResponse>> =
    service.triggerMergeAll(TriggerMergeAllRequest.Builder().build())
      .successOrFailure()
      .subscribeOn(rpcScheduler)
      .flatMap { triggered ->
        when (triggered) {
          is HandleSuccess -> pollMergeAll(triggered.response.job_id)
          is SuccessOrFailure.ShowFailure ->
            Single.just(SuccessOrFailure.ShowFailure(triggered.received.map { GetMergeAllStatusResponse.Builder().status(status).build() }))
        }
      }
      .announce(contactsAddedOrRemoved)
      .observeOn(mainScheduler)

  /**
   * Each round sends a new status request for the same job id. If the status is a success whose
   * complete flag is not true, the next round is subscribed only after POLL_SECONDS on the rpc
   * scheduler. For example, if the job reports incomplete twice and then complete, the third
   * request goes out about four seconds after the first reply. The number of rounds has no limit.
   */
  private fun pollMergeAll(jobId: String): Single<SuccessOrFailure<GetMergeAllStatusResponse>> =
    service.getMergeAllStatus(GetMergeAllStatusRequest.Builder().job_id(jobId).build())
      .successOrFailure()
      .flatMap {
        // A null complete flag counts as not complete, so polling goes on; any ShowFailure stops
        // polling and is passed on unchanged.
        if (it is HandleSuccess && it.response.complete != true) {
          pollMergeAll(jobId).delaySubscription(POLL_SECONDS, SECONDS, rpcScheduler)
        } else {
          Single.just(it)
        }
      }

  /**
   * Starts the merge-proposal job and completes once the job reports that it is complete; a failed
   * call ends it with an error.
   */
  override fun runMergeProposalJob(): Completable =
    service.triggerMergeProposal(TriggerMergeProposalRequest.Builder().build())
      .successOrFailure()
      .subscribeOn(rpcScheduler)
      .flatMapCompletable { triggered ->
        when (triggered) {
          is HandleSuccess -> pollMergeProposal(triggered.response.job_id)
          is SuccessOrFailure.ShowFailure ->
            Completable.error(IllegalStateException("trigger-merge-proposal failed: ${triggered.received}"))
        }
      }
      .observeOn(mainScheduler)

  /**
   * Follows the same recursion as pollMergeAll, but ends as a Completable and does not announce a
   * change.
   */
  private fun pollMergeProposal(jobId: String): Completable =
    service.getMergeProposalStatus(GetMergeProposalStatusRequest.Builder().job_id(jobId).build())
      .successOrFailure()
      .flatMapCompletable {
        when {
          // A failed status call becomes an error whose message contains the failed result, which
          // ends the Completable returned by runMergeProposalJob.
          it !is HandleSuccess ->
            Completable.error(IllegalStateException("get-merge-proposal-status failed: $it"))
          // Only an explicit true completes; false or null schedules another round after
          // POLL_SECONDS.
          it.response.complete == true -> Completable.complete()
          else -> pollMergeProposal(jobId).delaySubscription(POLL_SECONDS, SECONDS, rpcScheduler)
        }
      }

  /**
   * Both paging arguments are passed through as given, nulls included.
   */
  override fun listMergeProposals(
    limit: Int?,
    pagingKey: String?
  ): Single<SuccessOrFailure<ListMergeProposalResponse>> =
    service.listMergeProposals(
      ListMergeProposalRequest.Builder().limit(limit).paging_key(pagingKey).build()
    ).call()

  override fun dismissMergeProposal(
    mergeProposalToDismiss: MergeProposal,
    isDismissed: Boolean
  ): Single<SuccessOrFailure<DismissMergeProposalResponse>> =
    service.dismissMergeProposal(
      DismissMergeProposalRequest.Builder()
        .merge_proposal(mergeProposalToDismiss)
        .is_dismissed(isDismissed)
        .build()
    ).call()

  /**
   * The relays are returned as plain Observables, so callers can listen but cannot push
   * announcements.
   */
  override fun onContactsAddedOrRemoved(): Observable<Unit> = contactsAddedOrRemoved

  override fun onGroupsAddedOrRemoved(): Observable<Unit> = groupsAddedOrRemoved

  /**
   * The contact, name, card data, entry method, postal code and unique key are copied into the
   * request field by field.
   */
  override fun verifyAndLinkCard(
    contactToken: String,
    cardholderName: String,
    card: Card,
    cardData: CardData,
    entryMethod: CardTender.Card.EntryMethod,
    cardHolderPostalCode: String,
    uniqueKey: String
  ): Single<SuccessOrFailure<VerifyAndLinkInstrumentResponse>> =
    service.verifyAndLinkInstrument(
      VerifyAndLinkInstrumentRequest.Builder()
        .contact_token(contactToken)
        .cardholder_name(cardholderName)
        .card_data(cardData)
        .entry_method(entryMethod)
        .cardholder_postal_code(cardHolderPostalCode)
        .unique_key(uniqueKey)
        .build()
    ).call()

  /**
   * Sends both tokens; no relay is told of the change.
   */
  override fun unlinkInstrumentOnFile(
    contactToken: String,
    instrumentToken: String
  ): Single<SuccessOrFailure<UnlinkInstrumentOnFileResponse>> =
    service.unlinkInstrumentOnFile(
      UnlinkInstrumentOnFileRequest.Builder()
        .contact_token(contactToken)
        .instrument_token(instrumentToken)
        .build()
    ).call()

  /**
   * numberOfEvents and pagingKey go into a nested ListOption, and contactToken may be null.
   */
  override fun listEventsForContact(
    contactToken: String?,
    numberOfEvents: Int?,
    pagingKey: String?
  ): Single<SuccessOrFailure<ListEventsForContactResponse>> =
    service.listEventsForContact(
      ListEventsForContactRequest.Builder()
        .contact_token(contactToken)
        .list_option(ListOption.Builder().limit(numberOfEvents).paging_key(pagingKey).build())
        .build()
    ).call()

  /**
   * The definitions and the key order are sent as two separate lists in one request.
   */
  override fun upsertAttributeSchema(
    attributeDefinitions: List<AttributeSchema.AttributeDefinition>,
    attributeKeysInOrder: List<String>
  ): Single<SuccessOrFailure<UpdateAttributeSchemaResponse>> =
    service.updateAttributeSchema(
      UpdateAttributeSchemaRequest.Builder()
        .attribute_definitions(attributeDefinitions)
        .attribute_keys_in_order(attributeKeysInOrder)
        .build()
    ).call()

  /**
   * Returns the service's StatusResponse directly, without call(). No wrapping or scheduler is
   * applied here, so the caller decides how to run it.
   */
  override fun lookupContactByReferenceId(
    referenceId: String
  ): StatusResponse<LookupContactByWorkflowFieldResponse> =
    service.lookupContact(
      LookupContactByWorkflowFieldRequest.Builder().contact_reference_id(referenceId).build()
    )

  /**
   * The payment token is sent in the tender_server_id field.
   */
  override fun shouldShowEmailCollection(
    paymentToken: String
  ): Single<SuccessOrFailure<ShouldShowEmailCollectionResponse>> =
    service.shouldShowEmailCollection(
      ShouldShowEmailCollectionRequest.Builder().tender_server_id(paymentToken).build()
    ).call()

  /**
   * The result is wrapped with receivedResponse() rather than successOrFailure(), and this method
   * applies no schedulers.
   */
  override fun upsertContactForEmailCollection(
    requestToken: UUID,
    paymentToken: String,
    contact: Contact
  ): Single<ReceivedResponse<UpsertContactForEmailCollectionResponse>> =
    service.upsertContactForEmailCollection(
      UpsertContactForEmailCollectionRequest.Builder()
        .request_token(requestToken.toString())
        .tender_server_id(paymentToken)
        .contact(contact)
        .build()
    ).receivedResponse()

  /**
   * The sign-up settings are kept on this device: they are saved under a new identifier, with the
   * default headline and subheadline where none is given.
   */
  override fun upsertCustomerSignUpSettings(
    enabled: Boolean,
    collectedFields: List<String>,
    headline: String?,
    subheadline: String?,
    couponDefinition: CustomerSignupSettings.CouponDefinition?
  ): Single<SuccessOrFailure<CustomerSignupSettings>> = Single.fromCallable {
    // The defaults are built from res on every call; only their headline and subheadline are used.
    val defaults = CustomerSignupSettings.defaultSettings(res)
    // A fresh identifier from unique is given to each save, so two saves with the same arguments
    // still differ.
    val saved = CustomerSignupSettings(
      identifier = unique.generate(),
      enabled = enabled,
      collectedFields = collectedFields,
      headline = headline ?: defaults.headline,
      subheadline = subheadline ?: defaults.subheadline,
      couponDefinition = couponDefinition
    )
    // The preference is written inside the callable, at subscription time, on whichever thread
    // subscribes, because no scheduler is applied. An exception thrown here ends the Single with
    // an error rather than a ShowFailure.
    customerSignupSettings.set(saved)
    // The cast widens the callable's result, so the Single is typed as SuccessOrFailure instead of
    // HandleSuccess.
    HandleSuccess(saved) as SuccessOrFailure<CustomerSignupSettings>
  }

  /**
   * Wraps first and then schedules, so the wrapping also runs on the rpc scheduler.
   */
  private fun <T : Any> StatusResponse<T>.call(): Single<SuccessOrFailure<T>> =
    successOrFailure().onRpc()

  /**
   * subscribeOn moves the subscription, and the request with it, onto the rpc scheduler; observeOn
   * hands the result to the main scheduler.
   */
  private fun <T> Single<T>.onRpc(): Single<T> = subscribeOn(rpcScheduler).observeOn(mainScheduler)

  /**
   * Runs once for each successful emission and fires the relay only for HandleSuccess; a
   * ShowFailure or an error announces nothing. The thread depends on where it is chained: after
   * call() it is the main scheduler, but in runMergeAllJob it comes before observeOn.
   */
  private fun <T> Single<SuccessOrFailure<T>>.announce(
    relay: PublishRelay<Unit>
  ): Single<SuccessOrFailure<T>> = doOnSuccess { if (it is HandleSuccess) relay.accept(Unit) }

  private companion object {
    /**
     * The delay in seconds between two status polls, used by both merge jobs.
     */
    const val POLL_SECONDS = 2L
  }
}

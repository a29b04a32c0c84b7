/*
 * Declares the client contract for customer-directory server calls covering contacts, notes,
 * groups, attachments, merge proposals, linked card instruments, contact events, attribute
 * schemas, email collection and sign-up settings. Most calls return a Single of SuccessOrFailure,
 * so a caller reads the outcome from that wrapped value. A few differ. The current employee and
 * the reference-id lookup return plain values, the merge-proposal job is a Completable, the
 * email-collection upsert yields a ReceivedResponse, and two Observables of Unit act as change
 * signals with no payload.
 */
package com.squareup.crm

import com.squareup.crm.settings.customersignup.models.CustomerSignupSettings
import com.squareup.protos.client.Employee
import com.squareup.protos.client.bills.CardData
import com.squareup.protos.client.bills.CardTender
import com.squareup.protos.client.instruments.VerifyAndLinkInstrumentResponse
import com.squareup.protos.client.loyalty.LoyaltyAccountMapping
import com.squareup.protos.client.rolodex.AddContactsToGroupsResponse
import com.squareup.protos.client.rolodex.AttributeSchema
import com.squareup.protos.client.rolodex.Contact
import com.squareup.protos.client.rolodex.ContactSet
import com.squareup.protos.client.rolodex.DeleteAttachmentsResponse
import com.squareup.protos.client.rolodex.DeleteContactResponse
import com.squareup.protos.client.rolodex.DeleteContactsResponse
import com.squareup.protos.client.rolodex.DeleteGroupResponse
import com.squareup.protos.client.rolodex.DeleteNoteResponse
import com.squareup.protos.client.rolodex.DismissMergeProposalResponse
import com.squareup.protos.client.rolodex.Filter
import com.squareup.protos.client.rolodex.GetContactResponse
import com.squareup.protos.client.rolodex.GetMerchantResponse
import com.squareup.protos.client.rolodex.GetMergeAllStatusResponse
import com.squareup.protos.client.rolodex.Group
import com.squareup.protos.client.rolodex.GroupV2
import com.squareup.protos.client.rolodex.ListContactsResponse
import com.squareup.protos.client.rolodex.ListContactsSortType
import com.squareup.protos.client.rolodex.ListEventsForContactResponse
import com.squareup.protos.client.rolodex.ListFilterTemplatesResponse
import com.squareup.protos.client.rolodex.ListGroupsResponse
import com.squareup.protos.client.rolodex.ListManualMergeProposalResponse
import com.squareup.protos.client.rolodex.ListMergeProposalResponse
import com.squareup.protos.client.rolodex.LookupContactByWorkflowFieldResponse
import com.squareup.protos.client.rolodex.ManualMergeContactsResponse
import com.squareup.protos.client.rolodex.MergeProposal
import com.squareup.protos.client.rolodex.Note
import com.squareup.protos.client.rolodex.Reminder
import com.squareup.protos.client.rolodex.ShouldShowEmailCollectionResponse
import com.squareup.protos.client.rolodex.UnlinkInstrumentOnFileResponse
import com.squareup.protos.client.rolodex.UpdateAttachmentResponse
import com.squareup.protos.client.rolodex.UpdateAttributeSchemaResponse
import com.squareup.protos.client.rolodex.UpsertContactForEmailCollectionResponse
import com.squareup.protos.client.rolodex.UpsertContactResponse
import com.squareup.protos.client.rolodex.UpsertGroupResponse
import com.squareup.protos.client.rolodex.UpsertGroupV2Response
import com.squareup.protos.client.rolodex.UpsertNoteResponse
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.server.StatusResponse

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.UUID

import kotlin.Unit

import shadow.com.squareup.Card
import shadow.okhttp3.RequestBody
import shadow.okhttp3.ResponseBody

interface RolodexServiceHelper {
  /**
   * Returns its value directly, unlike the server calls below, so it has no SuccessOrFailure
   * through which to report a failure.
   */
  fun getCurrentEmployee(): Employee

  fun getMerchant(includeCounts: Boolean): Single<SuccessOrFailure<GetMerchantResponse>>

  /**
   * Only pagingKey and pageSize are nullable in this signature; the group token, search term,
   * filter list and sort type must always be passed.
   */
  fun listContacts(
    contactsGroupToken: String,
    searchTerm: String,
    filters: List<Filter>,
    sortType: ListContactsSortType,
    pagingKey: String?,
    pageSize: Int?
  ): Single<SuccessOrFailure<ListContactsResponse>>

  /**
   * The caller creates and passes requestUuid, as it also does for createNote, upsertManualGroup
   * and both manualMergeContacts overloads.
   */
  fun upsertContact(
    contact: Contact,
    requestUuid: UUID
  ): Single<SuccessOrFailure<UpsertContactResponse>>

  fun getContact(contactToken: String): Single<SuccessOrFailure<GetContactResponse>>

  /**
   * Overload that adds the attachment-hydration flag; the one-argument form above does not fix
   * which value it implies.
   */
  fun getContact(
    contactToken: String,
    shouldHydrateAttachments: Boolean
  ): Single<SuccessOrFailure<GetContactResponse>>

  /**
   * Both note-writing calls are deprecated in favour of custom attributes, but the default
   * deprecation level only warns, so existing callers still compile.
   */
  @Deprecated(message = "Use custom attributes instead")
  fun updateNote(noteToUpdate: Note, body: String): Single<SuccessOrFailure<UpsertNoteResponse>>

  /**
   * Because reminder is nullable, a note can be created without one.
   */
  @Deprecated(message = "Use custom attributes instead")
  fun createNote(
    contactToken: String,
    body: String,
    reminder: Reminder?,
    requestUuid: UUID
  ): Single<SuccessOrFailure<UpsertNoteResponse>>

  fun deleteNote(note: Note): Single<SuccessOrFailure<DeleteNoteResponse>>

  fun deleteContact(contactToDelete: Contact): Single<SuccessOrFailure<DeleteContactResponse>>
  /**
   * Bulk counterpart of deleteContact that takes a ContactSet instead of a single Contact and
   * returns its own response type.
   */
  fun deleteContacts(contactSetToDelete: ContactSet): Single<SuccessOrFailure<DeleteContactsResponse>>

  fun deleteGroup(groupToDelete: Group): Single<SuccessOrFailure<DeleteGroupResponse>>

  /**
   * Manual groups use Group and take a caller-supplied request UUID, while smart groups below use
   * GroupV2 and take none.
   */
  fun upsertManualGroup(
    groupToUpsert: Group,
    requestUuid: UUID
  ): Single<SuccessOrFailure<UpsertGroupResponse>>

  fun upsertSmartGroup(groupToUpsert: GroupV2): Single<SuccessOrFailure<UpsertGroupV2Response>>

  fun addContactsToGroup(
    contactSet: ContactSet,
    groupToken: String
  ): Single<SuccessOrFailure<AddContactsToGroupsResponse>>

  fun listGroups(includeCounts: Boolean): Single<SuccessOrFailure<ListGroupsResponse>>

  fun listFilterTemplates(): Single<SuccessOrFailure<ListFilterTemplatesResponse>>

  /**
   * requestBody is nullable, and the reply comes back as a raw ResponseBody that the caller must
   * parse itself.
   */
  fun uploadAttachment(
    contactToken: String,
    fileName: String,
    requestBody: RequestBody?
  ): Single<SuccessOrFailure<ResponseBody>>

  fun updateAttachment(
    attachmentToken: String,
    fileName: String,
    contactToken: String
  ): Single<SuccessOrFailure<UpdateAttachmentResponse>>

  /**
   * The file arrives as a raw OkHttp ResponseBody, which the caller has to read and then close.
   */
  fun downloadAttachment(
    mediaToken: String,
    isPreview: Boolean
  ): Single<SuccessOrFailure<ResponseBody>>

  fun deleteAttachment(attachmentToken: String): Single<SuccessOrFailure<DeleteAttachmentsResponse>>

  fun getManualMergeProposal(contactSet: ContactSet): Single<SuccessOrFailure<ListManualMergeProposalResponse>>

  fun manualMergeContacts(
    manualMergeContactSet: ContactSet,
    requestUuid: UUID
  ): Single<SuccessOrFailure<ManualMergeContactsResponse>>

  /**
   * Overload that also passes a LoyaltyAccountMapping; the two-argument form above sends none.
   */
  fun manualMergeContacts(
    manualMergeContactSet: ContactSet,
    requestUuid: UUID,
    loyaltyMapping: LoyaltyAccountMapping
  ): Single<SuccessOrFailure<ManualMergeContactsResponse>>

  fun runMergeAllJob(): Single<SuccessOrFailure<GetMergeAllStatusResponse>>

  /**
   * Unlike runMergeAllJob, which yields a status response, this signals only completion or error.
   */
  fun runMergeProposalJob(): Completable

  /**
   * Both limit and pagingKey are nullable, so either can be left unset.
   */
  fun listMergeProposals(
    limit: Int?,
    pagingKey: String?
  ): Single<SuccessOrFailure<ListMergeProposalResponse>>

  /**
   * isDismissed travels with the proposal, so a single call can set the flag either way.
   */
  fun dismissMergeProposal(
    mergeProposalToDismiss: MergeProposal,
    isDismissed: Boolean
  ): Single<SuccessOrFailure<DismissMergeProposalResponse>>

  /**
   * Emits Unit, so subscribers learn only that the contact set changed and not what changed; the
   * groups stream below works the same way.
   */
  fun onContactsAddedOrRemoved(): Observable<Unit>
  fun onGroupsAddedOrRemoved(): Observable<Unit>

  /**
   * uniqueKey is a caller-supplied String rather than the UUID used by other writes, and card,
   * cardData, entryMethod and postal code are all required.
   */
  fun verifyAndLinkCard(
    contactToken: String,
    cardholderName: String,
    card: Card,
    cardData: CardData,
    entryMethod: CardTender.Card.EntryMethod,
    cardHolderPostalCode: String,
    uniqueKey: String
  ): Single<SuccessOrFailure<VerifyAndLinkInstrumentResponse>>

  /**
   * Identifies both the contact and the instrument by token only, not by their objects.
   */
  fun unlinkInstrumentOnFile(
    contactToken: String,
    instrumentToken: String
  ): Single<SuccessOrFailure<UnlinkInstrumentOnFileResponse>>

  /**
   * All three parameters are nullable, including contactToken.
   */
  fun listEventsForContact(
    contactToken: String?,
    numberOfEvents: Int?,
    pagingKey: String?
  ): Single<SuccessOrFailure<ListEventsForContactResponse>>

  /**
   * Field order is carried by attributeKeysInOrder, which is kept separate from the list of
   * definitions.
   */
  fun upsertAttributeSchema(
    attributeDefinitions: List<AttributeSchema.AttributeDefinition>,
    attributeKeysInOrder: List<String>
  ): Single<SuccessOrFailure<UpdateAttributeSchemaResponse>>

  /**
   * Returns a StatusResponse directly rather than a Single, so the result is already in hand when
   * the method returns.
   */
  fun lookupContactByReferenceId(referenceId: String): StatusResponse<LookupContactByWorkflowFieldResponse>

  fun shouldShowEmailCollection(paymentToken: String): Single<SuccessOrFailure<ShouldShowEmailCollectionResponse>>

  /**
   * Returns ReceivedResponse instead of SuccessOrFailure, so callers handle a different wrapper
   * here; requestToken is supplied by the caller.
   */
  fun upsertContactForEmailCollection(
    requestToken: UUID,
    paymentToken: String,
    contact: Contact
  ): Single<ReceivedResponse<UpsertContactForEmailCollectionResponse>>

  /**
   * Only enabled and collectedFields are required; headline, subheadline and couponDefinition may
   * be null, and a success carries the CustomerSignupSettings object itself.
   */
  fun upsertCustomerSignUpSettings(
    enabled: Boolean,
    collectedFields: List<String>,
    headline: String?,
    subheadline: String?,
    couponDefinition: CustomerSignupSettings.CouponDefinition?
  ): Single<SuccessOrFailure<CustomerSignupSettings>>
}

/*
 * Declares the Retrofit API for contacts, groups, notes, attachments, merge proposals, payment
 * instruments and the merchant record. CrmServicesMainModule turns the interface into an
 * implementation through the authenticated ServiceCreator, and CrmServicesReleaseModule exposes it
 * as the unqualified RolodexService. Almost every call POSTs a single protobuf request as the body
 * and wraps the decoded reply in StatusResponse. The attachment download and upload break that
 * pattern: they send query parameters or multipart parts and get back the raw ResponseBody inside
 * AcceptedResponse. None of the methods return Call, so the Retrofit instance behind
 * ServiceCreator needs call adapters for both wrapper types.
 */
package com.squareup.server.crm

import com.squareup.protos.client.instruments.VerifyAndLinkInstrumentRequest
import com.squareup.protos.client.instruments.VerifyAndLinkInstrumentResponse
import com.squareup.protos.client.rolodex.AddContactsToGroupsRequest
import com.squareup.protos.client.rolodex.AddContactsToGroupsResponse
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
import com.squareup.protos.client.rolodex.GetContactRequest
import com.squareup.protos.client.rolodex.GetContactResponse
import com.squareup.protos.client.rolodex.GetMerchantRequest
import com.squareup.protos.client.rolodex.GetMerchantResponse
import com.squareup.protos.client.rolodex.GetMergeAllStatusRequest
import com.squareup.protos.client.rolodex.GetMergeAllStatusResponse
import com.squareup.protos.client.rolodex.GetMergeProposalStatusRequest
import com.squareup.protos.client.rolodex.GetMergeProposalStatusResponse
import com.squareup.protos.client.rolodex.ListContactsRequest
import com.squareup.protos.client.rolodex.ListContactsResponse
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
import com.squareup.protos.client.rolodex.LookupContactByWorkflowFieldRequest
import com.squareup.protos.client.rolodex.LookupContactByWorkflowFieldResponse
import com.squareup.protos.client.rolodex.ManualMergeContactsRequest
import com.squareup.protos.client.rolodex.ManualMergeContactsResponse
import com.squareup.protos.client.rolodex.SetContactForPaymentRequest
import com.squareup.protos.client.rolodex.SetContactForPaymentResponse
import com.squareup.protos.client.rolodex.ShouldShowEmailCollectionRequest
import com.squareup.protos.client.rolodex.ShouldShowEmailCollectionResponse
import com.squareup.protos.client.rolodex.TriggerMergeAllRequest
import com.squareup.protos.client.rolodex.TriggerMergeAllResponse
import com.squareup.protos.client.rolodex.TriggerMergeProposalRequest
import com.squareup.protos.client.rolodex.TriggerMergeProposalResponse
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
import com.squareup.server.AcceptedResponse
import com.squareup.server.StatusResponse

import shadow.okhttp3.MultipartBody
import shadow.okhttp3.RequestBody
import shadow.okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Provides endpoints for reading, updating, creating, and deleting [Contact]s.
 */
interface RolodexService {
  /**
   * Like most calls below, the whole request message becomes the POST body and the reply is
   * returned inside StatusResponse rather than bare.
   */
  @POST("/1.0/rolodex/v2/get-contact") fun getContact(
    @Body request: GetContactRequest
  ): StatusResponse<GetContactResponse>

  /**
   * Sends a GET with no body. attachment_tokens goes out as one URL-encoded query value exactly as
   * the caller built it, and preview becomes the text true or false. The reply is not decoded: the
   * bytes arrive as an OkHttp ResponseBody, which has to be closed after reading. The path sits
   * outside the v2 prefix.
   */
  @GET("/1.0/rolodex/download-attachments") fun downloadAttachment(
    @Query("attachment_tokens") tokens: String,
    @Query("preview") isPreview: Boolean
  ): AcceptedResponse<ResponseBody>

  /**
   * Sends a multipart POST in which each named RequestBody becomes a part under that name, and
   * Retrofit leaves out the attachment_token part entirely when it is null. The content part
   * carries its own name and headers, so its annotation has none; Retrofit rejects a name on a
   * MultipartBody.Part parameter.
   */
  @Multipart
  @POST("/1.0/rolodex/upload-attachments") fun uploadAttachment(
    @Part("contact_token") contactToken: RequestBody,
    @Part("attachment_token") attachmentToken: RequestBody?,
    @Part("simple_payload") simplePayload: RequestBody,
    @Part content: MultipartBody.Part
  ): AcceptedResponse<ResponseBody>

  /**
   * The method name is singular, but the call posts to the plural delete-attachments endpoint with
   * a DeleteAttachmentsRequest.
   */
  @POST("/1.0/rolodex/v2/delete-attachments") fun deleteAttachment(
    @Body request: DeleteAttachmentsRequest
  ): StatusResponse<DeleteAttachmentsResponse>

  /**
   * Goes through the ordinary protobuf body path, unlike the multipart upload above.
   */
  @POST("/1.0/rolodex/v2/update-attachment") fun updateAttachment(
    @Body request: UpdateAttachmentRequest
  ): StatusResponse<UpdateAttachmentResponse>

  /**
   * Single and bulk contact deletion are separate endpoints with separate request and response
   * types.
   */
  @POST("/1.0/rolodex/v2/delete-contact") fun deleteContact(
    @Body request: DeleteContactRequest
  ): StatusResponse<DeleteContactResponse>

  @POST("/1.0/rolodex/v2/delete-contacts") fun deleteContacts(
    @Body request: DeleteContactsRequest
  ): StatusResponse<DeleteContactsResponse>

  @POST("/1.0/rolodex/v2/upsert-contact") fun upsertContact(
    @Body request: UpsertContactRequest
  ): StatusResponse<UpsertContactResponse>

  /**
   * A separate endpoint and request type from upsertContact, reached under its own path.
   */
  @POST("/1.0/rolodex/v2/upsert-contact-for-email-collection") fun upsertContactForEmailCollection(
    @Body request: UpsertContactForEmailCollectionRequest
  ): StatusResponse<UpsertContactForEmailCollectionResponse>

  /**
   * Listing contacts and listing one contact's events use different endpoints, and each returns
   * its own response type.
   */
  @POST("/1.0/rolodex/v2/list-contacts") fun listContacts(
    @Body request: ListContactsRequest
  ): StatusResponse<ListContactsResponse>

  @POST("/1.0/rolodex/v2/list-events-for-contact") fun listEventsForContact(
    @Body request: ListEventsForContactRequest
  ): StatusResponse<ListEventsForContactResponse>

  /**
   * Two versions of group upsert coexist at distinct paths with distinct request types, so
   * changing one leaves the other untouched.
   */
  @POST("/1.0/rolodex/v2/upsert-group") fun upsertGroup(
    @Body request: UpsertGroupRequest
  ): StatusResponse<UpsertGroupResponse>

  @POST("/1.0/rolodex/v2/upsert-group-v2") fun upsertGroupV2(
    @Body request: UpsertGroupV2Request
  ): StatusResponse<UpsertGroupV2Response>

  @POST("/1.0/rolodex/v2/delete-group") fun deleteGroup(
    @Body request: DeleteGroupRequest
  ): StatusResponse<DeleteGroupResponse>

  /**
   * Group listing and adding contacts to groups are independent calls, each with its own request
   * message.
   */
  @POST("/1.0/rolodex/v2/list-groups") fun listGroups(
    @Body request: ListGroupsRequest
  ): StatusResponse<ListGroupsResponse>

  @POST("/1.0/rolodex/v2/add-contacts-to-groups") fun addContactsToGroups(
    @Body request: AddContactsToGroupsRequest
  ): StatusResponse<AddContactsToGroupsResponse>

  /**
   * Notes are written and removed through two separate endpoints.
   */
  @POST("/1.0/rolodex/v2/upsert-note") fun upsertNote(
    @Body request: UpsertNoteRequest
  ): StatusResponse<UpsertNoteResponse>

  @POST("/1.0/rolodex/v2/delete-note") fun deleteNote(
    @Body request: DeleteNoteRequest
  ): StatusResponse<DeleteNoteResponse>

  /**
   * The method name leaves out the payment part, but the call posts to set-contact-for-payment.
   */
  @POST("/1.0/rolodex/v2/set-contact-for-payment") fun setContact(
    @Body request: SetContactForPaymentRequest
  ): StatusResponse<SetContactForPaymentResponse>

  /**
   * The method is named unlinkInstrumentOnFile, but the path is unlink-instrument.
   */
  @POST("/1.0/rolodex/v2/unlink-instrument") fun unlinkInstrumentOnFile(
    @Body request: UnlinkInstrumentOnFileRequest
  ): StatusResponse<UnlinkInstrumentOnFileResponse>

  /**
   * The only call outside the rolodex paths: it posts to the instruments API, and its request and
   * response types come from the instruments proto package.
   */
  @POST("/1.0/instruments/verify-and-link-instrument") fun verifyAndLinkInstrument(
    @Body request: VerifyAndLinkInstrumentRequest
  ): StatusResponse<VerifyAndLinkInstrumentResponse>

  /**
   * Returns its answer inside a ShouldShowEmailCollectionResponse, not as a bare Boolean.
   */
  @POST("/1.0/rolodex/v2/should-show-email-collection") fun shouldShowEmailCollection(
    @Body request: ShouldShowEmailCollectionRequest
  ): StatusResponse<ShouldShowEmailCollectionResponse>

  /**
   * Sends an UpdateAttributeSchemaRequest to the v2 update-attribute-schema endpoint.
   */
  @POST("/1.0/rolodex/v2/update-attribute-schema") fun updateAttributeSchema(
    @Body request: UpdateAttributeSchemaRequest
  ): StatusResponse<UpdateAttributeSchemaResponse>

  /**
   * The method is named lookupContact, but the call posts to lookup-contact-by-workflow-field.
   */
  @POST("/1.0/rolodex/v2/lookup-contact-by-workflow-field") fun lookupContact(
    @Body request: LookupContactByWorkflowFieldRequest
  ): StatusResponse<LookupContactByWorkflowFieldResponse>

  /**
   * Filter templates are fetched from their own v2 endpoint.
   */
  @POST("/1.0/rolodex/v2/list-filter-templates") fun listFilterTemplates(
    @Body request: ListFilterTemplatesRequest
  ): StatusResponse<ListFilterTemplatesResponse>

  /**
   * The manual merge posts to manual-merge; it is separate from the merge-all and merge-proposal
   * calls below.
   */
  @POST("/1.0/rolodex/v2/manual-merge") fun manualMergeContacts(
    @Body request: ManualMergeContactsRequest
  ): StatusResponse<ManualMergeContactsResponse>

  /**
   * Starting a merge-all and reading its status are separate endpoints with separate reply types.
   */
  @POST("/1.0/rolodex/v2/trigger-merge-all") fun triggerMergeAll(
    @Body request: TriggerMergeAllRequest
  ): StatusResponse<TriggerMergeAllResponse>

  @POST("/1.0/rolodex/v2/get-merge-all-status") fun getMergeAllStatus(
    @Body request: GetMergeAllStatusRequest
  ): StatusResponse<GetMergeAllStatusResponse>

  /**
   * Likewise, triggering a merge proposal and reading its status are two calls with distinct
   * response types.
   */
  @POST("/1.0/rolodex/v2/trigger-merge-proposal") fun triggerMergeProposal(
    @Body request: TriggerMergeProposalRequest
  ): StatusResponse<TriggerMergeProposalResponse>

  @POST("/1.0/rolodex/v2/get-merge-proposal-status") fun getMergeProposalStatus(
    @Body request: GetMergeProposalStatusRequest
  ): StatusResponse<GetMergeProposalStatusResponse>

  @POST("/1.0/rolodex/v2/list-merge-proposal") fun listMergeProposals(
    @Body request: ListMergeProposalRequest
  ): StatusResponse<ListMergeProposalResponse>

  /**
   * Despite the get in its name, this posts to list-manual-merge-proposal and returns a
   * ListManualMergeProposalResponse.
   */
  @POST("/1.0/rolodex/v2/list-manual-merge-proposal") fun getManualMergeProposal(
    @Body request: ListManualMergeProposalRequest
  ): StatusResponse<ListManualMergeProposalResponse>

  /**
   * Dismissing a proposal has its own endpoint and request type, apart from listing and
   * triggering.
   */
  @POST("/1.0/rolodex/v2/dismiss-merge-proposal") fun dismissMergeProposal(
    @Body request: DismissMergeProposalRequest
  ): StatusResponse<DismissMergeProposalResponse>

  /**
   * The merchant lookup shares the rolodex v2 prefix and the StatusResponse wrapper with the
   * contact calls.
   */
  @POST("/1.0/rolodex/v2/get-merchant") fun getMerchant(
    @Body request: GetMerchantRequest
  ): StatusResponse<GetMerchantResponse>
}

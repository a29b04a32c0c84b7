/*
 * Builds Dialogue protocol requests from plain arguments and sends each one through the injected
 * DialogueService, returning a Single of SuccessOrFailure for the caller to subscribe to. Every
 * method follows the same path: it fills a request builder, calls the matching service method and
 * converts the result with successOrFailure(). The comment and single-conversation calls then
 * apply rejectIfNot with a check that the response carries a conversation, while the other three
 * return the converted result unchanged. The class holds only the service and keeps no state
 * between calls.
 */
package com.squareup.crm;

import com.squareup.api.items.Discount;
import com.squareup.protos.client.dialogue.CreateCommentRequest;
import com.squareup.protos.client.dialogue.CreateCommentResponse;
import com.squareup.protos.client.dialogue.CreateConversationRequest;
import com.squareup.protos.client.dialogue.CreateConversationResponse;
import com.squareup.protos.client.dialogue.CreateCouponRequest;
import com.squareup.protos.client.dialogue.CreateCouponResponse;
import com.squareup.protos.client.dialogue.GetConversationRequest;
import com.squareup.protos.client.dialogue.GetConversationResponse;
import com.squareup.protos.client.dialogue.ListConversationsRequest;
import com.squareup.protos.client.dialogue.ListConversationsResponse;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.server.crm.DialogueService;

import io.reactivex.Single;

import java.util.UUID;

import javax.inject.Inject;

/** Wraps RPC calls to the Dialogue service. */
public class DialogueServiceHelper {

  private final DialogueService dialogue;

  @Inject public DialogueServiceHelper(DialogueService dialogue) {
    this.dialogue = dialogue;
  }

  /**
   * The UUID is sent as its canonical string, so a retry with the same UUID sends the same
   * request_token. A null requestToken throws NullPointerException from toString() before any
   * request is built.
   */
  public Single<SuccessOrFailure<CreateCommentResponse>> createComment(String conversationToken,
      String comment, UUID requestToken) {
    CreateCommentRequest request = new CreateCommentRequest.Builder()
        .conversation_token(conversationToken)
        .comment(comment)
        .request_token(requestToken.toString())
        .build();

    // Only a response whose conversation field is non-null passes the rejectIfNot predicate.
    return dialogue.createComment(request)
        .successOrFailure()
        .map(failureOrSuccess -> SuccessOrFailure.rejectIfNot(failureOrSuccess,
            response -> response.conversation != null));
  }

  public Single<SuccessOrFailure<CreateConversationResponse>> createConversation(
      String contactToken, String comment,
      UUID requestToken) {
    CreateConversationRequest request = new CreateConversationRequest.Builder()
        .contact_token(contactToken)
        .comment(comment)
        .request_token(requestToken.toString())
        .build();
    return dialogue.createConversation(request).successOrFailure();
  }

  /**
   * Every fetch made here sets opened to true, and this helper offers no way to read a
   * conversation without doing so.
   */
  public Single<SuccessOrFailure<GetConversationResponse>> getConversation(String conversationToken) {
    GetConversationRequest request = new GetConversationRequest.Builder()
        .conversation_token(conversationToken)
        .opened(true) // Marks the conversation as opened.
        .build();

    return dialogue.getConversation(request)
        .successOrFailure()
        .map(failureOrSuccess -> SuccessOrFailure.rejectIfNot(failureOrSuccess,
            response -> response.conversation != null));
  }

  /**
   * Both arguments go into the request as given, including null, with no defaulting or range check
   * here.
   */
  public Single<SuccessOrFailure<ListConversationsResponse>> listConversations(String pagingKey, Integer limit) {
    ListConversationsRequest request = new ListConversationsRequest.Builder()
        .paging_key(pagingKey)
        .limit(limit)
        .build();
    return dialogue.listConversations(request).successOrFailure();

  }

  public Single<SuccessOrFailure<CreateCouponResponse>> createCoupon(String conversationToken,
      Discount discount, UUID requestToken) {
    CreateCouponRequest request = new CreateCouponRequest.Builder()
        .conversation_token(conversationToken)
        .discount(discount)
        .request_token(requestToken.toString())
        .build();

    return dialogue.createCoupon(request).successOrFailure();
  }
}

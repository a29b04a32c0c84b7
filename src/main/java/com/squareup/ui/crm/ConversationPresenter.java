/*
 * Presents one customer conversation. Once a conversation token arrives it loads the conversation,
 * draws its messages as left, right and coupon rows, and looks up the linked bill when the
 * conversation has a payment token. State lives in behavior relays for the token, busy flag,
 * conversation and bill. Subscriptions made on scope entry fill them, and subscriptions made in
 * onLoad read them until the view detaches. Sending runs an optional coupon creation before the
 * comment creation. Both carry a per-message UUID that survives saved state and is replaced after
 * each successful send.
 */
package com.squareup.ui.crm;

import android.os.Bundle;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterActionName;
import com.squareup.analytics.RegisterViewName;
import com.squareup.api.items.Discount;
import com.squareup.billhistory.Bills;
import com.squareup.billhistory.model.BillHistory;
import com.squareup.crm.DialogueServiceHelper;
import com.squareup.crm.events.CrmEvent;
import com.squareup.protos.client.bills.GetBillByTenderServerIdResponse;
import com.squareup.protos.client.dialogue.Comment;
import com.squareup.protos.client.dialogue.Commenter;
import com.squareup.protos.client.dialogue.Conversation;
import com.squareup.protos.client.dialogue.CreateCommentResponse;
import com.squareup.protos.client.dialogue.CreateCouponResponse;
import com.squareup.protos.client.dialogue.GetConversationResponse;
import com.squareup.protos.client.dialogue.Message;
import com.squareup.protos.client.dialogue.Sentiment;
import com.squareup.protos.common.Money;
import com.squareup.receiving.SuccessOrFailure.HandleSuccess;
import com.squareup.sdk.reader.api.R;
import com.squareup.server.bills.BillListServiceHelper;
import com.squareup.settings.server.Features;
import com.squareup.shared.catalog.utils.Dineros;
import com.squareup.text.Formatter;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.tickets.voidcomp.VoidCompSettings;
import com.squareup.ui.ErrorsBarPresenter;
import com.squareup.ui.crm.coupon.AddCouponState;
import com.squareup.ui.crm.rows.ConversationCouponRightRow;
import com.squareup.ui.crm.rows.ConversationMessageLeftRow;
import com.squareup.ui.crm.rows.ConversationMessageRightRow;
import com.squareup.util.Optional;
import com.squareup.util.OptionalExtensionsKt;
import com.squareup.util.ProtoTimes;
import com.squareup.util.Res;
import com.squareup.util.Strings;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.com.squareup.protos.common.time.DateTime;
import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

class ConversationPresenter extends ViewPresenter<ConversationView> {
  /**
   * Bundle key for saving and restoring the current message's unique key.
   */
  private static final String KEY_UNIQUE_KEY = "uniqueKey";

  private final Analytics analytics;
  private final AddCouponState addCouponState;
  private final DateFormat dateFormatter;
  private final DateFormat timeFormatter;
  private final DialogueServiceHelper dialogue;
  private final ErrorsBarPresenter errorBarPresenter;
  private final Locale locale;
  private final Formatter<Money> moneyFormatter;
  private final Formatter<Money> shortMoneyFormatter;
  private final Res res;
  private final VoidCompSettings voidCompSettings;
  private final BillListServiceHelper billListService;
  private final Features features;
  private final DateFormat mediumDateFormatter;

  /**
   * Fed only by setConversationToken; the scope subscription turns each token into a load.
   */
  private final BehaviorRelay<String> conversationToken = BehaviorRelay.create();
  /**
   * Starts false. It is raised while a load or send runs and drives the progress indicator, the
   * message field and the send button.
   */
  private final BehaviorRelay<Boolean> busy = BehaviorRelay.createDefault(false);
  /**
   * Receives only bills that were found, so it keeps its previous value when a conversation has no
   * payment token or the lookup fails.
   */
  private final BehaviorRelay<BillHistory> bill = BehaviorRelay.create();
  /**
   * Fed by each successful load and by the conversation returned from each successful comment;
   * every value redraws all rows.
   */
  private final BehaviorRelay<Conversation> conversation = BehaviorRelay.create();

  /**
   * Starts as an empty disposable so it is never null before the first send or on scope exit.
   */
  private Disposable sendMessageDisposable = Disposables.empty();

  /**
   * Passed to both createCoupon and createComment. A retry after a failure reuses it; only a
   * successful send replaces it.
   */
  private UUID uniqueKey;

  @Inject ConversationPresenter(Analytics analytics, AddCouponState addCouponState,
      DateFormat dateFormatter, DateFormat timeFormatter, DialogueServiceHelper dialogue,
      ErrorsBarPresenter errorBarPresenter, Locale locale, Formatter<Money> moneyFormatter,
      Formatter<Money> shortMoneyFormatter, Res res, VoidCompSettings voidCompSettings,
      BillListServiceHelper billListService, Features features,
      DateFormat mediumDateFormatter) {
    this.analytics = analytics;
    this.addCouponState = addCouponState;
    this.dialogue = dialogue;
    this.errorBarPresenter = errorBarPresenter;
    this.moneyFormatter = moneyFormatter;
    this.shortMoneyFormatter = shortMoneyFormatter;
    this.res = res;
    this.dateFormatter = dateFormatter;
    this.timeFormatter = timeFormatter;
    this.locale = locale;
    this.voidCompSettings = voidCompSettings;
    this.billListService = billListService;
    this.features = features;
    this.mediumDateFormatter = mediumDateFormatter;
    errorBarPresenter.setMaxMessages(1);
  }

  @Override protected void onEnterScope(MortarScope scope) {
    super.onEnterScope(scope);
    analytics.logView(RegisterViewName.CRM_MESSAGING_SHOW_CONVERSATION);

    // switchMap drops an earlier token's response once a newer token arrives. The busy flag is
    // raised once, when this chain subscribes on scope entry, and lowered after each response,
    // whether it succeeded or failed.
    MortarScopes.disposeOnExit(scope,
        conversationToken //
            .switchMap(token -> dialogue.getConversation(token).toObservable()) //
            .doOnSubscribe(__ -> busy.accept(true)) //
            .subscribe(response -> {
              if (response instanceof HandleSuccess) {
                conversation.accept(
                    ((HandleSuccess<GetConversationResponse>) response).getOkayResponse().conversation);
              } else {
                showLoadConversationError();
              }
              busy.accept(false);

            }));

    // A blank payment token maps to an empty Optional, and a failed lookup completes with no
    // value. In both cases mapIfPresent passes nothing on, so bill keeps what it held. A new
    // conversation cancels an unfinished lookup.
    MortarScopes.disposeOnExit(scope,
        conversation //
            .<Optional<BillHistory>>switchMapMaybe(c -> Strings.isBlank(c.payment_token)
                ? Maybe.just(Optional.empty())
                : billListService.getBill(c.payment_token) //
                    .filter(result -> result instanceof HandleSuccess) //
                    .map(result -> result instanceof HandleSuccess
                        ? convertServerResponse((HandleSuccess<GetBillByTenderServerIdResponse>) result)
                        : Optional.empty()) //

            ).compose(OptionalExtensionsKt.mapIfPresentObservable())
            .subscribe(bill));
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);
    ConversationView view = getView();

    // Each conversation redraws every row. When merchant replies are not allowed, the no-response
    // error is also added.
    Rx2Views.disposeOnDetach(view, () -> conversation.subscribe(conversation -> {
      AndroidMainThreadEnforcer.checkMainThread();

      showConversation(view, conversation);

      if (!conversation.allow_merchant_response) {
        showNoResponsesError();
      }
    }));

    Rx2Views.disposeOnDetach(view, () -> busy.distinctUntilChanged().subscribe(busy -> {
      AndroidMainThreadEnforcer.checkMainThread();

      view.showProgress(busy);
    }));

    // combineLatest emits nothing until a conversation exists, so the edit field keeps its prior
    // state until the first load. After that it is enabled only while idle and while replies are
    // allowed.
    Rx2Views.disposeOnDetach(view, () -> Observable.combineLatest(busy, conversation.map(c -> c.allow_merchant_response), (busy, allowMerchantResponse) ->
        !busy && allowMerchantResponse)
        .distinctUntilChanged().subscribe(enable -> {
          AndroidMainThreadEnforcer.checkMainThread();

          view.enableMessageEdit(enable);
        }));

    // The send button is enabled only while no work is running and the typed message is not blank.
    Rx2Views.disposeOnDetach(view, () -> Observable.combineLatest(busy, view.messageIsBlank(), (busy, isBlank ) -> !busy && !isBlank)
        .distinctUntilChanged().subscribe(enable -> {
          AndroidMainThreadEnforcer.checkMainThread();

          view.enableSendMessageButton(enable);
        }));

    // withLatestFrom drops clicks until its other source has a value. startWith(Optional.empty())
    // gives it one at once, so a click made before any discount is set still sends.
    Rx2Views.disposeOnDetach(view, () -> {
      return view.onSendMessageClicked()
          .withLatestFrom(
              addCouponState.discount().map(Optional::of).startWith(Optional.empty()),
              (message, discount) -> discount)
          .subscribe(discount -> {
            AndroidMainThreadEnforcer.checkMainThread();

            onSendPressed(view, view.getMessage(), discount);
          });
    });

    // Resets the shared discount and hides the row at once; the discount subscription below also
    // hides it when NO_DISCOUNT arrives.
    Rx2Views.disposeOnDetach(view, () -> view.onRemoveCouponClicked().subscribe(message -> {
      AndroidMainThreadEnforcer.checkMainThread();

          addCouponState.setDiscount(AddCouponState.NO_DISCOUNT);
          view.hideCouponRow();
    }));

    Rx2Views.disposeOnDetach(view, () -> addCouponState.discount().subscribe(discount -> {
      AndroidMainThreadEnforcer.checkMainThread();

          // NO_DISCOUNT is matched by reference. Any other discount shows the row with its amount
          // filled into the add-coupon text through the short money format.
          if (discount != AddCouponState.NO_DISCOUNT) {
            String buttonText = res.phrase(R.string.crm_add_coupon_amount)
                .put("amount", shortMoneyFormatter.format(Dineros.toMoney(discount.amount)))
                .format()
                .toString();
            view.showCouponRow(buttonText);
          } else {
            view.hideCouponRow();
          }
        }));

    Rx2Views.disposeOnDetach(view, () -> {
      final AtomicBoolean isDisplayed = new AtomicBoolean(false);
      // The value delivered while subscribing sees false, later ones see true
      Disposable disposable = bill.subscribe(billHistory -> {
        String title = Bills.formatTitleOf(billHistory, res, moneyFormatter, dateFormatter, timeFormatter).toString();
        view.showBillHistoryButton(title, isDisplayed.get());
      });

      // Set only after subscribe returns, which is why the synchronous delivery of an already held
      // bill sees false.
      isDisplayed.set(true);
      return disposable;
    });

    // A fresh view gets a new key. A restored view reuses the saved one, so a send retried after
    // restore carries the same key.
    if (savedInstanceState == null) {
      uniqueKey = UUID.randomUUID();
    } else {
      uniqueKey = UUID.fromString(savedInstanceState.getString(KEY_UNIQUE_KEY));
    }
  }

  @Override protected void onSave(Bundle outState) {
    outState.putString(KEY_UNIQUE_KEY, uniqueKey.toString());
  }

  /**
   * Cancels any send still running and clears the shared coupon discount, so it does not carry
   * into the next use of that state.
   */
  @Override protected void onExitScope() {
    if (!sendMessageDisposable.isDisposed()) {
      sendMessageDisposable.dispose();
    }
    addCouponState.setDiscount(AddCouponState.NO_DISCOUNT);
    super.onExitScope();
  }

  /**
   * Emits the latest bill for each click; clicks made before any bill has arrived are dropped by
   * withLatestFrom.
   */
  Observable<BillHistory> onBillHistoryClicked(ConversationView view) {
    return view.onBillHistoryButtonClicked() //
        .withLatestFrom(bill, (click, billHistory) -> billHistory);
  }

  /**
   * Disposing the previous send first means only the latest send can update busy, the conversation
   * or the error bar. take(1) sends to whichever token is current at the moment of pressing.
   */
  private void onSendPressed(final ConversationView view, String comment, Optional<Discount> discount) {
    Views.hideSoftKeyboard(view);

    if (!sendMessageDisposable.isDisposed()) {
      sendMessageDisposable.dispose();
    }

    // If we have a coupon, we need to create a coupon before sending the comment.
    sendMessageDisposable = conversationToken
        .take(1)
        .switchMapSingle(token -> {
          if (discount.isPresent() && !discount.getValue().equals(AddCouponState.NO_DISCOUNT)) {
            return dialogue.createCoupon(token, discount.getValue(), uniqueKey);
          }
          // With no real discount, a success holding only the token is used in place of a coupon
          // response, so both paths continue through the same step.
          return Single.just(emptyCreateCouponResponseWithConversationToken(token));
        })
        .switchMap(createCouponResult -> {
          if (createCouponResult instanceof HandleSuccess) {
            HandleSuccess<CreateCouponResponse> response = (HandleSuccess) createCouponResult;
            // The comment goes to the token in the coupon response, which on the no-coupon path is
            // the original token.
            return dialogue.createComment(
                response.getOkayResponse().conversation.token, comment, uniqueKey) //
                .toObservable();
          } else {
            // Coupon creation fails
            busy.accept(false);
            showSendMessageError();
            // never() keeps the final subscriber from running for this failure, so the send error
            // already shown is not added a second time.
            return Observable.never();
          }
        }) //
        .doOnSubscribe(__ -> busy.accept(true)) //
        .subscribe(result -> {

          busy.accept(false);

          // On success the input is cleared, the action is logged, the coupon is dropped, the
          // returned conversation is shown and the error under the empty key is removed. A new key
          // then marks the next message as a separate request.
          if (result instanceof HandleSuccess) {
            Views.hideSoftKeyboard(view);

            view.clearMessage();

            analytics.logAction(RegisterActionName.CRM_MESSAGING_SHOW_CONVERSATION_SEND);
            analytics.logEvent(new CrmEvent(RegisterActionName.CRM_MESSAGING_SHOW_CONVERSATION_SEND));

            addCouponState.setDiscount(AddCouponState.NO_DISCOUNT);

            HandleSuccess<CreateCommentResponse> success = (HandleSuccess<CreateCommentResponse>) result;
            conversation.accept(success.getResponse().conversation);
            errorBarPresenter.removeError("");
            uniqueKey = UUID.randomUUID();

          } else {
            showSendMessageError();
          }
        });
  }

  /**
   * Builds a success wrapper whose response sets only the conversation token.
   */
  private static HandleSuccess<CreateCouponResponse> emptyCreateCouponResponseWithConversationToken(
      String token) {
    return new HandleSuccess<CreateCouponResponse>(new CreateCouponResponse.Builder()
        .conversation(new Conversation.Builder().token(token).build()).build());
  }

  /**
   * All three error helpers use the empty key, the same key a successful send passes to
   * removeError.
   */
  private void showSendMessageError() {
    errorBarPresenter.addError("", res.getString(R.string.crm_send_message_error));
  }

  private void showLoadConversationError() {
    errorBarPresenter.addError("", res.getString(R.string.crm_conversation_loading_error));
  }

  private void showNoResponsesError() {
    errorBarPresenter.addError("", res.getString(R.string.crm_conversation_no_response_error));
  }

  private void bindLeftRow(ConversationMessageLeftRow row, Comment comment) {
    row.showMessage(comment.content);
    row.showCreatorTimestamp(formatCreatorTimestamp(comment.created_at));
  }

  private void bindRightRow(ConversationMessageRightRow row, String message, DateTime createdAt) {
    row.showMessage(message);
    row.showCreatorTimestamp(formatCreatorTimestamp(createdAt));
  }

  private void bindCouponRow(ConversationCouponRightRow row, String message, DateTime couponCreatedAt) {
    row.showMessage(message);
    row.showCreatorTimestamp(formatCreatorTimestamp(couponCreatedAt));
  }

  private void bindSentimentRow(ConversationMessageLeftRow row, Sentiment sentiment, String message,
      DateTime createdAt) {
    row.showMessage(message);
    row.showCreatorTimestamp(formatCreatorTimestampWithSentiment(sentiment, createdAt));
  }

  /**
   * Rebuilds all rows. For a positive or negative sentiment, a leading buyer comment becomes the
   * sentiment row and is skipped below; otherwise a stock feedback line stands first. Example:
   * POSITIVE with [buyer "Great", merchant "Thanks"] gives a sentiment row "Great", then a right
   * row "Thanks". With no messages, only the feedback row is added.
   */
  private void showConversation(ConversationView view, Conversation conversation) {
    view.clearRows();
    if (features.isEnabled(Features.Feature.CRM_ALLOWS_COUPONS_IN_DIRECT_MESSAGE)
        && conversation.allow_merchant_response) {
      view.showAddCouponButton();
    }

    final Sentiment sentiment = conversation.sentiment;

    List<Message> messages;

    if (conversation.messages.isEmpty()) {
      bindFeedbackRowWithNoComment(view.addLeftRow(), sentiment, conversation.created_at);

      if (conversation.allow_merchant_response) {
        view.showAddCouponButton();
      }
    } else {
      messages = conversation.messages;

      // Add a row for sentiment / comment from customer
      if (sentiment == Sentiment.POSITIVE || sentiment == Sentiment.NEGATIVE) {
        final Message firstMessage = messages.get(0);
        if (firstMessage.type == Message.Type.COMMENT &&
            firstMessage.data.comment.commenter.equals(Commenter.BUYER)) {
          bindSentimentRow(view.addLeftRow(), sentiment, firstMessage.data.comment.content,
              firstMessage.created_at);
          messages = messages.subList(1, messages.size());
        } else {
          bindFeedbackRowWithNoComment(view.addLeftRow(), sentiment, conversation.created_at);
        }

        if (conversation.allow_merchant_response) {
          view.showAddCouponButton();
        }
      }

      // Messages of any other type, and comments from any other commenter, add no row.
      for (Message message : messages) {
        if (message.type == Message.Type.COMMENT && message.data.comment.commenter.equals(Commenter.BUYER)) {
          bindLeftRow(view.addLeftRow(), message.data.comment);
        } else if (message.type == Message.Type.COMMENT &&
            message.data.comment.commenter.equals(Commenter.MERCHANT)) {
          bindRightRow(view.addRightRow(), message.data.comment.content,
              message.data.comment.created_at);
        } else if (message.type == Message.Type.COUPON) {
          bindCouponRow(view.addCouponRow(), message.data.coupon.discount.name, message.created_at);
        }
      }
    }
  }

  /**
   * Only positive and negative sentiments get text; for any other sentiment the row the caller
   * added stays empty.
   */
  private void bindFeedbackRowWithNoComment(ConversationMessageLeftRow row, Sentiment sentiment,
      DateTime createdAt) {
    if (sentiment == Sentiment.POSITIVE) {
      bindSentimentRow(row, sentiment, res.getString(R.string.crm_no_comment_positive_feedback),
          createdAt);
    } else if (sentiment == Sentiment.NEGATIVE) {
      bindSentimentRow(row, sentiment, res.getString(R.string.crm_no_comment_negative_feedback),
          createdAt);
    }
  }

  /**
   * Any sentiment other than POSITIVE takes the negative format.
   */
  private String formatCreatorTimestampWithSentiment(Sentiment sentiment, DateTime createdAt) {
    final Date date = ProtoTimes.asDate(createdAt, locale);
    int formatId = sentiment == Sentiment.POSITIVE //
        ? R.string.crm_comment_positive_feedback //
        : R.string.crm_comment_negative_feedback;
    return res.phrase(formatId).put("date", mediumDateFormatter.format(date))
        .put("time", timeFormatter.format(date))
        .format()
        .toString();
  }

  /**
   * Fills the date format resource with a medium date and a time, both taken from the same Date.
   */
  private String formatCreatorTimestamp(DateTime createdAt) {
    final Date date = ProtoTimes.asDate(createdAt, locale);
    return res.phrase(R.string.date_format)
        .put("date", mediumDateFormatter.format(date))
        .put("time", timeFormatter.format(date))
        .format()
        .toString();
  }

  /**
   * Main thread only. Each token feeds the load subscription made in onEnterScope.
   */
  void setConversationToken(String token) {
    AndroidMainThreadEnforcer.checkMainThread();
    conversationToken.accept(token);
  }

  /**
   * A null result from Bills.toBill becomes an empty Optional, which the bill stream then skips.
   */
  private Optional<BillHistory> convertServerResponse(
      HandleSuccess<GetBillByTenderServerIdResponse> bill) {
    return Optional.ofNullable(Bills.toBill(bill.getResponse().bill, res, voidCompSettings.isVoidCompAllowed()));
  }

  Observable<Conversation> conversation() {
    return conversation;
  }

  /**
   * Equal consecutive values are suppressed.
   */
  Observable<Boolean> busy() {
    return busy.distinctUntilChanged();
  }
}

/*
 * A card screen where the user writes a message to a contact, optionally attaches a coupon, and
 * sends it through the dialogue service. The screen key only carries its parent crm path through
 * parceling, and its nested Presenter does the work. On load the presenter sets up the action bar
 * and wires streams for busy state, send-button enabling, send clicks and coupon display, each
 * ending when the view detaches. A send creates a conversation and then, if a discount is chosen,
 * a coupon on it, passing both calls the same uniqueKey, which survives saved state. Runner
 * supplies the contact and draft message and handles navigation, and AddCouponState holds the
 * chosen discount, which is reset on exit.
 */
package com.squareup.ui.crm.cards;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterActionName;
import com.squareup.analytics.RegisterViewName;
import com.squareup.api.items.Discount;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.container.spot.HasSpot;
import com.squareup.container.spot.Spot;
import com.squareup.container.spot.Spots;
import com.squareup.crm.DialogueServiceHelper;
import com.squareup.crm.events.CrmEvent;
import com.squareup.crm.util.RolodexContactHelper;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.protos.client.dialogue.Conversation;
import com.squareup.protos.client.dialogue.CreateCouponResponse;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.protos.common.Money;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.Features;
import com.squareup.shared.catalog.utils.Dineros;
import com.squareup.text.Formatter;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.ui.ErrorsBarPresenter;
import com.squareup.ui.ErrorsBarView;
import com.squareup.ui.WithComponent;
import com.squareup.ui.crm.coupon.AddCouponState;
import com.squareup.ui.crm.flow.InCrmScope;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Res;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;

import dagger.Subcomponent;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.UUID;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.mortar.MortarScope;
import shadow.mortar.ViewPresenter;

@CardScreen @WithComponent(SendMessageScreen.Component.class)
public class SendMessageScreen extends InCrmScope implements LayoutScreen, HasSpot {
  public static final Parcelable.Creator<SendMessageScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(in -> {
    // Reads back the parent key that doWriteToParcel writes after its super call.
    RegisterTreeKey parent = in.readParcelable(RegisterTreeKey.class.getClassLoader());
    return new SendMessageScreen(parent);
  });

  public SendMessageScreen(RegisterTreeKey crmPath) {
    super(crmPath);
  }

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.CRM_SEND_MESSAGE;
  }

  @Override public int screenLayout() {
    return R.layout.crm_send_message_view;
  }

  @Override public Spot getSpot(Context context) {
    return Spots.GROW_OVER;
  }

  @Override protected void doWriteToParcel(Parcel dest, int flags) {
    super.doWriteToParcel(dest, flags);
    dest.writeParcelable(crmPath, flags);
  }

  /**
   * The host of this screen: it supplies the contact and the starting text, opens the coupon
   * screen, and closes this one, with no conversation on cancel or with the new conversation after
   * a successful send.
   */
  public interface Runner {
    Contact getContactForSendMessageScreen();
    String getMessageForSendMessageScreen();
    void showAddCouponScreen(String message);
    void closeSendMessageScreen();
    void closeSendMessageScreen(Conversation conversation);
  }

  @Subcomponent
  public interface Component extends ErrorsBarView.Component {
    void inject(SendMessageView view);
  }

  static class Presenter extends ViewPresenter<SendMessageView> {
    private static final String KEY_UNIQUE_KEY = "uniqueKey";
    private final Analytics analytics;
    private final ErrorsBarPresenter errorBarPresenter;
    private final DialogueServiceHelper dialogue;

    private final Runner runner;

    private UUID uniqueKey;

    private final AddCouponState addCouponState;

    /**
     * Starts false and replays its latest value to new subscribers, so both enable subscriptions
     * in onLoad get a value at once.
     */
    private final BehaviorRelay<Boolean> busy = BehaviorRelay.createDefault(false);

    /**
     * The action bar's send button only pushes into this relay, so the click can be joined with
     * the latest discount before sending.
     */
    private final PublishRelay<Unit> onSendClicked = PublishRelay.create();

    private final Formatter<Money> shortMoneyFormatter;
    private final Res res;
    private final Features features;
    /**
     * Starts as an empty disposable so the dispose checks need no null test.
     */
    private Disposable sendMessageDisposable = Disposables.empty();

    @Inject Presenter(AddCouponState addCouponState, Analytics analytics, Runner runner,
        DialogueServiceHelper dialogo, ErrorsBarPresenter errorBarPresenter,
        Formatter<Money> shortMoneyFormatter, Res res, Features features) {
      this.addCouponState = addCouponState;
      this.analytics = analytics;
      this.runner = runner;
      this.errorBarPresenter = errorBarPresenter;
      this.dialogue = dialogo;
      this.shortMoneyFormatter = shortMoneyFormatter;
      this.res = res;
      this.features = features;
      // Limits the bar to one message, so repeated send failures do not pile up errors.
      this.errorBarPresenter.setMaxMessages(1);
    }

    @Override
    protected void onExitScope() {
      // Cancels any send still in flight, then clears the discount so the next time this scope is
      // entered it starts with no coupon.
      if (!sendMessageDisposable.isDisposed()) {
        sendMessageDisposable.dispose();
      }
      addCouponState.setDiscount(AddCouponState.NO_DISCOUNT);
      super.onExitScope();
    }

    @Override protected void onEnterScope(MortarScope scope) {
      analytics.logView(RegisterViewName.CRM_MESSAGING_CREATE_CONVERSATION);
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);
      SendMessageView view = getView();

      // The coupon container is only shown behind this feature flag; without it the layout keeps
      // its default visibility and the send warning stays visible.
      if (features.isEnabled(Features.Feature.CRM_ALLOWS_COUPONS_IN_DIRECT_MESSAGE)) {
        view.showAddCouponContainer();
      }
      view.setActionBarConfig(
          new MarinActionBar.Config.Builder().setUpButtonGlyphAndText(GlyphTypeface.Glyph.X,
              res.phrase(R.string.crm_send_message_title)
                  .put("name", RolodexContactHelper.getNonEmptyDisplayName(
                      runner.getContactForSendMessageScreen()))
                  .format())
              .showUpButton(() -> {
                Views.hideSoftKeyboard(view);
                runner.closeSendMessageScreen();
              })
              .setPrimaryButtonText(res.getString(R.string.crm_send_message_send))
              .showPrimaryButton(() -> onSendClicked.accept(Unit.INSTANCE))
              .build());

      // Each subscription is built by a supplier and disposed on detach, so a later onLoad with a
      // new view wires fresh ones.
      Rx2Views.disposeOnDetach(view, () -> busy.distinctUntilChanged()
          .subscribe(isBusy -> {
            AndroidMainThreadEnforcer.checkMainThread();
            // While busy, the up button and the message field are disabled and the progress bar
            // fades in.
            view.setActionBarUpButtonEnabled(!isBusy);
            view.setEnabled(!isBusy);
            view.showProgress(isBusy);
          }));

      Rx2Views.disposeOnDetach(view,
          () -> Observable.combineLatest(busy, view.messageIsBlank(), (isBusy, isBlank) -> !isBusy
              && !isBlank)
              .distinctUntilChanged()
              .subscribe(enable -> {
                AndroidMainThreadEnforcer.checkMainThread();
                view.setActionBarPrimaryButtonEnabled(enable);
              }));

      // Each click is paired with the latest discount; clicks made before discount() has emitted
      // are dropped by withLatestFrom.
      Rx2Views.disposeOnDetach(view, () -> onSendClicked.withLatestFrom(addCouponState.discount(),
          (unit, discount) -> discount).subscribe(discount -> {
            AndroidMainThreadEnforcer.checkMainThread();
            analytics.logAction(RegisterActionName.CRM_MESSAGING_CREATE_CONVERSATION_SEND);
            analytics.logEvent(new CrmEvent(RegisterActionName.CRM_MESSAGING_CREATE_CONVERSATION_SEND));
            // The message text is read at click time, not at load time.
            onSendPressed(view, view.getMessage(), discount);
          }));

      Rx2Views.disposeOnDetach(view,
          () -> addCouponState.discount().subscribe(discount -> {
            AndroidMainThreadEnforcer.checkMainThread();
            // Compares by reference with the NO_DISCOUNT sentinel, so only that exact object shows
            // the add button.
            if (discount != AddCouponState.NO_DISCOUNT) {
              view.showCouponRow(
                  res.phrase(R.string.crm_add_coupon_amount)
                      .put("amount", shortMoneyFormatter.format(Dineros.toMoney(discount.amount)))
                      .format().toString());
            } else {
              view.showAddCouponButton();
            }
          }));

      // A null bundle means a fresh load: a new key is made, focus is set and the runner's text is
      // prefilled. Otherwise the key stored by onSave is restored and the text is left as the view
      // holds it.
      if (savedInstanceState == null) {
        uniqueKey = UUID.randomUUID();
        view.setInitialFocus();
        view.showMessage(runner.getMessageForSendMessageScreen());
      } else {
        uniqueKey = UUID.fromString(savedInstanceState.getString(KEY_UNIQUE_KEY));
      }
    }

    @Override protected void onSave(Bundle outState) {
      outState.putString(KEY_UNIQUE_KEY, uniqueKey.toString());
    }

    void onSendPressed(SendMessageView view, String message, Discount discount) {
      Views.hideSoftKeyboard(view);

      // The contact is read from the runner at send time.
      String customerToken = runner.getContactForSendMessageScreen().contact_token;

      // Any earlier send chain is cancelled, so at most one request chain is active at a time.
      if (!sendMessageDisposable.isDisposed()) {
        sendMessageDisposable.dispose();
      }

      sendMessageDisposable = dialogue.createConversation(customerToken, message, uniqueKey)
          .flatMap(result -> {
            if (result instanceof SuccessOrFailure.HandleSuccess) {
              // With no coupon, the conversation result is rewrapped as a CreateCouponResponse
              // carrying the same status and conversation, so both branches emit one type to the
              // subscriber below.
              if(discount == AddCouponState.NO_DISCOUNT) {
                return Single.just(new SuccessOrFailure.HandleSuccess<>(
                    new CreateCouponResponse.Builder().status(result.getOkayResponse().status)
                        .conversation(result.getOkayResponse().conversation)
                    .build()));
              }

              // The coupon is created on the new conversation's token with the same uniqueKey used
              // for the conversation.
              return dialogue.createCoupon(result.getOkayResponse().conversation.token,
                  discount, uniqueKey);
            } else {
              // On a conversation failure the error is shown here and never() emits nothing, so
              // the subscriber below only ever sees coupon results or the rewrapped success.
              showErrorBar();
              return Single.never();
            }
          })
          .toObservable()
          .doOnSubscribe(d -> busy.accept(true))
          .subscribe(result -> {
            // On success busy is not cleared; the screen closes with the new conversation instead.
            if (result instanceof SuccessOrFailure.HandleSuccess) {
              Views.hideSoftKeyboard(view);
              analytics.logAction(RegisterActionName.CRM_MESSAGING_SHOW_CONVERSATION_SEND);
              analytics.logEvent(
                  new CrmEvent(RegisterActionName.CRM_MESSAGING_SHOW_CONVERSATION_SEND));
              runner.closeSendMessageScreen(result.getOkayResponse().conversation);
            } else {
              showErrorBar();
            }
          });
    }

    private void showErrorBar() {
      // Clearing busy re-enables the up button, the message field and (when text is present) the
      // send button through the onLoad subscriptions.
      busy.accept(false);
      errorBarPresenter.addError("", res.getString(R.string.crm_send_message_error));
    }

    void onAddCouponClicked() {
      // Passes the current draft so the runner can carry it to the coupon screen.
      runner.showAddCouponScreen(getView().getMessage());
    }

    void onRemoveCouponClicked() {
      // Setting NO_DISCOUNT is the value the onLoad discount subscription turns into showing the
      // add-coupon button.
      addCouponState.setDiscount(AddCouponState.NO_DISCOUNT);
    }
  }
}

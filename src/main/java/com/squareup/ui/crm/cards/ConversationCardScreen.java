/*
 * Card screen that shows one conversation inside the CRM scope. Its Runner gives the conversation
 * token and handles closing, adding a coupon and opening bill history. When the Presenter loads,
 * it sets up the action bar, passes the token to the embedded ConversationView, and subscribes to
 * that view's streams, ending each subscription when the card view detaches. The screen saves its
 * path to a parcel so it can be restored.
 */
package com.squareup.ui.crm.cards;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.analytics.RegisterViewName;
import com.squareup.billhistory.model.BillHistory;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.ErrorsBarView;
import com.squareup.ui.WithComponent;
import com.squareup.ui.crm.ConversationView;
import com.squareup.ui.crm.flow.InCrmScope;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Strings;
import com.squareup.util.rx2.Rx2Views;

import dagger.Subcomponent;

import javax.inject.Inject;

import shadow.mortar.ViewPresenter;

@WithComponent(ConversationCardScreen.Component.class)
@CardScreen
public class ConversationCardScreen extends InCrmScope implements LayoutScreen {

  /**
   * Contract the presenter uses both to get the conversation token and to leave or move on from
   * this card.
   */
  public interface Runner {
    String getConversationTokenForConversationScreen();
    void closeConversationScreen();

    void showAddCouponScreen();
    void showBillHistoryScreen(BillHistory billHistory);
  }

  public static final Parcelable.Creator<ConversationCardScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(inParcel -> {
        // Reads back the path that doWriteToParcel writes as crmPath.
        RegisterTreeKey path = inParcel.readParcelable(RegisterTreeKey.class.getClassLoader());
        return new ConversationCardScreen(path);
      });

  public ConversationCardScreen(RegisterTreeKey path) {
    super(path);
  }

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.CRM_CONVERSATION;
  }

  @Override public int screenLayout() {
    return R.layout.crm_conversation_card_view;
  }

  @Override protected void doWriteToParcel(Parcel dest, int flags) {
    super.doWriteToParcel(dest, flags);
    dest.writeParcelable(crmPath, flags);
  }

  /**
   * Extends the ConversationView and ErrorsBarView components, so one component can inject the
   * nested views as well as the card view.
   */
  @Subcomponent
  public interface Component extends ConversationView.Component, ErrorsBarView.Component {
    void inject(ConversationCardView view);
  }

  static class Presenter extends ViewPresenter<ConversationCardView> {
    private final Runner runner;

    @Inject Presenter(Runner runner) {
      this.runner = runner;
    }

    @Override protected void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);

      ConversationCardView cardView = getView();
      // The up button starts as a bare back arrow that closes the conversation. Its text is set
      // later, once a contact name arrives.
      cardView.setActionBarConfig(new MarinActionBar.Config.Builder()
          .setUpButtonGlyphNoText(GlyphTypeface.Glyph.BACK_ARROW, null)
          .showUpButton(runner::closeConversationScreen)
          .build());

      // The token is passed before any subscription is made to the conversation view's streams.
      cardView.setConversationToken(runner.getConversationTokenForConversationScreen());

      // Each subscription is tied to the card view, so it is disposed when the view detaches.
      Rx2Views.disposeOnDetach(cardView, () -> cardView.conversationView().conversation()
          .subscribe(conversation -> {
            // Only a contact with a non-blank name changes the up-button text. A null contact or a
            // name made only of spaces leaves the bare arrow.
            if (conversation.contact != null && !Strings.isBlank(conversation.contact.name)) {
              cardView.setActionBarUpButtonTextBackArrow(conversation.contact.name);
            }
          }));

      Rx2Views.disposeOnDetach(cardView, () -> cardView.conversationView().busy()
          .subscribe(busy -> cardView.setActionBarUpButtonEnabled(!busy)));

      Rx2Views.disposeOnDetach(cardView, () -> cardView.conversationView().onAddCouponClicked()
          .subscribe(__ -> runner.showAddCouponScreen()));

      Rx2Views.disposeOnDetach(cardView, () -> cardView.conversationView().onBillHistoryClicked()
          .subscribe(runner::showBillHistoryScreen));
    }
  }
}

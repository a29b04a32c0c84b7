/*
 * Defines the navigation key for the third-party card screen, carrying the other tender type and a
 * note into the tender scope. It names the layout and the analytics name. Its soft input mode
 * keeps the keyboard shown and resizes the window. It writes type and note to a Parcel after the
 * parent's data so readFromParcel can rebuild the key. Its Dagger subcomponent binds
 * PayThirdPartyCardPresenter as the AbstractThirdPartyCardPresenter the view receives.
 */
package com.squareup.ui.tender;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.analytics.RegisterViewName;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.HasSoftInputModeForPhone;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.sdk.reader.api.R;
import com.squareup.server.account.status.OtherTenderType;
import com.squareup.ui.WithComponent;
import com.squareup.util.Parcels;

import dagger.Binds;
import dagger.Subcomponent;

import com.squareup.workflow.pos.SoftInputMode;

@CardScreen
@WithComponent(PayThirdPartyCardScreen.Component.class)
public final class PayThirdPartyCardScreen extends InTenderScope
    implements LayoutScreen, HasSoftInputModeForPhone {

  public static final Parcelable.Creator<PayThirdPartyCardScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(PayThirdPartyCardScreen::readFromParcel);

  final OtherTenderType type;
  final String note;

  public PayThirdPartyCardScreen(OtherTenderType type, String note) {
    super(TenderScope.INSTANCE);
    this.type = type;
    this.note = note;
  }

  @Override public RegisterViewName getAnalyticsName() {
    return RegisterViewName.PAYMENT_FLOW_THIRD_PARTY_CARD;
  }

  @Override public SoftInputMode getSoftInputMode() {
    return SoftInputMode.ALWAYS_SHOW_RESIZE;
  }

  /**
   * type is written before note, and readFromParcel reads them back in that order; changing one
   * side alone would mix up the fields.
   */
  @Override public void doWriteToParcel(Parcel dest, int flags) {
    super.doWriteToParcel(dest, flags);
    Parcels.writeProtoMessage(dest, type);
    dest.writeString(note);
  }

  private static PayThirdPartyCardScreen readFromParcel(Parcel parcel) {
    return new PayThirdPartyCardScreen(Parcels.readProtoMessage(parcel, OtherTenderType.class),
        parcel.readString());
  }

  @Override
  public int screenLayout() {
    return R.layout.pay_third_party_card_view;
  }

  @Subcomponent(modules = PayThirdPartyCardScreen.Module.class)
  public interface Component extends PayThirdPartyCardView.Component {
  }

  @dagger.Module
  public static abstract class Module {
    /**
     * Requests for the abstract presenter in this component resolve to PayThirdPartyCardPresenter,
     * which is what the view's presenter field receives.
     */
    @Binds abstract AbstractThirdPartyCardPresenter providePresenter(
        PayThirdPartyCardPresenter presenter);
  }
}

/*
 * Groups three EMV warning screens that share the SwipeDipTapEmvWarningScreen base and its
 * component factory and differ only in glyph, title and message. Each getInitialScreenData gives a
 * default button carrying EMV_SESSION_CANCEL_PAYMENT with the cancel-payment label. That behavior
 * type is the one EmvPaymentTakingWarningScreenRunner handles behind a permission check. Each
 * CREATOR restores its screen by reading back only the parent EmvScope from the parcel.
 */
package com.squareup.ui.buyer.error;

import static com.squareup.ui.main.errors.WarningScreenButtonConfig.ButtonBehaviorType.EMV_SESSION_CANCEL_PAYMENT;

import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.glyph.GlyphTypeface.Glyph;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.buyer.emv.EmvScope;
import com.squareup.ui.main.errors.WarningScreenData;
import com.squareup.util.Res;

public interface EmvConcreteWarningScreens {

  @WithComponent.FromFactory(SwipeDipTapEmvWarningScreen.ComponentFactory.class)
  final class EmvTechnicalFallback extends SwipeDipTapEmvWarningScreen {
    public EmvTechnicalFallback(EmvScope parentScope) {
      super(parentScope);
    }

    /**
     * Uses the swipe glyph with the fallback title and message; texts are passed as resource ids
     * rather than resolved strings.
     */
    @Override protected WarningScreenData getInitialScreenData(Res res) {
      return new WarningScreenData.Builder()
          .defaultButton(EMV_SESSION_CANCEL_PAYMENT, R.string.emv_cancel_payment)
          .glyph(Glyph.HUD_SWIPE)
          .messageId(R.string.emv_tech_fallback_msg)
          .titleId(R.string.emv_fallback_title)
          .build();
    }

    /**
     * Reads the EmvScope with its own class loader; the read must line up with how the base class
     * writes the parent scope.
     */
    public static final Parcelable.Creator<EmvTechnicalFallback> CREATOR =
        ContainerTreeKey.PathCreator.fromParcel(parcel -> {
          EmvScope emvScope = parcel.readParcelable(EmvScope.class.getClassLoader());
          return new EmvTechnicalFallback(emvScope);
        });
  }

  @WithComponent.FromFactory(SwipeDipTapEmvWarningScreen.ComponentFactory.class)
  final class CardRemovedDuringPayment extends SwipeDipTapEmvWarningScreen {
    public CardRemovedDuringPayment(EmvScope parentScope) {
      super(parentScope);
    }

    /**
     * Same cancel button as the other screens; only the not-usable chip glyph and the card-removed
     * texts differ.
     */
    @Override protected WarningScreenData getInitialScreenData(Res res) {
      return new WarningScreenData.Builder()
          .glyph(Glyph.HUD_CHIP_CARD_NOT_USABLE)
          .messageId(R.string.emv_card_removed_msg_not_canceled)
          .titleId(R.string.emv_card_removed_title)
          .defaultButton(EMV_SESSION_CANCEL_PAYMENT, R.string.emv_cancel_payment)
          .build();
    }

    public static final Parcelable.Creator<CardRemovedDuringPayment> CREATOR =
        ContainerTreeKey.PathCreator.fromParcel(parcel -> {
          EmvScope emvScope = parcel.readParcelable(EmvScope.class.getClassLoader());
          return new CardRemovedDuringPayment(emvScope);
        });
  }

  @WithComponent.FromFactory(SwipeDipTapEmvWarningScreen.ComponentFactory.class)
  final class ReinsertCard extends SwipeDipTapEmvWarningScreen {
    public ReinsertCard(EmvScope parentScope) {
      super(parentScope);
    }

    /**
     * Pairs the usable-chip glyph with the card-error title and message.
     */
    @Override protected WarningScreenData getInitialScreenData(Res res) {
      return new WarningScreenData.Builder()
          .glyph(Glyph.HUD_CHIP_CARD_USABLE)
          .messageId(R.string.emv_card_error_message)
          .titleId(R.string.emv_card_error_title)
          .defaultButton(EMV_SESSION_CANCEL_PAYMENT, R.string.emv_cancel_payment)
          .build();
    }

    public static final Parcelable.Creator<ReinsertCard> CREATOR =
        ContainerTreeKey.PathCreator.fromParcel(parcel -> {
          EmvScope emvScope = parcel.readParcelable(EmvScope.class.getClassLoader());
          return new ReinsertCard(emvScope);
        });
  }
}

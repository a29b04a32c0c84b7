/*
 * Describes the manual credit card entry screen as a navigation key in the tender scope. It
 * carries the ManualCardEntryScreenData the presenter reads on load, names the layout and
 * analytics view, and asks for a keyboard that is always shown and resizes the window. It writes
 * itself to a Parcel for restoring, and CREATOR reads the fields back in the order doWriteToParcel
 * writes them.
 */
package com.squareup.checkoutflow.manualcardentry;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.analytics.RegisterViewName;
import com.squareup.checkoutflow.selecttender.tenderoption.ManualCardEntryScreenData;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.HasSoftInputModeForPhone;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.LinkSpanData;
import com.squareup.ui.WithComponent;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.ui.tender.InTenderScope;
import com.squareup.ui.tender.TenderScopeTreeKey;

import dagger.Subcomponent;

import com.squareup.workflow.pos.SoftInputMode;

@CardScreen
@WithComponent(PayCreditCardScreen.Component.class)
public final class PayCreditCardScreen extends InTenderScope
        implements LayoutScreen, HasSoftInputModeForPhone {

    /**
     * Tutorial event the presenter posts each time the screen loads.
     */
    public static final String SHOWN = "Shown PayCardCreditScreen";

    public final ManualCardEntryScreenData screenData;

    public PayCreditCardScreen(TenderScopeTreeKey parentTreeKey,
            ManualCardEntryScreenData screenData) {
        super(parentTreeKey);
        this.screenData = screenData;
    }

    @Override public RegisterViewName getAnalyticsName() {
        return RegisterViewName.PAYMENT_FLOW_CARD;
    }

    @Override public SoftInputMode getSoftInputMode() {
        return SoftInputMode.ALWAYS_SHOW_RESIZE;
    }

    /**
     * Reads the title, the link-span data, the limits flag as an int, then the parent key,
     * matching the write order. Reordering either side breaks restores. The parent is cast to
     * TenderScopeTreeKey, so it must have been one when written.
     */
    public static final Parcelable.Creator<PayCreditCardScreen> CREATOR = ContainerTreeKey.PathCreator.fromParcel(
            inputParcel -> {
                String title = inputParcel.readString();
                LinkSpanData linkSpanData = LinkSpanData.deserialize(inputParcel);
                // Any nonzero int reads as true; the writer stores 1 for true and 0 for false.
                boolean ignoreTransactionLimits = inputParcel.readInt() != 0;
                ManualCardEntryScreenData screenData = new ManualCardEntryScreenData(title, linkSpanData,
                        ignoreTransactionLimits);
                RegisterTreeKey parentTreeKey = inputParcel.readParcelable(
                        RegisterTreeKey.class.getClassLoader());
                return new PayCreditCardScreen((TenderScopeTreeKey) parentTreeKey, screenData);
            });

    @Override protected void doWriteToParcel(Parcel outputParcel, int flags) {
        outputParcel.writeString(screenData.getTitle());
        screenData.getLinkSpanData().serialize(outputParcel);
        outputParcel.writeInt(screenData.getIgnoreTransactionLimits() ? 1 : 0);
        outputParcel.writeParcelable(getParentKey(), flags);
    }

    @Override public int screenLayout() {
        return R.layout.pay_credit_card_screen_view;
    }

    @Subcomponent
    public interface Component {

        /**
         * Used to supply the screen's view with its injected members.
         */
        void inject(PayCreditCardScreenView target);
    }
}

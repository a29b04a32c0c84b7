/*
 * Declares the card-layer screen, inside the tender scope, where an order ticket name is entered;
 * it names the layout to inflate, the analytics view name, and a subcomponent that injects
 * TenderOrderTicketNameView.
 */
package com.squareup.ui.tender;

import android.os.Parcelable;

import com.squareup.analytics.RegisterViewName;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;

import dagger.Subcomponent;

@SuppressWarnings("UnnecessaryInterfaceModifier")
@CardScreen
@WithComponent(TenderOrderTicketNameScreen.Component.class)
public final class TenderOrderTicketNameScreen extends InTenderScope implements LayoutScreen {
    @SuppressWarnings("UnnecessaryInterfaceModifier")
    @Subcomponent
    public interface Component {
        void inject(TenderOrderTicketNameView view);
    }

    /**
     * The screen holds no state, so restoring from a parcel reads nothing and builds a new
     * instance.
     */
    public static final Parcelable.Creator<TenderOrderTicketNameScreen> CREATOR = ContainerTreeKey.PathCreator.fromParcel(parcel -> new TenderOrderTicketNameScreen());
    /**
     * Always parented to the TenderScope singleton.
     */
    TenderOrderTicketNameScreen() {
        super(TenderScope.INSTANCE);
    }

    @Override
    public RegisterViewName getAnalyticsName() {
        return RegisterViewName.PAYMENT_FLOW_ENTER_TICKET_BEFORE;
    }

    @Override
    public int screenLayout() {
        return R.layout.tender_order_ticket_name_view;
    }
}

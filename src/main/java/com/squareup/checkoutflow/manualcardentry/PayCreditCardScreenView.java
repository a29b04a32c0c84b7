/*
 * Android view for manual credit card entry that hands its behavior to an injected presenter. The
 * constructor injects the presenter from the screen component reached through the context.
 * Attaching binds the warning and tender views, registers with the presenter, wires the tender
 * button and shows the keyboard; detaching unregisters. The presenter then drives the view through
 * the PAN warning and charge button methods, which need the fields bound at attach time.
 */
package com.squareup.checkoutflow.manualcardentry;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.squareup.dagger.Components;
import com.squareup.debounce.Debouncers;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;
import com.squareup.widgets.MessageView;

import javax.inject.Inject;

public class PayCreditCardScreenView extends AbstractPayCardScreenView {
    @Inject PayCreditCardPresenter presenter;
    private MessageView panWarningView;
    private View tenderButton;

    public PayCreditCardScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Components.component(context, PayCreditCardScreen.Component.class).inject(this);
    }

    @Override PayCardPresenter<PayCreditCardScreenView> getPresenter() {
        return presenter;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Views are looked up before takeView so the warning and button fields are already set
        // when the presenter starts calling back into this view.
        bindViews();

        presenter.takeView(this);
        // The listener is debounced so rapid repeated taps do not each reach
        // onTenderButtonClicked.
        tenderButton.setOnClickListener(Debouncers.debounce(v -> presenter.onTenderButtonClicked()));
        Views.showSoftKeyboard(this, true);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The presenter releases the view before the superclass detaches it.
        presenter.dropView(this);

        super.onDetachedFromWindow();
    }

    @Override public void showPanWarning(int warningString) {
        panWarningView.setText(warningString);
        panWarningView.setVisibility(VISIBLE);
    }

    @Override public void hidePanWarning() {
        panWarningView.setVisibility(GONE);
    }

    @Override void updateChargeButton(boolean enabled) {
        tenderButton.setEnabled(enabled);
    }

    @Override public void onWindowFocusChanged(boolean hasWindowFocus) {
        presenter.onWindowFocusChanged(hasWindowFocus);
        super.onWindowFocusChanged(hasWindowFocus);
    }

    private void bindViews() {
        panWarningView = (MessageView) Views.findById(this, R.id.pay_card_screen_pan_warning);
        tenderButton = Views.findById(this, R.id.pay_credit_card_tender_button);
    }
}

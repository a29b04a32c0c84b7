/*
 * Shows the order ticket name field with a next button, a cardholder-name status line and a
 * progress indicator, and passes user actions to the injected presenter. Injection happens in the
 * constructor through the screen's component; onAttachedToWindow binds child views, wires
 * listeners and then calls presenter.takeView, and onDetachedFromWindow calls dropView. The next
 * button is enabled only while the field is non-empty, and both the keyboard action and a tap
 * recheck that before calling onInputOrderName. The presenter drives the view back through the
 * package-private setters.
 */
package com.squareup.ui.tender;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.debounce.DebouncedOnEditorActionListener;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.glyph.SquareGlyphDrawable;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.marketfont.MarketFont;
import com.squareup.marketfont.MarketTextView;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.EmptyTextWatcher;
import com.squareup.util.Device;
import com.squareup.util.Views;

import javax.inject.Inject;

import shadow.com.squareup.workflow.ui.HandlesBack;

public class TenderOrderTicketNameView extends LinearLayout implements HandlesBack {
    @Inject Device device;
    @Inject TenderOrderTicketNamePresenter presenter;

    private EditText orderTicketName;
    private TextView nextView;
    private MarketTextView cardholderNameStatus;
    private View progressView;
    private View nextButtonWrapper;
    private ActionBarView actionBarView;

    public TenderOrderTicketNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout editor has no component to inject from, so injection is skipped there and the
        // injected fields stay null.
        if (isInEditMode()) {
            return;
        }
        Components.component(context, TenderOrderTicketNameScreen.Component.class).inject(this);
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Must run first: every listener and the enable check below dereference the bound child
        // views.
        bindViews();

        Views.findById(this, R.id.order_name_cardholder_name_status)
                .setOnClickListener(new DebouncedOnClickListener() {
                    @Override public void doClick(View v) {
                        presenter.onCardholderStatusClicked();
                    }
                });

        orderTicketName.setImeActionLabel(getResources().getString(R.string.save), EditorInfo.IME_ACTION_DONE);
        orderTicketName.setOnEditorActionListener(new DebouncedOnEditorActionListener() {
            @Override public boolean doOnEditorAction(TextView v, int actionId, KeyEvent event) {
                // A Done press while the button is disabled (empty field) returns false, leaving
                // the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_DONE && nextView.isEnabled()) {
                    presenter.onInputOrderName();
                    return true;
                } else {
                    return false;
                }
            }
        });

        orderTicketName.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(@SuppressWarnings("NullableProblems") Editable s) {
                super.afterTextChanged(s);
                // Keeps the button in step with typing: clearing the field to an empty string
                // disables it, and typing one character enables it.
                enableNextButton(!getOrderTicketName().isEmpty());
            }
        });

        SquareGlyphDrawable nameGlyph = new SquareGlyphDrawable.Builder(getResources())
                .glyph(GlyphTypeface.Glyph.RECEIPT)
                .colorId(R.color.marin_dark_gray)
                .build();

        orderTicketName.setCompoundDrawables(nameGlyph, null, null, null);

        // Sets the initial state for text already in the field, since the watcher only fires on
        // later changes.
        enableNextButton(!getOrderTicketName().isEmpty());

        nextView.setOnClickListener(new DebouncedOnClickListener() {
            @Override public void doClick(View v) {
                if (nextView.isEnabled()) {
                  presenter.onInputOrderName();
                }
            }
        });

        if (device.isTablet()) {
            Views.expandTouchArea(nextButtonWrapper, nextView);
        }

        // Called last so the presenter gets fully wired views when it starts setting text, status
        // and focus.
        presenter.takeView(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // On tablets the field's right padding equals the measured width of the next-button
        // wrapper, so typed text does not run under the button; the width is read after
        // super.onMeasure has measured the children.
        if (device.isTablet()) {
            orderTicketName.setPadding(orderTicketName.getPaddingLeft(),
                                       orderTicketName.getPaddingTop(),
                                       nextButtonWrapper.getMeasuredWidth(),
                                       orderTicketName.getPaddingBottom());
        }
    }

    @Override protected void onDetachedFromWindow() {
        // Dropped before super so the presenter stops using the view before it leaves the window.
        presenter.dropView(this);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onBackPressed() {
        presenter.onCanceled();

        // Always consumes the back press; what happens next is up to onCanceled.
        return true;
    }

    String getOrderTicketName() {
        return orderTicketName.getText().toString();
    }

    void selectAllText() {
        orderTicketName.selectAll();
    }

    void setOrderTicketName(String name) {
        orderTicketName.setText(name);
        // Places the cursor after the last character, e.g. at index 5 for a five-letter name.
        orderTicketName.setSelection(name.length());
    }

    void requestInitialFocus() {
        // Posted to the field's message queue so focus and the soft keyboard are requested after
        // the current UI work finishes.
        orderTicketName.post(() -> {
            orderTicketName.requestFocus();
            Views.showSoftKeyboard(orderTicketName);
        });
    }

    void setCardholderNameStatus(String string) {
        cardholderNameStatus.setText(string);
    }

    /**
     * Clickable status is styled medium weight and blue, non-clickable default weight and medium
     * gray; the click listener set on attach only receives clicks while clickable is true.
     */
    void setCardholderClickable(boolean clickable) {
        if (clickable) {
            cardholderNameStatus.setWeight(MarketFont.Weight.MEDIUM);
            cardholderNameStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.marin_blue));
        } else {
            cardholderNameStatus.setWeight(MarketFont.Weight.DEFAULT);
            cardholderNameStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.marin_medium_gray));
        }

        cardholderNameStatus.setClickable(clickable);
    }

    void setProgressVisible(boolean visible) {
        Views.setVisibleOrGone(progressView, visible);
    }

    void enableNextButton(boolean enabled) {
        nextView.setEnabled(enabled);
    }

    public MarinActionBar getActionBar() {
        return actionBarView.getPresenter();
    }

    private void bindViews() {
        actionBarView = Views.findById(this, R.id.stable_action_bar);
        nextView = findViewById(R.id.order_ticket_next);
        orderTicketName = Views.findById(this, R.id.order_ticket_name_field);
        cardholderNameStatus = Views.findById(this, R.id.order_name_cardholder_name_status);
        progressView = Views.findById(this, R.id.order_name_fetch_progress);
        nextButtonWrapper = findViewById(R.id.next_button_wrapper);
    }
}

/*
 * View for the reader detail card. It is injected with its Presenter when constructed. When
 * attached, it binds its child views, wires the identify and forget buttons, and then hands itself
 * to the presenter; on detach it drops itself from the presenter. Its DetailDelegate.View methods
 * set text and show or hide sections. The battery area shows a glyph, a text, or both, depending
 * on which method the delegate calls.
 */
package com.squareup.ui.settings.paymentdevices;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.cardreader.BatteryLevel;
import com.squareup.cardreader.BatteryLevelResources;
import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.ConfirmButton;
import com.squareup.ui.XableEditText;
import com.squareup.util.Views;
import com.squareup.widgets.MessageView;
import com.squareup.widgets.PairLayout;
import com.squareup.widgets.list.NameValueRow;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CardReaderDetailCardView extends PairLayout implements DetailDelegate.View {

  /** Color state list used to tint the battery glyph. */
  private static int DEFAULT_GLYPH_COLOR_ID = R.color.marin_text_selector_list;

  @Inject CardReaderDetailCardScreen.Presenter presenter;

  private ActionBarView actionBarView;

  private TextView statusHeadline;
  private MessageView statusAdvice;

  private XableEditText nameRow;

  private NameValueRow connectionRow;
  private NameValueRow acceptsRow;
  private NameValueRow firmwareRow;
  private NameValueRow serialNumberRow;
  private NameValueRow statusRow;
  private ImageView batteryGlyph;
  private TextView batteryText;
  private MessageView helpMessage;

  private ViewGroup bleActions;
  private Button identifyButton;
  private ConfirmButton forgetButton;
  /**
   * Title, field, helper and border of the nickname section, shown or hidden together by
   * setNickNameSectionVisible; the list is filled in bindViews.
   */
  private final List<View> nameViews = new ArrayList<>();

  public CardReaderDetailCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection happens in the constructor, so presenter is already set when onAttachedToWindow
    // uses it.
    Components.component(context, CardReaderDetailCardScreen.Component.class)
        .inject(this);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Views must be bound before the listeners are set and before takeView, because the
    // presenter's onLoad calls getActionBar and the delegate setters, which use these fields.
    bindViews();

    // Identify taps go to the presenter through a debounced listener; forget goes through
    // ConfirmButton's confirm listener, so it runs only once the button reports confirmation.
    Views.findById(this, R.id.identify_reader_button).setOnClickListener(
        new DebouncedOnClickListener() {
          @Override public void doClick(View v) {
            presenter.identifyReader();
          }
        });
    forgetButton.setOnConfirmListener(
        () -> presenter.forgetReader()
    );

    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // The presenter lets go of this view before the base detach work runs.
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  MarinActionBar getActionBar() {
    // The presenter's onLoad configures the action bar through this.
    return actionBarView.getPresenter();
  }

  @Override public void hideStatusSection() {
    Views.setVisibleOrGone(statusHeadline, false);
    Views.setVisibleOrGone(statusAdvice, false);
  }

  @Override public void showStatusSection(CharSequence headline, CharSequence messageText) {
    Views.setVisibleOrGone(statusHeadline, true);
    statusHeadline.setText(headline);

    // Sets the headline, then reuses the advice path, so both status views end up visible.
    showStatusSectionAdvice(messageText);
  }

  @Override public void showStatusSectionAdvice(CharSequence messageText) {
    Views.setVisibleOrGone(statusAdvice, true);
    statusAdvice.setText(messageText);
  }

  @Override public void showWirelessActions() {
    // Only ever made visible; nothing in this view hides bleActions again.
    bleActions.setVisibility(View.VISIBLE);
  }

  @Override public void setIdentifyButtonVisibility(boolean visible) {
    Views.setVisibleOrGone(identifyButton, visible);
  }

  @Override public void setNickNameSectionVisible(boolean visible) {
    for (View view : nameViews) {
      Views.setVisibleOrGone(view, visible);
    }
  }

  @Override public void setNickNameEnabled(boolean enabled) {
    nameRow.setEnabled(enabled);
  }

  @Override
  public void setName(String name) {
    nameRow.setText(name);
  }

  @Override
  public void setStatusValue(CharSequence statusText) {
    statusRow.setValue(statusText);
  }

  @Override
  public void setConnectionValue(CharSequence connectionText) {
    connectionRow.setValue(connectionText);
  }

  @Override
  public void setAcceptsValue(CharSequence acceptsText) {
    acceptsRow.setValue(acceptsText);
  }

  @Override
  public void setFirmwareVersion(String firmwareVersion) {
    firmwareRow.setValue(firmwareVersion);
  }

  @Override
  public void setHelpMessage(CharSequence helpMessageText) {
    helpMessage.setText(helpMessageText);
  }

  @Override
  public void setBatteryLevel(BatteryLevel batteryLevel) {
    // Shows the glyph alone and hides the text view.
    setBatteryGlyph(getBatteryGlyph(batteryLevel));
  }

  @Override
  public void setBatteryLevel(BatteryLevel batteryLevel, CharSequence prefix) {
    // Shows the glyph together with the prefix text.
    setBatteryGlyphAndText(getBatteryGlyph(batteryLevel), prefix);
  }

  @Override
  public void blankBatteryLevel(String text) {
    // Replaces the glyph with plain text; the glyph is hidden.
    setBatteryText(text);
  }

  @Override
  public void setSerialNumber(String serialNumber) {
    serialNumberRow.setValue(serialNumber);
  }

  public String getNickName() {
    // Read by the presenter's Save action as the new stored name.
    return nameRow.getText().toString();
  }

  private Drawable getBatteryGlyph(BatteryLevel batteryLevel) {
    // The glyph is tinted with the selector color list named by DEFAULT_GLYPH_COLOR_ID.
    return BatteryLevelResources.buildBatteryDrawableNormal(batteryLevel, DEFAULT_GLYPH_COLOR_ID,
        getResources());
  }

  /** Show a text field instead of a battery glyph. */
  private void setBatteryText(CharSequence textFormat) {
    Views.setVisibleOrGone(batteryGlyph, false);
    Views.setVisibleOrGone(batteryText, true);
    batteryText.setText(textFormat);
  }

  private void setBatteryGlyph(Drawable batteryDrawable) {
    Views.setVisibleOrGone(batteryGlyph, true);
    Views.setVisibleOrGone(batteryText, false);
    batteryGlyph.setImageDrawable(batteryDrawable);
  }

  private void setBatteryGlyphAndText(Drawable batteryDrawable, CharSequence prefix) {
    Views.setVisibleOrGone(batteryGlyph, true);
    Views.setVisibleOrGone(batteryText, true);
    batteryGlyph.setImageDrawable(batteryDrawable);
    batteryText.setText(prefix);
  }

  private void bindViews() {
    // Each lookup is cast to the widget type the layout must have at that id; a mismatch fails
    // with ClassCastException when the view is attached.
    actionBarView = (ActionBarView) Views.findById(this, R.id.stable_action_bar);
    statusHeadline = (TextView) Views.findById(this, R.id.reader_status_headline);
    statusAdvice = (MessageView) Views.findById(this, R.id.reader_status_advice);

    nameRow = (XableEditText) Views.findById(this, R.id.reader_detail_name_row);
    statusRow = (NameValueRow) Views.findById(this, R.id.reader_status_row);
    batteryGlyph = (ImageView) Views.findById(this, R.id.reader_battery_glyph);
    batteryText = (TextView) Views.findById(this, R.id.reader_battery_text);
    connectionRow = (NameValueRow) Views.findById(this, R.id.reader_connection_row);
    acceptsRow = (NameValueRow) Views.findById(this, R.id.reader_accepts_row);
    firmwareRow = (NameValueRow) Views.findById(this, R.id.reader_firmware_row);
    serialNumberRow = (NameValueRow) Views.findById(this, R.id.reader_serial_number_row);
    helpMessage = (MessageView) Views.findById(this, R.id.card_reader_details_help_message_row);

    bleActions = (ViewGroup) Views.findById(this, R.id.ble_actions);
    // The same view that onAttachedToWindow gives the identify click listener, so hiding it also
    // hides that action.
    identifyButton = (Button) Views.findById(this, R.id.identify_reader_button);
    forgetButton = (ConfirmButton) Views.findById(this, R.id.forget_reader_button);

    nameViews.add(Views.findById(this, R.id.reader_detail_name_row_title));
    nameViews.add(Views.findById(this, R.id.reader_detail_name_row));
    nameViews.add(Views.findById(this, R.id.reader_detail_name_row_helper));
    nameViews.add(Views.findById(this, R.id.reader_detail_name_row_border));
  }
}

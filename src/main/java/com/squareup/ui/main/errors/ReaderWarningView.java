/*
 * Android view for a reader warning. It injects its presenter from the context's component, binds
 * its child views after inflation and then hands itself to the presenter. The presenter fills in
 * the glyph, title, message, important message and buttons through the setters here. The cancel
 * glyph acts as a back press, and detaching from the window drops the view from the presenter.
 */
package com.squareup.ui.main.errors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.squareup.cardreader.ui.api.ButtonDescriptor;
import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.marin.widgets.MarinGlyphMessage;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;
import com.squareup.widgets.ResponsiveScrollView;

import javax.inject.Inject;

@Deprecated
public class ReaderWarningView extends ResponsiveScrollView {

  @Inject ReaderWarningPresenter presenter;

  private SquareGlyphView cancelButton;
  private MarinGlyphMessage glyphText;
  private TextView importantMessage;
  private Button topAlternativeButton;
  private Button bottomDefaultButton;

  public ReaderWarningView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Injection happens in the constructor so presenter is set before onFinishInflate uses it. The
    // context must expose a ReaderWarningView.Component.
    Components.component(context, Component.class).inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    bindViews();

    // The result of handleBackPressed is ignored, so a tap runs the handler's back logic even when
    // it returns false.
    cancelButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View view) {
        presenter.handleBackPressed();
      }
    });

    // takeView comes after bindViews because loading the presenter calls the setters below, which
    // need the bound child views.
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    presenter.dropView(this);

    super.onDetachedFromWindow();
  }

  @Deprecated
  public void setGlyph(GlyphTypeface.Glyph glyph) {
    glyphText.setGlyph(glyph);
  }

  public void setVector(int vectorId) {
    glyphText.setVector(vectorId);
  }

  public void setTitle(String title) {
    glyphText.setTitle(title);
  }

  public void setMessage(String message) {
    glyphText.setMessage(message);
  }

  public void showCancelButton(boolean show) {
    cancelButton.setVisibility(show ? VISIBLE : GONE);
  }

  /**
   * messageId is a string resource id, passed on to setText(int).
   */
  public void showImportantMessage(int messageId) {
    importantMessage.setVisibility(VISIBLE);
    importantMessage.setText(messageId);
  }

  public void hideImportantMessage() {
    importantMessage.setVisibility(GONE);
  }

  public void showTopAlternativeButton(ButtonDescriptor alternativeButton) {
    showButton(topAlternativeButton, alternativeButton);
  }

  public void showBottomDefaultButton(ButtonDescriptor defaultButton) {
    showButton(bottomDefaultButton, defaultButton);
  }

  /**
   * Localized text wins over textId. The click listener is replaced on each call, and the button
   * becomes visible whether or not it is enabled.
   */
  private static void showButton(Button button, ButtonDescriptor buttonDescriptor) {
    button.setVisibility(VISIBLE);
    button.setEnabled(buttonDescriptor.enabled);
    if (buttonDescriptor.localizedText != null) {
      button.setText(buttonDescriptor.localizedText);
    } else {
      button.setText(buttonDescriptor.textId);
    }
    button.setOnClickListener(buttonDescriptor.callback);
  }

  private void bindViews() {
    cancelButton = Views.findById(this, R.id.cancel_button);
    glyphText = Views.findById(this, R.id.reader_warning_glyph_text);
    importantMessage = Views.findById(this, R.id.reader_warning_important_message);
    topAlternativeButton = Views.findById(this, R.id.reader_warning_top_alternative_button);
    bottomDefaultButton = Views.findById(this, R.id.reader_warning_bottom_default_button);
  }

  public interface Component {
    void inject(ReaderWarningView view);
  }
}

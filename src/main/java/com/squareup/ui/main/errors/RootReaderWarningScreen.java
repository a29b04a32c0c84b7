/*
 * Defines a navigation key for a modal card reader warning shown in the main activity scope. Every
 * public constructor fills a ReaderWarningParameters builder and hands the result to the
 * single-argument constructor, so that one value is the screen's only state. The screen is saved
 * by writing just those parameters to a Parcel, and CREATOR rebuilds it by reading them back in
 * the same order. The nested Component gives the view its dependencies and exposes one handler
 * accessor per warning kind.
 */
package com.squareup.ui.main.errors;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.cardreader.CardReaderDispatch;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.ui.api.ReaderWarningParameters;
import com.squareup.cardreader.ui.api.ReaderWarningType;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.spot.HasSpot;
import com.squareup.container.spot.ModalBodyScreen;
import com.squareup.container.spot.Spot;
import com.squareup.container.spot.Spots;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.main.InMainActivityScope;

import dagger.Subcomponent;

/**
 * Screen key whose layout, spot and master-hiding behavior are fixed, so screens differ only in
 * their warning parameters.
 */
@Deprecated
@WithComponent(RootReaderWarningScreen.Component.class)
public class RootReaderWarningScreen extends InMainActivityScope implements ReaderWarningScreen,
    LayoutScreen, HasSpot, ModalBodyScreen {
  @Override public int screenLayout() {
    return R.layout.reader_warning_view;
  }

  /**
   * Ignores the context and returns the same spot for every instance.
   */
  @Override
  public Spot getSpot(Context context) {
    return Spots.BELOW;
  }

  /**
   * Sets only the warning type, so glyph, texts, url and reader id stay at whatever the builder
   * defaults to.
   */
  public RootReaderWarningScreen(ReaderWarningType warningType) {
    this(new ReaderWarningParameters.Builder().warningType(warningType).build());
  }

  /**
   * Here title and message are resource ids passed to titleId and messageId, not localized
   * strings.
   */
  public RootReaderWarningScreen(ReaderWarningType warningType, GlyphTypeface.Glyph glyph, int title,
      int message) {
    this(new ReaderWarningParameters.Builder().warningType(warningType).glyph(glyph)
        .titleId(title).messageId(message).build());
  }

  /**
   * The reader is dereferenced to get its id, so passing null throws a NullPointerException before
   * the screen exists.
   */
  public RootReaderWarningScreen(ReaderWarningType warningType, GlyphTypeface.Glyph glyph, int title,
      int message, CardReaderInfo reader) {
    this(new ReaderWarningParameters.Builder().warningType(warningType).glyph(glyph)
        .titleId(title)
        .messageId(message).cardReaderId(reader.getCardReaderId()).build());
  }

  public RootReaderWarningScreen(ReaderWarningType warningType, GlyphTypeface.Glyph glyph,
      String localizedTitle,
      String localizedMessage) {
    // The trailing null is a String, so this resolves to the five-argument localized constructor
    // with no url.
    this(warningType, glyph, localizedTitle, localizedMessage, null);
  }

  /**
   * Construct this screen with a custom url and user interaction message.
   */
  public RootReaderWarningScreen(ReaderWarningType warningType,
      GlyphTypeface.Glyph glyph,
      String localizedTitle,
      String localizedMessage,
      String url,
      CardReaderDispatch.UserInteractionMessage userInteractionMessage) {
    // Uses localized strings instead of resource ids, and adds both a url and a user interaction
    // message.
    this(new ReaderWarningParameters.Builder().warningType(warningType).glyph(glyph)
        .localizedTitle(localizedTitle)
        .localizedMessage(localizedMessage)
        .userInteractionMessage(userInteractionMessage)
        .url(url)
        .build());
  }

  public RootReaderWarningScreen(ReaderWarningType warningType,
      GlyphTypeface.Glyph glyph,
      int title,
      int message,
      String url,
      CardReaderDispatch.UserInteractionMessage userInteractionMessage) {
    // Resource-id counterpart of the localized constructor above, with the same url and
    // interaction message.
    this(new ReaderWarningParameters.Builder().warningType(warningType).glyph(glyph)
        .titleId(title)
        .messageId(message)
        .userInteractionMessage(userInteractionMessage)
        .url(url)
        .build());
  }

  /**
   * Construct this screen with a custom url.
   */
  public RootReaderWarningScreen(ReaderWarningType warningType, GlyphTypeface.Glyph glyph, String localizedTitle,
      String localizedMessage, String url) {
    this(new ReaderWarningParameters.Builder().warningType(warningType).glyph(glyph)
        .localizedTitle(localizedTitle)
        .localizedMessage(localizedMessage)
        .url(url)
        .build());
  }

  /**
   * Returns the stored object itself, so changes made to it by callers show up in this screen's
   * name and saved state.
   */
  @Override
  public ReaderWarningParameters getInitialParameters() {
    return initialParameters;
  }

  /**
   * The only instance state; the name and the parceled form both derive from it.
   */
  private final ReaderWarningParameters initialParameters;

  /**
   * All other constructors end here.
   */
  public RootReaderWarningScreen(ReaderWarningParameters warningParameters) {
    this.initialParameters = warningParameters;
  }

  /**
   * Reads exactly one Parcelable with the parameters class loader, mirroring doWriteToParcel; the
   * two must change together or restoring breaks.
   */
  public static final Parcelable.Creator<RootReaderWarningScreen> CREATOR = ContainerTreeKey.PathCreator.fromParcel(
      in -> new RootReaderWarningScreen(
          (ReaderWarningParameters) in.readParcelable(ReaderWarningParameters.class.getClassLoader())));

  @Override public String getName() {
    // For example, a warning type named X gives "RootReaderWarningScreen{warningType=X}"; a null
    // warningType throws here.
    return getClass().getSimpleName() + "{warningType=" + initialParameters.warningType.name()
        + '}';
  }

  /**
   * Only the parameters are written, since the screen holds no other state to restore.
   */
  @Override public void doWriteToParcel(Parcel dest, int flags) {
    dest.writeParcelable(getInitialParameters(), flags);
  }

  @Override public boolean getHideMaster() {
    return true;
  }

  @Deprecated
  public interface ParentComponent {
    Component rootReaderWarningScreenComponent();
  }

  @Subcomponent
  @Deprecated
  public interface Component extends ReaderWarningView.Component {
    RootScreenHandler.GenericReaderWarningScreenHandler genericReaderWarning();

    RootScreenHandler.DeviceUnsupportedScreenHandler deviceUnsupported();

    RootScreenHandler.DipRequiredRootScreenHandler dipRequired();

    RootScreenHandler.DisableNfcWarningScreenHandler disableNfcWarning();

    RootScreenHandler.FirmwareUpdateErrorScreenHandler firmwareUpdateError();

    RootScreenHandler.GenericFailedScreenHandler genericFailed();

    RootScreenHandler.LibraryLoadingErrorHandler libraryLoadingError();

    RootScreenHandler.PaymentDeclinedScreenHandler paymentDeclined();

    RootScreenHandler.PostFwupDisconnectScreenHandler postFwupDisconnect();

    RootScreenHandler.R12BlockingUpdateScreenHandler r12BlockingUpdate();

    RootScreenHandler.R6LowBatteryScreenHandler r6LowBattery();

    RootScreenHandler.R12LowBatteryScreenHandler r12LowBattery();

    RootScreenHandler.TalkBackEnabledScreenHandler talkbackEnabled();

    RootScreenHandler.TamperErrorScreenHandler tamperError();

    RootScreenHandler.UpdateRegisterScreenHandler updateRegister();

    RootScreenHandler.SecureSessionFailedHandler secureSessionFailed();
  }
}

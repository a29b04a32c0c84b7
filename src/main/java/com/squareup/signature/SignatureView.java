/*
 * Captures a signature from touch input, or from hover input when touch exploration is on, into a
 * SignatureRenderer and draws that renderer's bitmap. The renderer is created on the first touch.
 * In onSizeChanged it is rescaled when the view size or stroke width no longer match. It is saved
 * and restored through SavedState as an encoded signature plus a stroke width. Every state change
 * goes through updateState, which reports it to the listener. clear() reports CLEAR at once and
 * starts an animation, but the glyphs are only wiped in onAnimationEnd, and touches are ignored
 * until then.
 */
package com.squareup.signature;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.squareup.sdk.reader.api.R;
import com.squareup.signature.SignatureRenderer.SignatureState;

import shadow.timber.log.Timber;

/**
 * A UI element that captures and displays signatures. Handles touch and hover input, animates
 * clearing the signature, and can restore a previous signature's state.
 */
public class SignatureView extends View {

  /** Receives state change updates. */
  public interface SignatureStateListener {
    /**
     * Each callback fires from updateState whenever that state is set. A restored signature fires
     * onStartedSigning then onSigned, and each new stroke fires onStartedSigning again.
     */
    void onStartedSigning();

    void onSigned();

    void onClearedSignature();
  }

  /**
   * Carries the renderer across a save and restore. The parcel holds the encoded signature string
   * followed by the stroke width, and both constructors depend on that order.
   */
  private static class SavedState extends BaseSavedState {
    public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
      @Override
      public SavedState createFromParcel(Parcel in) {
        return new SavedState(in);
      }

      @Override
      public SavedState[] newArray(int size) {
        return new SavedState[size];
      }
    };

    private final SignatureRenderer signatureRenderer;

    SavedState(Parcelable superState, SignatureRenderer signatureRenderer) {
      super(superState);
      this.signatureRenderer = signatureRenderer;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      out.writeString(signatureRenderer.getSignature().encode());
      out.writeFloat(signatureRenderer.getStrokeWidth());
    }

    private SavedState(Parcel in) {
      super(in);
      // Java evaluates arguments left to right, so the string is read before the float, matching
      // the write order in writeToParcel.
      signatureRenderer = SignatureRenderer.decode(in.readString(), in.readFloat());
    }
  }

  /**
   * Dereferenced without a null check on the first touch and on any resize that needs a
   * conversion, so it must be set before either happens.
   */
  private SignatureRenderer.BitmapProvider bitmapProvider;
  private Animation clearAnimation;
  /**
   * True from clear() until onAnimationEnd. While it is set, clear() returns early and
   * onTouchEvent drops events.
   */
  private boolean clearing;
  private AccessibilityManager accessibilityManager;
  private SignatureStateListener listener;
  private SignatureRenderer signatureRenderer;

  /** Paint used to draw the bitmap. */
  private Paint signaturePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  // Used to store the current state of the signature
  private SignatureState signatureState = SignatureState.CLEAR;
  /**
   * NONE accepts every point, so all historical samples are drawn.
   */
  private SignatureSmoothingStrategy smoothingStrategy = SignatureSmoothingStrategy.NONE;

  /** Color given to newly created and converted signatures. */
  private int color = SignatureRenderer.DEFAULT_SIGNATURE_COLOR_INT;

  /** In pixels */
  private float strokeWidth;

  public SignatureView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    Resources resources = context.getResources();

    // Resolved to pixels. It is used for new renderers and is compared and applied when converting
    // on resize.
    strokeWidth = resources.getDimension(R.dimen.signature_stroke_width);
    accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
  }

  /**
   * Only affects the paint that blits the bitmap and renderers created or converted later. An
   * existing renderer keeps the stroke color it was built with.
   */
  public void setSignatureColor(int color) {
    signaturePaint.setColor(color);
    this.color = color;
  }

  /**
   * Listeners see CLEAR as soon as the animation starts, but the glyph data stays until
   * onAnimationEnd, so getSignatureRenderer can still return it during the animation.
   */
  public void clear() {
    if (clearing) {
      return;
    }

    if (clearAnimation == null) {
      clearAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.clear_signature);
    }
    clearing = true;
    updateState(SignatureState.CLEAR);
    startAnimation(clearAnimation);
  }

  /**
   * Recycles only the bitmap; the glyphs stay. The next getBitmap call, as in onDraw, builds a new
   * blank bitmap of the signature's size.
   */
  public void clearBitmap() {
    if (signatureRenderer != null) {
      signatureRenderer.clearBitmap();
    }
  }

  /**
   * Runs after the clear animation finishes, and this is where the strokes and bitmap are actually
   * dropped.
   */
  @Override protected void onAnimationEnd() {
    super.onAnimationEnd();

    clearing = false;

    if (signatureRenderer != null) {
      signatureRenderer.clear();
      invalidate();
    }
  }

  public void setListener(SignatureStateListener listener) {
    this.listener = listener;
  }

  public void setBitmapProvider(SignatureRenderer.BitmapProvider bitmapProvider) {
    this.bitmapProvider = bitmapProvider;
  }

  /** Controls which signature points are rendered */
  public void setSmoothingStrategy(
      SignatureSmoothingStrategy signatureSmoothingStrategy) {
    this.smoothingStrategy = signatureSmoothingStrategy;
  }

  @Override protected void onDraw(Canvas canvas) {
    if (signatureRenderer != null) {
      canvas.drawBitmap(signatureRenderer.getBitmap(), 0, 0, signaturePaint);
    }
  }

  /**
   * Returns the signature data captured by this view, or null if no signature data has been
   * captured yet.
   */
  public SignatureRenderer getSignatureRenderer() {
    // A renderer with no glyphs, such as one just cleared, counts as no signature.
    if (signatureRenderer != null && signatureRenderer.hasGlyphs()) {
      return signatureRenderer;
    } else {
      return null;
    }
  }

  /**
   * Used only for restored state. Any non-null renderer is reported as signed, whatever number of
   * glyphs it holds.
   */
  private void setSignatureRenderer(SignatureRenderer signatureRenderer) {
    this.signatureRenderer = signatureRenderer;
    if (signatureRenderer != null) {
      updateState(SignatureState.STARTED_SIGNING);
      updateState(SignatureState.SIGNED);
    } else {
      updateState(SignatureState.CLEAR);
    }
    invalidate();
  }

  /**
   * Only an existing renderer, such as a restored one, is converted. For example, a 400x200
   * signature in a view now 800x400 is replayed with every point scaled by 2 on both axes. If the
   * size and stroke width are equal, the same renderer comes back.
   */
  @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);

    if (signatureRenderer != null) {
      // This converts the renderer to the new width/height if it was previously created with a different sizing.
      signatureRenderer = SignatureRenderer.convertIfNecessary(signatureRenderer, w, h, strokeWidth,
          color, bitmapProvider);
    }
  }

  /**
   * With touch exploration on, hover events stand in for touches. HOVER_ENTER starts a glyph like
   * ACTION_DOWN, and HOVER_EXIT finishes it like ACTION_UP.
   */
  @Override public boolean onHoverEvent(MotionEvent event) {
    if (accessibilityManager.isTouchExplorationEnabled()) {
      return onTouchEvent(event);
    }

    return super.onHoverEvent(event);
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    if (clearing) {
      return false;
    }

    if (signatureRenderer == null) {
      // Create the renderer on the first touch if it hasn't been set already (e.g. via restored state).
      signatureRenderer = new SignatureRenderer(new Signature(getWidth(), getHeight(), color), strokeWidth);
      // The signature's coordinate space is the view's current size, and the bitmap comes from the
      // provider instead of the renderer's default ALPHA_8 one.
      signatureRenderer.setBitmap(bitmapProvider.createSignatureBitmap(getWidth(), getHeight()));
    }

    float x = event.getX();
    float y = event.getY();
    long eventTime = event.getEventTime();
    switch (event.getAction()) {
      // Each press begins a new glyph, so one signature is a list of separate strokes.
      case MotionEvent.ACTION_DOWN:
        signatureRenderer.startGlyph();
        signatureRenderer.extendGlyph(x, y, eventTime);
        updateState(SignatureState.STARTED_SIGNING);
        return true;
      case MotionEvent.ACTION_HOVER_ENTER:
        signatureRenderer.startGlyph();
        signatureRenderer.extendGlyph(x, y, eventTime);
        updateState(SignatureState.STARTED_SIGNING);
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_MOVE:
      case MotionEvent.ACTION_HOVER_MOVE:
      case MotionEvent.ACTION_HOVER_EXIT:
        // MOVE and UP events batch earlier samples. These are replayed oldest first, and each one
        // is offered to the smoothing strategy before the current point.
        final int n = event.getHistorySize();
        for (int i = 0; i < n; i++) {
          float historicalX = event.getHistoricalX(i);
          float historicalY = event.getHistoricalY(i);
          long historicalTime = event.getHistoricalEventTime(i);
          if (smoothingStrategy.includeNextPoint()) {
            signatureRenderer.extendGlyph(historicalX, historicalY, historicalTime);
          }
        }
        // UP and HOVER_EXIT end the stroke; MOVE and HOVER_MOVE keep it open.
        boolean finishedSignature =
            event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_HOVER_EXIT;

        // make sure to render the most recent point, even if the smoothing strategy would skip it.
        if (finishedSignature || smoothingStrategy.includeNextPoint()) {
          signatureRenderer.extendGlyph(x, y, eventTime);
        }

        if (finishedSignature) {
          // The glyph is finished after the final point is added, so finish() draws the segment
          // that ends at it.
          signatureRenderer.finishGlyph();
        }

        // Skips a repeat callback on every move. After UP leaves the state at SIGNED, the next
        // DOWN sets STARTED_SIGNING again.
        if (signatureState != SignatureState.STARTED_SIGNING) {
          updateState(SignatureState.STARTED_SIGNING);
        }

        if (finishedSignature) {
          updateState(SignatureState.SIGNED);
        }

        // Blits the glyph's new segments and refreshes this view for every handled move and
        // release.
        signatureRenderer.invalidateCurrentGlyph(this);
        return true;
      default:
        // Any other action, such as ACTION_CANCEL, leaves the current glyph open and returns
        // false.
        Timber.d("Ignored touch event: %s", event.toString());
        return false;
    }
  }

  /**
   * Replaces any current renderer with the decoded one and marks the view signed. A size mismatch
   * is resolved later by onSizeChanged.
   */
  @Override protected void onRestoreInstanceState(Parcelable state) {
    if (state instanceof SavedState) {
      SavedState savedState = (SavedState) state;
      super.onRestoreInstanceState(savedState.getSuperState());
      setSignatureRenderer(savedState.signatureRenderer);
    } else {
      super.onRestoreInstanceState(state);
    }
  }

  /**
   * With no renderer, only the parent state is saved, so restore takes the else branch and the
   * view stays clear.
   */
  @Override protected Parcelable onSaveInstanceState() {
    Parcelable superState = super.onSaveInstanceState();
    if (signatureRenderer != null) {
      return new SavedState(superState, signatureRenderer);
    } else {
      return superState;
    }
  }

  public SignatureStateListener getListener() {
    return listener;
  }

  /**
   * True in both STARTED_SIGNING and SIGNED.
   */
  public boolean canBeCleared() {
    return signatureState != SignatureState.CLEAR;
  }
  public boolean hasSigned() {
    return signatureState == SignatureState.SIGNED;
  }

  /**
   * Notifies even when the new state equals the old one. Callers that must avoid repeats check
   * first, as onTouchEvent does.
   */
  private void updateState(SignatureState newState) {
    this.signatureState = newState;
    if (listener != null) {
        switch (signatureState) {
          case CLEAR:
            listener.onClearedSignature();
            break;
          case STARTED_SIGNING:
            listener.onStartedSigning();
            break;
          case SIGNED:
            listener.onSigned();
            break;
      }
    }
  }
}

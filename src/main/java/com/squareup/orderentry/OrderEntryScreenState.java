/*
 * Keeps order entry screen state that outlives individual views: the interaction mode, flags for a
 * mode-change animation, library search and a pending ticket-saved alert, and the data for one
 * queued fly-by animation. Callers enqueue a fly-by by passing a source view. That view is reduced
 * to a screen position, a width and a drawable, which are read back later through
 * getFlyByAnimationData. Flags held in subjects are exposed as deduplicated observables, and their
 * public accessors check for the main thread. The nested bundler saves and restores two of the
 * flags and the fly-by data through a Mortar bundle.
 */
package com.squareup.orderentry;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.register.widgets.ItemPlaceholderDrawable;
import com.squareup.tutorialv2.TutorialCore;
import com.squareup.util.Device;
import com.squareup.util.DeviceScreenSizeInfo;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.mortar.bundler.Bundler;

import static com.squareup.thread.enforcer.AndroidMainThreadEnforcer.checkMainThread;
import static com.squareup.util.Preconditions.checkState;
import static com.squareup.util.Views.tryCopyToBitmapDrawable;

/** Holds view state that needs to be preserved across configuration changes. */
public class OrderEntryScreenState {
  /** Posted to the tutorial core when edit mode is entered. */
  public static final String FAVORITES_GRID_EDIT_MODE_ENTERED = "Favorites Grid Edit Mode Entered";

  /** One interaction mode at a time. */
  public enum InteractionMode {
    /** Lets the favorites grid be rearranged. */
    EDIT,
    /** Regular mode, with a sale in progress or not. */
    SALE,
  }

  // Source position, size and look of the view that a fly-by animation starts from.
  public static class FlyByAnimationData {
    /**
     * Zero means no quantity animation is pending. It is also what a Bundle returns for a missing
     * QUANTITY_KEY, so loading a bundle that has no fly-by data leaves nothing to animate.
     */
    protected static final int NO_ANIMATION_QUANTITY = 0;

    private final static String QUANTITY_KEY = "QUANTITY_KEY";

    /**
     * These keys go into the same bundle as the outer bundler's keys, so they must stay distinct
     * from IS_INTERACTION_MODE_ANIMATING_KEY and IS_LIBRARY_SEARCH_ACTIVE_KEY.
     */
    private final static String SOURCE_POSITION_KEY = "SOURCE_POSITION_KEY";
    private final static String SOURCE_SIZE_KEY = "SOURCE_SIZE_KEY";
    private final static String COLOR_KEY = "COLOR_KEY";
    private final static String ABBREVIATION_KEY = "ABBREVIATION_KEY";

    /**
     * Holds screen x and y from View.getLocationOnScreen; null means no fly-by is queued, and
     * hasUsableData relies on that.
     */
    private int[] sourcePosition;
    private int sourceSize;
    private String color;
    private String abbreviation;
    /**
     * Not written by save, so it lives only in memory; after save or load it is null and
     * getDrawable falls back to a placeholder.
     */
    private Drawable drawable;

    private int quantity = NO_ANIMATION_QUANTITY;

    public static FlyByAnimationData buildEmptyAnimationData() {
      return new FlyByAnimationData();
    }

    /**
     * True on phones in any orientation and on tablets only in portrait; a tablet in landscape
     * gets false.
     */
    public static boolean supportsFlyByAnimations(Device device) {
      DeviceScreenSizeInfo screenSizeInfo = device.getCurrentScreenSize();
      return screenSizeInfo.isPhone()
          || (screenSizeInfo.isTablet() && screenSizeInfo.isPortrait());
    }

    /**
     * A null abbreviation marks discount data, and getDrawable tests for it to choose the discount
     * placeholder.
     */
    protected static final String NULL_FOR_DISCOUNT = null;

    public boolean hasUsableData() {
      return sourcePosition != null;
    }

    /**
     * Prefers the captured drawable; otherwise builds a placeholder, a discount one when
     * abbreviation is null, else one made from abbreviation and color.
     */
    public Drawable getDrawable(Context context) {
      if (drawable != null) {
        return drawable;
      } else if (abbreviation == NULL_FOR_DISCOUNT) {
        return ItemPlaceholderDrawable.forDiscount(context);
      } else {
        return ItemPlaceholderDrawable.forItem(abbreviation, color, context);
      }
    }

    public int[] getSourcePosition() {
      return sourcePosition;
    }

    public int getSourceSize() {
      return sourceSize;
    }

    public void setData(
        String abbreviation,
        String color,
        Drawable drawable,
        int[] sourcePosition,
        int sourceSize) {
      this.abbreviation = abbreviation;
      this.color = color;
      this.drawable = drawable;
      this.sourcePosition = sourcePosition;
      this.sourceSize = sourceSize;
    }

    /**
     * A null sourcePosition makes hasUsableData false. Quantity is left untouched, so a pending
     * quantity survives this call until clearQuantity.
     */
    public void clearData() {
      this.sourcePosition = null;
      this.sourceSize = -1;
      this.color = null;
      this.abbreviation = null;
      this.drawable = null;
    }

    /**
     * Reads with Bundle defaults: a missing position gives null (nothing queued), and a missing
     * size or quantity gives 0. The drawable is not restored.
     */
    public void load(Bundle savedInstanceState) {
      sourcePosition = savedInstanceState.getIntArray(SOURCE_POSITION_KEY);
      sourceSize = savedInstanceState.getInt(SOURCE_SIZE_KEY);
      quantity = savedInstanceState.getInt(QUANTITY_KEY);

      color = savedInstanceState.getString(COLOR_KEY);
      abbreviation = savedInstanceState.getString(ABBREVIATION_KEY);
    }

    /**
     * Quantity is saved along with the source data, so an animation pending across a restore still
     * reports hasQuantityToAnimate.
     */
    public void save(Bundle outState) {
      outState.putIntArray(SOURCE_POSITION_KEY, sourcePosition);
      outState.putInt(SOURCE_SIZE_KEY, sourceSize);
      outState.putInt(QUANTITY_KEY, quantity);

      outState.putString(COLOR_KEY, color);
      outState.putString(ABBREVIATION_KEY, abbreviation);

      // the drawable is not saved, so drop it
      drawable = null;
    }

    /**
     * Any non-zero value counts, negatives included.
     */
    public boolean hasQuantityToAnimate() {
      return quantity != NO_ANIMATION_QUANTITY;
    }

    public int getQuantity() {
      return quantity;
    }

    public void setQuantity(int quantity) {
      this.quantity = quantity;
    }

    public void clearQuantity() {
      this.quantity = NO_ANIMATION_QUANTITY;
    }
  }

  public enum ItemEntryMethod {
    CLICKED, LONG_CLICKED, SCANNED
  }

  /**
   * A single instance for the life of this object. Enqueue and clear calls overwrite its fields
   * rather than replacing it, so a reference from getFlyByAnimationData sees later updates.
   */
  private final FlyByAnimationData flyByAnimationData = FlyByAnimationData.buildEmptyAnimationData();

  /**
   * Starts in SALE; startEditing and endEditing are its only writers.
   */
  private final BehaviorSubject<InteractionMode> interactionMode =
      BehaviorSubject.createDefault(InteractionMode.SALE);
  private final TutorialCore tutorialCore;

  private final BehaviorSubject<Boolean> isInteractionModeAnimating = BehaviorSubject.createDefault(false);
  private final BehaviorSubject<Boolean> isLibrarySearchActive = BehaviorSubject.createDefault(false);
  /**
   * A relay, so it never completes or errors. The bundler does not save it, so it starts at false
   * in every new instance.
   */
  private final BehaviorRelay<Boolean> isTicketSavedAlertPending = BehaviorRelay.createDefault(false);

  private ItemEntryMethod lastItemEntryMethod;
  private boolean hasLibrarySearchText;

  private boolean isShowingCashDrawerDialog;

  @Inject public OrderEntryScreenState(TutorialCore tutorialCore) {
    this.tutorialCore = tutorialCore;
  }

  /**
   * Because the subject replays its latest value, a new subscriber first receives the current
   * mode; distinctUntilChanged then drops repeats.
   */
  public Observable<InteractionMode> interactionMode() {
    return interactionMode.distinctUntilChanged();
  }

  public InteractionMode getInteractionMode() {
    checkMainThread();
    return interactionMode.getValue();
  }

  /** Emits whether a change of interaction mode is being animated. */
  public Observable<Boolean> interactionModeIsAnimating() {
    return isInteractionModeAnimating.distinctUntilChanged();
  }

  public boolean isInteractionModeAnimating() {
    checkMainThread();
    return isInteractionModeAnimating.getValue();
  }

  public void setInteractionModeAnimating(boolean value) {
    checkMainThread();
    isInteractionModeAnimating.onNext(value);
  }

  public ItemEntryMethod getLastItemEntryMethod() {
    return lastItemEntryMethod;
  }

  public void setLastItemEntryMethod(ItemEntryMethod itemEntryMethod) {
    this.lastItemEntryMethod = itemEntryMethod;
  }

  /**
   * True from an enqueue with a non-null view until the next clear.
   */
  public boolean isFlyByAnimationEnqueued() {
    return this.flyByAnimationData.hasUsableData();
  }

  /**
   * A null view clears any queued fly-by instead of queuing one. For an ImageView, the view's own
   * drawable is used as is; any other view is captured with tryCopyToBitmapDrawable.
   */
  public void enqueueFlyByAnimationForItem(
      String abbreviation,
      String color,
      View sourceView) {
    if (sourceView == null) {
      clearFlyByAnimationData();
      return;
    }
    if (sourceView instanceof ImageView) {
      setFlyByAnimationData(
          abbreviation,
          color,
          sourceView,
          ((ImageView) sourceView).getDrawable());
    } else {
      Drawable bitmapDrawable = tryCopyToBitmapDrawable(sourceView);
      setFlyByAnimationData(abbreviation, color, sourceView, bitmapDrawable);
    }
  }

  /**
   * Abbreviation and color are passed as null so that, if the drawable is null, FlyByAnimationData
   * falls back to the discount placeholder. renderAsItemPlaceholder builds that placeholder up
   * front instead of copying the view.
   */
  public void enqueueFlyByAnimationForDiscount(View sourceView, boolean renderAsItemPlaceholder) {
    if (sourceView == null) {
      clearFlyByAnimationData();
      return;
    }

    Drawable drawable = renderAsItemPlaceholder
        ? ItemPlaceholderDrawable.forDiscount(sourceView.getContext())
        : tryCopyToBitmapDrawable(sourceView);

    setFlyByAnimationData(
        FlyByAnimationData.NULL_FOR_DISCOUNT,
        FlyByAnimationData.NULL_FOR_DISCOUNT,
        sourceView,
        drawable);
  }

  /**
   * Store the fly by parameters.
   */
  private void setFlyByAnimationData(
      String abbreviation,
      String color,
      View sourceView,
      Drawable drawable) {
    // getLocationOnScreen puts x at index 0 and y at index 1. Only the width is recorded as the
    // size, so the view's height plays no part.
    int[] sourcePosition = new int[2];
    sourceView.getLocationOnScreen(sourcePosition);
    int sourceSize = sourceView.getWidth();

    flyByAnimationData.setData(abbreviation, color, drawable, sourcePosition, sourceSize);
  }

  public FlyByAnimationData getFlyByAnimationData() {
    return flyByAnimationData;
  }

  public void clearFlyByAnimationData() {
    flyByAnimationData.clearData();
  }

  public Observable<Boolean> librarySearchIsActive() {
    return isLibrarySearchActive.distinctUntilChanged();
  }

  public boolean isLibrarySearchActive() {
    checkMainThread();
    return isLibrarySearchActive.getValue();
  }

  public void setLibrarySearchActive(boolean value) {
    checkMainThread();
    isLibrarySearchActive.onNext(value);
  }

  public boolean hasLibrarySearchText() {
    return hasLibrarySearchText;
  }

  public void setHasLibrarySearchText(boolean value) {
    hasLibrarySearchText = value;
  }

  public Observable<Boolean> ticketSavedAlertIsPending() {
    return isTicketSavedAlertPending.distinctUntilChanged();
  }

  /**
   * Because of distinctUntilChanged, calling this twice in a row makes ticketSavedAlertIsPending
   * emit true only once.
   */
  public void setPendingTicketSavedAlert() {
    checkMainThread();
    isTicketSavedAlertPending.accept(true);
  }

  public void clearPendingTicketSavedAlert() {
    checkMainThread();
    isTicketSavedAlertPending.accept(false);
  }

  public boolean isShowingCashDrawerDialog() {
    return isShowingCashDrawerDialog;
  }

  public void setShowingCashDrawerDialog(boolean showingCashDrawerDialog) {
    this.isShowingCashDrawerDialog = showingCashDrawerDialog;
  }

  /** Puts the order entry screen into {@link InteractionMode#EDIT edit mode}. */
  public void startEditing() {
    // A second entry into EDIT is rejected by checkState. The tutorial event is posted after the
    // subject has emitted EDIT, because onNext delivers to current subscribers synchronously.
    checkMainThread();
    checkState(interactionMode.getValue() != InteractionMode.EDIT,
        "Attempting to enter EDIT mode while in EDIT mode, oops!");
    interactionMode.onNext(InteractionMode.EDIT);
    tutorialCore.post(FAVORITES_GRID_EDIT_MODE_ENTERED);
  }

  /** Returns the order entry screen to {@link InteractionMode#SALE sale mode}. */
  public void endEditing() {
    // Ending while already in SALE is rejected; no tutorial event is posted on leaving EDIT.
    checkMainThread();
    checkState(interactionMode.getValue() != InteractionMode.SALE,
        "Attempting to end EDIT mode while in SALE mode, oops!");
    interactionMode.onNext(InteractionMode.SALE);
  }

  /**
   * Each call returns a new bundler, but every one of them reads and writes this instance's
   * subjects and fly-by data.
   */
  public OrderEntryScreenStateBundler getBundler() {
    return new OrderEntryScreenStateBundler();
  }

  public class OrderEntryScreenStateBundler implements Bundler {
    private static final String IS_INTERACTION_MODE_ANIMATING_KEY =
        "IS_INTERACTION_MODE_ANIMATING_KEY";
    private static final String IS_LIBRARY_SEARCH_ACTIVE_KEY =
        "IS_LIBRARY_SEARCH_ACTIVE_KEY";

    @Override public void onEnterScope(MortarScope scope) {
    }

    /**
     * The key is the bundler's class name, so two bundlers of this class registered in one scope
     * would share a key.
     */
    @Override public String getMortarBundleKey() {
      return getClass().getName();
    }

    /**
     * A null bundle, as on first entry, keeps the defaults. Only the two flags and the fly-by data
     * are restored; the interaction mode, entry method, search text, cash drawer flag and ticket
     * alert are not.
     */
    @Override public void onLoad(Bundle savedInstanceState) {
      if (savedInstanceState != null) {
        isInteractionModeAnimating.onNext(
            savedInstanceState.getBoolean(IS_INTERACTION_MODE_ANIMATING_KEY));
        isLibrarySearchActive.onNext(
            savedInstanceState.getBoolean(IS_LIBRARY_SEARCH_ACTIVE_KEY));
        flyByAnimationData.load(savedInstanceState);
      }
    }

    /**
     * Calling save also drops the fly-by drawable, so getDrawable returns a placeholder until new
     * data is enqueued.
     */
    @Override public void onSave(Bundle outState) {
      outState.putBoolean(IS_INTERACTION_MODE_ANIMATING_KEY, isInteractionModeAnimating.getValue());
      outState.putBoolean(IS_LIBRARY_SEARCH_ACTIVE_KEY, isLibrarySearchActive.getValue());

      flyByAnimationData.save(outState);
    }

    @Override public void onExitScope() {
    }
  }
}

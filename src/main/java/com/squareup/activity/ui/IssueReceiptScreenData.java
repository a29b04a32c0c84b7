/*
 * Holds the view state for the issue-receipt screen as two value classes with the same shape.
 * IssueReceiptViewData carries receipt-option visibility and validity flags, and
 * AnimateOutViewData carries the icon, title and enabled flags for views being animated out. Each
 * has a Builder that copies every field, and buildUpon() starts a Builder from an existing
 * instance. Callers change a few fields through buildUpon() and build() a new object instead of
 * editing the old one.
 */
package com.squareup.activity.ui;

import com.squareup.glyph.GlyphTypeface;

/**
 * Data displayed during the issue-receipt flow.
 */
public abstract class IssueReceiptScreenData {
  /**
   * The class is abstract and its constructor is protected, so values exist only as subclasses
   * such as the two nested final classes.
   */
  protected IssueReceiptScreenData() {
  }

  /** Receipt contact info, visibility, etc. */
  public static final class IssueReceiptViewData extends IssueReceiptScreenData {
    /**
     * When built from a fresh Builder that never called setUpButtonTextId, this is 0.
     */
    public final int upButtonTextId;
    public final boolean inputsVisible;
    public final boolean emailReceiptVisible;
    public final boolean smsReceiptVisible;
    public final boolean printReceiptVisible;
    public final boolean printFormalReceiptVisible;
    public final boolean iconGlyphVisible;
    public final boolean titleVisible;
    public final boolean subtitleVisible;
    public final boolean emailValid;
    public final boolean smsValid;
    /**
     * Unlike the other fields this one is not final, so it can still change on a built instance.
     */
    public boolean switchLanguageVisible;

    /**
     * The argument order must match the call in Builder.build(), because most parameters are
     * booleans and a swap would still compile.
     */
    public IssueReceiptViewData(int upButtonTextId, boolean inputsVisible,
        boolean emailReceiptVisible, boolean smsReceiptVisible, boolean printReceiptVisible,
        boolean printFormalReceiptVisible, boolean iconGlyphVisible, boolean titleVisible,
        boolean subtitleVisible, boolean emailValid, boolean smsValid,
        boolean switchLanguageVisible) {
      this.upButtonTextId = upButtonTextId;
      this.inputsVisible = inputsVisible;
      this.emailReceiptVisible = emailReceiptVisible;
      this.smsReceiptVisible = smsReceiptVisible;
      this.printReceiptVisible = printReceiptVisible;
      this.printFormalReceiptVisible = printFormalReceiptVisible;
      this.iconGlyphVisible = iconGlyphVisible;
      this.titleVisible = titleVisible;
      this.subtitleVisible = subtitleVisible;
      this.emailValid = emailValid;
      this.smsValid = smsValid;
      this.switchLanguageVisible = switchLanguageVisible;
    }

    /**
     * Returns a Builder preloaded with all twelve fields of this instance, so only the fields set
     * afterwards differ in the next build().
     */
    public Builder buildUpon() {
      return new Builder(this);
    }

    /**
     * A Builder made with the no-argument constructor starts with every flag false and
     * upButtonTextId 0.
     */
    public static class Builder {
      private int upButtonTextId;
      private boolean inputsVisible;
      private boolean emailReceiptVisible;
      private boolean smsReceiptVisible;
      private boolean printReceiptVisible;
      private boolean printFormalReceiptVisible;
      private boolean iconGlyphVisible;
      private boolean titleVisible;
      private boolean subtitleVisible;
      private boolean emailValid;
      private boolean smsValid;
      private boolean switchLanguageVisible;

      public Builder() {
      }

      /**
       * Copies all twelve fields, including titleVisible and subtitleVisible, which this Builder
       * has no setters for; only this constructor can give them a true value.
       */
      public Builder(IssueReceiptViewData source) {
        upButtonTextId = source.upButtonTextId;
        inputsVisible = source.inputsVisible;
        emailReceiptVisible = source.emailReceiptVisible;
        smsReceiptVisible = source.smsReceiptVisible;
        printReceiptVisible = source.printReceiptVisible;
        printFormalReceiptVisible = source.printFormalReceiptVisible;
        iconGlyphVisible = source.iconGlyphVisible;
        titleVisible = source.titleVisible;
        subtitleVisible = source.subtitleVisible;
        emailValid = source.emailValid;
        smsValid = source.smsValid;
        switchLanguageVisible = source.switchLanguageVisible;
      }

      public Builder setUpButtonTextId(int upButtonTextId) {
        this.upButtonTextId = upButtonTextId;
        return this;
      }

      public Builder setEmailReceiptVisible(boolean emailReceiptVisible) {
        this.emailReceiptVisible = emailReceiptVisible;
        return this;
      }

      public Builder setSmsReceiptVisible(boolean smsReceiptVisible) {
        this.smsReceiptVisible = smsReceiptVisible;
        return this;
      }

      public Builder setPrintReceiptVisible(boolean printReceiptVisible) {
        this.printReceiptVisible = printReceiptVisible;
        return this;
      }

      public Builder setPrintFormalReceiptVisible(boolean printFormalReceiptVisible) {
        this.printFormalReceiptVisible = printFormalReceiptVisible;
        return this;
      }

      public Builder setIconGlyphVisible(boolean iconGlyphVisible) {
        this.iconGlyphVisible = iconGlyphVisible;
        return this;
      }

      public Builder setInputsVisible(boolean inputsVisible) {
        this.inputsVisible = inputsVisible;
        return this;
      }

      public Builder setEmailValid(boolean emailValid) {
        this.emailValid = emailValid;
        return this;
      }

      public Builder setSmsValid(boolean smsValid) {
        this.smsValid = smsValid;
        return this;
      }

      public Builder setSwitchLanguageVisible(boolean switchLanguageVisible) {
        this.switchLanguageVisible = switchLanguageVisible;
        return this;
      }

      /**
       * Produces a new instance from the current fields, and the Builder stays usable for more
       * builds. Example: buildUpon().setEmailValid(true).build() keeps every other flag of the
       * source.
       */
      public IssueReceiptViewData build() {
        return new IssueReceiptViewData(upButtonTextId, inputsVisible, emailReceiptVisible,
            smsReceiptVisible, printReceiptVisible, printFormalReceiptVisible, iconGlyphVisible,
            titleVisible, subtitleVisible, emailValid, smsValid, switchLanguageVisible);
      }
    }
  }

  /** Icon and contact info views that are animated out. */
  public static final class AnimateOutViewData extends IssueReceiptScreenData {
    /**
     * Null when the object was built without calling setGlyph.
     */
    public final GlyphTypeface.Glyph iconGlyph;
    /**
     * An int value, 0 when setTitleText was never called on the Builder.
     */
    public final int titleText;
    public final boolean iconGlyphVisible;
    public final boolean titleVisible;
    public final boolean subtitleVisible;
    public final boolean emailReceiptEnabled;
    public final boolean smsReceiptEnabled;
    public final boolean printReceiptEnabled;

    public AnimateOutViewData(GlyphTypeface.Glyph iconGlyph, int titleText,
        boolean iconGlyphVisible, boolean titleVisible, boolean subtitleVisible,
        boolean emailReceiptEnabled, boolean smsReceiptEnabled, boolean printReceiptEnabled) {
      this.iconGlyph = iconGlyph;
      this.titleText = titleText;
      this.iconGlyphVisible = iconGlyphVisible;
      this.titleVisible = titleVisible;
      this.subtitleVisible = subtitleVisible;
      this.emailReceiptEnabled = emailReceiptEnabled;
      this.smsReceiptEnabled = smsReceiptEnabled;
      this.printReceiptEnabled = printReceiptEnabled;
    }

    /**
     * Starts a Builder holding all eight fields of this instance, so a modified copy changes only
     * what is set afterwards.
     */
    public Builder buildUpon() {
      return new Builder(this);
    }

    /**
     * A fresh Builder defaults to a null glyph, a titleText of 0 and all flags false.
     */
    public static class Builder {
      private GlyphTypeface.Glyph iconGlyph;
      private int titleText;
      private boolean iconGlyphVisible;
      private boolean titleVisible;
      private boolean subtitleVisible;
      private boolean emailReceiptEnabled;
      private boolean smsReceiptEnabled;
      private boolean printReceiptEnabled;

      public Builder() {}

      /**
       * Copies the glyph reference itself, so the new object and the source share the same Glyph.
       */
      public Builder(AnimateOutViewData source) {
        iconGlyph = source.iconGlyph;
        titleText = source.titleText;
        iconGlyphVisible = source.iconGlyphVisible;
        titleVisible = source.titleVisible;
        subtitleVisible = source.subtitleVisible;
        emailReceiptEnabled = source.emailReceiptEnabled;
        smsReceiptEnabled = source.smsReceiptEnabled;
        printReceiptEnabled = source.printReceiptEnabled;
      }

      /**
       * Its name differs from the field it sets, iconGlyph.
       */
      public Builder setGlyph(GlyphTypeface.Glyph iconGlyph) {
        this.iconGlyph = iconGlyph;
        return this;
      }

      public Builder setTitleText(int titleText) {
        this.titleText = titleText;
        return this;
      }

      public Builder setIconGlyphVisible(boolean iconGlyphVisible) {
        this.iconGlyphVisible = iconGlyphVisible;
        return this;
      }

      public Builder setTitleVisible(boolean titleVisible) {
        this.titleVisible = titleVisible;
        return this;
      }

      public Builder setSubtitleVisible(boolean subtitleVisible) {
        this.subtitleVisible = subtitleVisible;
        return this;
      }

      public Builder setEmailReceiptEnabled(boolean emailReceiptEnabled) {
        this.emailReceiptEnabled = emailReceiptEnabled;
        return this;
      }

      public Builder setSmsReceiptEnabled(boolean smsReceiptEnabled) {
        this.smsReceiptEnabled = smsReceiptEnabled;
        return this;
      }

      public Builder setPrintReceiptEnabled(boolean printReceiptEnabled) {
        this.printReceiptEnabled = printReceiptEnabled;
        return this;
      }

      /**
       * Passes the fields in constructor order, and the Builder remains reusable after the call.
       */
      public AnimateOutViewData build() {
        return new AnimateOutViewData(iconGlyph, titleText, iconGlyphVisible, titleVisible,
            subtitleVisible, emailReceiptEnabled, smsReceiptEnabled, printReceiptEnabled);
      }
    }
  }
}

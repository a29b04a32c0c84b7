/*
 * Builds battery-status icons for a reader's BatteryLevel in a normal and a tiny size that share
 * one mapping. Each public method hands its size's glyph set to buildBatteryDrawable. That method
 * picks a fill glyph by level and layers it over the outline glyph, or returns the charging glyph
 * alone for CHARGING.
 */
package com.squareup.cardreader;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.squareup.glyph.GlyphTypeface;
import com.squareup.glyph.GlyphTypeface.Glyph;
import com.squareup.glyph.SquareGlyphDrawable;
import com.squareup.sdk.reader.api.R;

import static com.squareup.glyph.GlyphTypeface.Glyph.BATTERY_CHARGING;
import static com.squareup.glyph.GlyphTypeface.Glyph.BATTERY_FULL;
import static com.squareup.glyph.GlyphTypeface.Glyph.BATTERY_HIGH;
import static com.squareup.glyph.GlyphTypeface.Glyph.BATTERY_LOW;
import static com.squareup.glyph.GlyphTypeface.Glyph.BATTERY_MID;
import static com.squareup.glyph.GlyphTypeface.Glyph.BATTERY_OUTLINE;
import static com.squareup.glyph.GlyphTypeface.Glyph.BATTERY_TINY_CHARGING;
import static com.squareup.glyph.GlyphTypeface.Glyph.BATTERY_TINY_FULL;
import static com.squareup.glyph.GlyphTypeface.Glyph.BATTERY_TINY_HIGH;
import static com.squareup.glyph.GlyphTypeface.Glyph.BATTERY_TINY_LOW;
import static com.squareup.glyph.GlyphTypeface.Glyph.BATTERY_TINY_MID;
import static com.squareup.glyph.GlyphTypeface.Glyph.BATTERY_TINY_OUTLINE;

public class BatteryLevelResources {
  public static Drawable buildBatteryDrawableNormal(BatteryLevel batteryLevel,
      int glyphColor, Resources resources) {
    return buildBatteryDrawable(batteryLevel, glyphColor, resources,
        BATTERY_OUTLINE, BATTERY_CHARGING, BATTERY_LOW, BATTERY_MID, BATTERY_HIGH, BATTERY_FULL);
  }

  public static Drawable buildBatteryDrawableTiny(BatteryLevel batteryLevel,
      int glyphColor, Resources resources) {
    return buildBatteryDrawable(batteryLevel, glyphColor, resources,
        BATTERY_TINY_OUTLINE, BATTERY_TINY_CHARGING, BATTERY_TINY_LOW, BATTERY_TINY_MID,
        BATTERY_TINY_HIGH, BATTERY_TINY_FULL);
  }

  /**
   * Glyphs are positional: outline, charging, then fills from empty to full. Passing them in
   * another order silently draws the wrong fill for each level.
   */
  private static Drawable buildBatteryDrawable(BatteryLevel batteryLevel,
      int glyphColor, Resources resources,
      Glyph batteryOutline,
      Glyph batteryCharging,
      Glyph batteryEmpty,
      Glyph batteryQuarter,
      Glyph batteryHalf,
      Glyph batteryFull) {
    switch (batteryLevel) {
      case FULL:
        return composeWithBatteryOutline(batteryOutline, batteryFull, glyphColor, glyphColor,
            resources);
      // Fill glyphs sit one name step below the level names, so HIGH picks the glyph bound to
      // batteryHalf. For tiny icons that is BATTERY_TINY_HIGH, and MID gets BATTERY_TINY_MID
      // through batteryQuarter.
      case HIGH:
        return composeWithBatteryOutline(batteryOutline, batteryHalf, glyphColor, glyphColor,
            resources);
      case MID:
        return composeWithBatteryOutline(batteryOutline, batteryQuarter, glyphColor, glyphColor,
            resources);
      case LOW:
        return composeWithBatteryOutline(batteryOutline, batteryEmpty, glyphColor, glyphColor,
            resources);
      // Charging has no outline layer; the glyph alone is drawn. glyphColor goes to colorId, and
      // CRITICAL passes R.color.marin_red in the matching slot, so color arguments here are color
      // resource ids.
      case CHARGING:
        return new SquareGlyphDrawable.Builder(resources)
            .glyph(batteryCharging)
            .colorId(glyphColor)
            .build();
      // CRITICAL and DEAD share one drawable: the empty fill is drawn in marin_red while the
      // outline keeps glyphColor.
      case CRITICAL:
      case DEAD:
        return composeWithBatteryOutline(batteryOutline, batteryEmpty, R.color.marin_red,
            glyphColor, resources);
      default:
        // Reached only for a BatteryLevel constant with no case above. A null level throws
        // NullPointerException at the switch instead.
        throw new IllegalArgumentException("Unrecognized BatteryLevel: " + batteryLevel);
    }
  }

  /**
   * The fill color comes before the outline color here, while buildLayeredGlyphs takes the outline
   * pair first. Swapping them would recolor the outline rather than the fill.
   */
  private static Drawable composeWithBatteryOutline(Glyph outline, Glyph glyph, int glyphColor,
      int outlineColor, Resources resources) {
    return GlyphTypeface.buildLayeredGlyphs(resources, outline, outlineColor, glyph, glyphColor);
  }
}

package com.squareup.print.text;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Impact (text) printing: the fixed-width layout of kitchen tickets and what the printer gets. */
public class ImpactTextBuilderTest {
  private static String text(ImpactTextBuilder builder) {
    return RenderedRowsKt.getTextContent(builder.render());
  }

  @Test
  public void columnsKeepToTheLineWidth() {
    ImpactTextBuilder builder = new ImpactTextBuilder(20);
    builder.twoColumnsLeftExpandingText("12:30 PM", "Alice");
    builder.twoColumnsLeftExpandingText("Table by the window please", "Bob");
    builder.divider();
    builder.fullWidthLeftAlignedWrappedText("ABCDEFGHIJKLMNOPQRSTUVWXYZ");

    assertEquals(""
        + "12:30 PM       Alice\n"
        + "Table by the     Bob\n"
        + "window please\n"
        + "--------------------\n"
        + "ABCDEFGHIJKLMNOPQRST\n"
        + "UVWXYZ\n", text(builder));
  }

  @Test
  public void ticketItemsLineUpUnderTheWidestQuantity() {
    ImpactTextBuilder builder = new ImpactTextBuilder(20);
    builder.ticketQuantityAndItem("2", 2, null, "x", "Burger", asList("Medium", " "), null);
    builder.ticketQuantityAndItem("10", 2, "1/2 lb", "x", "Shrimp cocktail", null, "No ice");

    assertEquals(""
        + " 2 x Burger\n"
        + "     Medium\n"
        + "10 x Shrimp cocktail\n"
        + "     1/2 lb\n"
        + "     No ice\n", text(builder));
  }

  @Test
  public void aVoidTicketPrintsRedAndStylesAreClosedForThePrinter() {
    ImpactTextBuilder builder = new ImpactTextBuilder(10);
    builder.setDefaultStyle(Style.RED);
    builder.centeredBlock("VOID");

    String commands = StarMicronicsRenderRowsUtil.INSTANCE.mapRenderedRowsToString(builder.render());
    assertTrue(commands, commands.contains("\u001b4   VOID\u001b5\n"));
    assertEquals(1.5f, ImpactTextBuilder.linesToInches(9), 0.0001f);
  }
}

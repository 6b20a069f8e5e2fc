/*
 * Integer constants identifying the card view's background and shadow color resources, in a class
 * that cannot be instantiated.
 */
package androidx.cardview;

public final class R$color {
  public static final int cardview_dark_background = 0x7f060030;

  public static final int cardview_light_background = 0x7f060031;

  public static final int cardview_shadow_end_color = 0x7f060032;

  public static final int cardview_shadow_start_color = 0x7f060033;

  private R$color() {}
}

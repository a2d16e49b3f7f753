/*
 * Declares one attribute array and four index constants, each giving the position of one attribute
 * within that array.
 */
package ui.attrs;

public final class CircleImageAttrs {
  /**
   * The index constants below point into this array by position, so reordering its entries breaks
   * every lookup.
   */
  public static final int[] CircleImageView = new int[] {2130968733, 2130968734, 2130968735, 2130968736};

  public static final int CircleImageView_civ_border_color = 0;

  public static final int CircleImageView_civ_border_overlay = 1;

  public static final int CircleImageView_civ_border_width = 2;

  public static final int CircleImageView_civ_circle_background_color = 3;
}

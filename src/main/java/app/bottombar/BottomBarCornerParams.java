/*
 * A Shape built with argument 0 that also carries rotation, scale and pivot fields.
 */
package app.bottombar;

import shape.Shape;

public class BottomBarCornerParams extends Shape implements Cloneable {
  public float rotation;
  public float scaleX;
  public float scaleY;
  public float pivotX;
  public float pivotY;

  protected BottomBarCornerParams() {
    super(0);
  }
}

/*
 * Scales a ZXing BitMatrix up by a whole factor, filling a square block for every set module and
 * leaving unset ones clear.
 */
package bits;

import com.google.zxing.common.BitMatrix;

/**
 * Enlarges a QR matrix by a whole factor: each module becomes a scale x scale block.
 */
public final class ZoomImage {

  private ZoomImage() {
  }

  public static BitMatrix zoom(BitMatrix matrix, int scale) {
    int width = matrix.getWidth();
    int height = matrix.getHeight();
    BitMatrix zoomed = new BitMatrix(width * scale, height * scale);
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        if (matrix.get(x, y)) {
          // Module (2, 1) at scale 3 fills columns 6 to 8 and rows 3 to 5.
          zoomed.setRegion(x * scale, y * scale, scale, scale);
        }
      }
    }
    return zoomed;
  }
}

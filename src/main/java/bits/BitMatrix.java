/*
 * Fixed-size grid of bits packed into one int array. Each row is padded to whole ints, so every
 * row starts on a word boundary.
 */
package bits;

import java.util.Arrays;

/**
 * 2D 位矩阵。坐标(x,y)对应bits中第 y*rowSize + x/32 个整数的第 x%32 位。
 */
public final class BitMatrix implements Cloneable {

  public final int width;
  public final int height;
  public final int rowSize;
  public final int[] bits;

  public BitMatrix(int width, int height) {
    if (width <= 0 || height <= 0) {
      throw new IllegalArgumentException("Both dimensions must be greater than 0");
    }
    this.width = width;
    this.height = height;
    // Rounds up: width 33 gives 2 ints per row, and width 32 gives 1.
    this.rowSize = (width + 31) / 32;
    bits = new int[rowSize * height];
  }

  /**
   * Takes the array as given, without checking its length against rowSize * height.
   */
  public BitMatrix(int width, int height, int rowSize, int[] bits) {
    this.width = width;
    this.height = height;
    this.rowSize = rowSize;
    this.bits = bits;
  }

  public boolean get(int x, int y) {
    int offset = y * rowSize + (x / 32);
    // Example: with width 40 (rowSize 2), get(35, 2) reads int 2*2+1 = 5 and tests its bit 3.
    return ((bits[offset] >>> (x & 0x1f)) & 1) != 0;
  }

  @Override
  public Object clone() {
    return new BitMatrix(width, height, rowSize, bits.clone());
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof BitMatrix)) {
      return false;
    }
    BitMatrix other = (BitMatrix) o;
    return width == other.width && height == other.height && rowSize == other.rowSize &&
            Arrays.equals(bits, other.bits);
  }

  @Override
  public int hashCode() {
    int hash = width;
    hash = 31 * hash + width;
    hash = 31 * hash + height;
    hash = 31 * hash + rowSize;
    hash = 31 * hash + Arrays.hashCode(bits);
    return hash;
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder(height * (width + 1));
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        // Each cell prints as two characters, "X " when set and two spaces when clear, and each
        // row ends with a newline.
        result.append(get(x, y) ? "X " : "  ");
      }
      result.append("\n");
    }
    return result.toString();
  }

}

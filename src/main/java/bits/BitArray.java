/*
 * Growable bit sequence stored low-bit-first in int words, where size counts the bits appended so
 * far. appendBit adds bits one at a time; appendBits and appendBitArray reserve room first and
 * then loop over appendBit.
 */
package bits;

import java.util.Arrays;

/**
 * 可动态扩展大小的位集
 */
public final class BitArray implements Cloneable {

  public int[] words;
  public int size;

  public BitArray() {
    this.size = 0;
    this.words = new int[1];
  }

  public BitArray(int[] words, int size) {
    this.words = words;
    this.size = size;
  }

  /**
   * Rounds up: 9 bits need 2 bytes, and 0 bits need 0.
   */
  public int getSizeInBytes() {
    return (size + 7) / 8;
  }

  /**
   * Grows to exactly the number of words needed, so size 33 gives 2 words; existing bits are
   * copied over and new words start at zero.
   */
  public final void ensureCapacity(int size) {
    if (size > words.length * 32) {
      int[] newBits = new int[(size + 31) / 32];
      System.arraycopy(words, 0, newBits, 0, words.length);
      words = newBits;
    }
  }

  /**
   * Bit i is bit i%32 of words[i/32]; for example, i = 37 reads bit 5 of words[1].
   */
  public boolean get(int i) {
    return (words[i / 32] & (1 << (i & 0x1F))) != 0;
  }

  public void appendBit(boolean bit) {
    ensureCapacity(size + 1);
    if (bit) {
      words[size / 32] |= 1 << (size & 0x1F);
    }
    size++;
  }

  /**
   * 追加<code>numBits</code>位数据，须在 0和32之间
   */
  public void appendBits(int value, int numBits) {
    if (numBits < 0 || numBits > 32) {
      throw new IllegalArgumentException("Num bits must be between 0 and 32");
    }
    ensureCapacity(size + numBits);
    // Bits go in from most to least significant, so appendBits(5, 3) appends 1, 0, 1.
    for (int numBitsLeft = numBits; numBitsLeft > 0; numBitsLeft--) {
      appendBit(((value >> (numBitsLeft - 1)) & 0x01) == 1);
    }
  }

  public void appendBitArray(BitArray other) {
    int otherSize = other.size;
    ensureCapacity(size + otherSize);
    for (int i = 0; i < otherSize; i++) {
      appendBit(other.get(i));
    }
  }

  @Override
  public Object clone() {
    return new BitArray(words.clone(), size);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof BitArray)) {
      return false;
    }
    BitArray other = (BitArray) o;
    return size == other.size && Arrays.equals(words, other.words);
  }

  @Override
  public int hashCode() {
    return 31 * size + Arrays.hashCode(words);
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder(size + (size / 8) + 1);
    for (int i = 0; i < size; i++) {
      // A space comes before every group of eight bits, including the first, so ten set bits print
      // as " XXXXXXXX XX".
      if ((i & 0x07) == 0) {
        result.append(' ');
      }
      result.append(get(i) ? 'X' : '.');
    }
    return result.toString();
  }
}

package app.assetpack;

import java.util.Arrays;

/**
 * Reads a ZIP local file header incrementally from chunks that may split it anywhere.
 */
public final class ZipEntryReader {
    public byte[] buffer = new byte[4096];
    /** Number of bytes buffered so far. */
    public int position;

    /** Bytes of the local file header including name and extra field. */
    public int headerLength;
    public String fileName;
    public long compressedSize;
    public int compressionMethod;
    public long signature;
    public int nameLength;
    /** Set when the buffered bytes do not start with a local file header signature. */
    public boolean badSignature;

    public ZipEntryReader() {
        reset();
    }

    /**
     * Buffers the fixed 30-byte header and then the rest of the header; returns the number of bytes
     * consumed, or -1 if more data is needed.
     */
    public final int readFrom(byte[] data, int dataPosition, int dataLength) {
        // The first 30 bytes are the fixed part of the header; up to that point nothing else can
        // be parsed.
        int increase = fillTo(30, data, dataPosition, dataLength);
        if (increase == -1) {
            return -1;
        }

        // The signature is -1 only after reset, so the fixed fields are parsed once for each
        // header even over many calls.
        if (signature == -1) {
            this.signature = ByteParser.readUInt32(buffer, 0);
            if (signature == 0x04034b50) {
                badSignature = false;
                // The offsets follow the ZIP local header: method at 8, compressed size at 18,
                // name length at 26, extra length at 28.
                compressedSize = ByteParser.readUInt32(buffer, 18);
                compressionMethod = ByteParser.readUInt16(buffer, 8);
                nameLength = ByteParser.readUInt16(buffer, 26);
                // extra field length
                int extraLength = ByteParser.readUInt16(buffer, 28);
                headerLength = 30 + nameLength + extraLength;
                // The buffer grows by doubling; a name of 5000 bytes and no extra field gives
                // headerLength 5030, so 4096 becomes 8192.
                if (buffer.length < headerLength) {
                    int newLength = buffer.length;
                    do {
                        newLength += newLength;
                    } while (newLength < headerLength);
                    buffer = Arrays.copyOf(buffer, newLength);
                }
            } else {
                // not a local file header
                badSignature = true;
            }
        }
        // With a bad signature headerLength stays 30, so this fills nothing more and the 30 bytes
        // are returned as they are.
        int entryIncrease = fillTo(headerLength, data, dataPosition + increase, dataLength - increase);
        if (entryIncrease == -1) {
            return -1;
        }

        int total = increase + entryIncrease;
        if (badSignature) {
            return total;
        }

        if (this.fileName == null) {
            // The name bytes are decoded with the platform default charset.
            fileName = new String(this.buffer, 30, nameLength);
        }

        // The total counts only bytes taken from this chunk; the caller moves its offset by this
        // amount.
        return total;
    }

    /**
     * Returns the buffered header; while it is incomplete the result is marked partial and the reader
     * keeps its state, otherwise the reader is reset.
     */
    public final LocalFileHeader takeEntry() {

        // A partial result keeps the state so that more data can complete the same header.
        if (position < headerLength) {
            return new LocalFileHeader(fileName, compressedSize, compressionMethod, true, badSignature,
                    Arrays.copyOf(buffer, position));
        }
        LocalFileHeader result = new LocalFileHeader(fileName, compressedSize, compressionMethod, false,
                badSignature, Arrays.copyOf(buffer, headerLength));
        reset();
        return result;
    }

    public final void reset() {
        this.position = 0;
        this.signature = -1;
        this.nameLength = -1;
        this.compressedSize = -1;
        this.compressionMethod = -1;
        this.fileName = null;
        this.headerLength = 30;
        this.badSignature = false;
    }

    /**
     * Returns the bytes copied from data, 0 if the buffer already holds length bytes, or -1 if
     * data ran out first; data is copied either way.
     */
    public final int fillTo(int length, byte[] data, int dataPosition, int dataLength) {
        if (this.position >= length) {
            return 0;
        }

        int increase = Math.min(dataLength, length - this.position);
        System.arraycopy(data, dataPosition, buffer, this.position, increase);

        this.position += increase;
        if (this.position < length) {
            return -1;
        }
        return increase;
    }
}

/*
 * Asks a list of header parsers, one at a time, for an image's orientation or type, and returns
 * the first answer that is not the "unknown" value (-1 or ImageType.UNKNOWN). The stream methods
 * wrap a stream without mark support in a MarkableInputStream and mark it once. They reset the
 * stream after each parser, so every parser reads from the same starting byte. The ByteBuffer
 * method rewinds the buffer after each parser instead. A null stream or buffer returns the unknown
 * value without asking any parser.
 */
package com.bumptech.glide.load;

import buffer.BufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import pool.BufferPool;

import stream.MarkableInputStream;

/**
 * Utility methods for dealing with {@link com.bumptech.glide.load.ImageHeaderParser}s.
 */
public final class ImageHeaderParserUtils {

  public static int getOrientation(BufferPool arrayPool,
      InputStream is, List<ImageHeaderParser> parsers) throws IOException {
    if (is == null) {
      return  -1;
    }
    InputStream toUse = is;
    if (!toUse.markSupported()) {
      toUse = new MarkableInputStream(toUse, arrayPool);
    }
    // The read-ahead limit is 5 * 1024 * 1024 = 5,242,880 bytes. Under the InputStream contract,
    // reset may fail if a parser reads further than this.
    toUse.mark(5 * 1024 * 1024);
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        final int result = parser.getOrientation(toUse, arrayPool);
        if (result != -1) {
          return result;
        }
      } finally {
        // This runs in finally, so it also runs when a result is returned. The caller therefore
        // gets the stream back at the marked position.
        toUse.reset();
      }
    }
    return -1;
  }

  public static ImageHeaderParser.ImageType getType(BufferPool arrayPool,
      InputStream is, List<ImageHeaderParser> parsers) throws IOException {
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    InputStream toUse = is;
    if (!toUse.markSupported()) {
      toUse = new MarkableInputStream(toUse, arrayPool);
    }
    toUse.mark(5 * 1024 * 1024);
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      try {
        final ImageHeaderParser.ImageType type = parser.getType(toUse);
        if (type != ImageHeaderParser.ImageType.UNKNOWN) {
          return type;
        }
      } finally {
        toUse.reset();
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers,
      final ByteBuffer buffer) throws IOException {
    if (buffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    for (int i = 0, size = parsers.size(); i < size; i++) {
      try {
        final ImageHeaderParser.ImageType type = parsers.get(i).getType(buffer);
        if (type != ImageHeaderParser.ImageType.UNKNOWN) {
          return type;
        }
      } finally {
        // The rewind runs after every parser, including the one whose answer is returned, so the
        // buffer is always handed back rewound.
        BufferUtil.rewind(buffer);
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }
}

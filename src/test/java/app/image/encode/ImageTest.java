/*
 * Robolectric tests for ByteOrGifEncoder and for ImageHeaderParserUtils. The encoder tests write
 * BYTES to temporary files in several modes and expect false when the target is a folder. The
 * parser tests use fake parsers that record the first byte each one reads. From those records they
 * check which parser's answer wins and that every parser reads from the start of the data.
 */
package app.image.encode;

import static com.bumptech.glide.load.ImageHeaderParserUtils.getOrientation;
import static com.bumptech.glide.load.ImageHeaderParserUtils.getType;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pool.BufferPool;

import q2.c_2;

@RunWith(RobolectricTestRunner.class)
public class ImageTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Eight fixed bytes; the parser test relies only on the first one, BYTES[0], being 71.
   */
  private static final byte[] BYTES = {71, 73, 70, 56, 57, 97, 1, 2};

  @Test
  public void encodersWriteBufferOrGifBytesAndFailOnWriteError() throws IOException {
    File file = folder.newFile();
    // Mode 2 with a ByteBuffer should return true and leave the file holding exactly BYTES.
    assertTrue(new ByteOrGifEncoder(2).b(ByteBuffer.wrap(BYTES), file, null));
    assertArrayEquals(BYTES, Files.readAllBytes(file.toPath()));

    File gif = folder.newFile();
    // A resource whose get() returns a new c_2 over BYTES, used for the mode 0 and mode 1 calls.
    f2.v_2<c_2> resource = () -> new c_2(ByteBuffer.wrap(BYTES));
    assertTrue(new ByteOrGifEncoder(0).b(resource, gif, null));
    assertArrayEquals(BYTES, Files.readAllBytes(gif.toPath()));

    File unwritable = folder.newFolder();
    // A folder cannot be opened as a file for writing, so both calls are expected to return false
    // instead of throwing.
    assertFalse(new ByteOrGifEncoder(2).b(ByteBuffer.wrap(BYTES), unwritable, null));
    assertFalse(new ByteOrGifEncoder(1).b(resource, unwritable, null));
    // With mode 2, a(null) is expected to give SOURCE.
    assertEquals(c2.c_2.SOURCE, new ByteOrGifEncoder(2).a(null));
  }

  @Test
  public void addedListenerIsStartedAtOnce() {
    int[] started = {0};
    // The counter is incremented inside the lambda, so a count of 1 right after e shows the
    // listener ran once during the call.
    new ByteOrGifEncoder(0).e(() -> started[0]++);
    assertEquals(1, started[0]);
  }

  /** A parser that reads two bytes, then answers with the first byte it read. */
  private static ImageHeaderParser parser(int orientationByte, ImageType type, List<Integer> seen) {
    // Only the three methods the utils call are implemented; each reads two bytes and records the
    // first.
    return new ImageHeaderParser() {
      public ImageType getType(InputStream is) throws IOException {
        seen.add(is.read());
        is.read();
        return type;
      }

      public ImageType getType(ByteBuffer buffer) {
        seen.add((int) buffer.get());
        buffer.get();
        return type;
      }

      public int getOrientation(InputStream is, BufferPool pool) throws IOException {
        int first = is.read();
        seen.add(first);
        is.read();
        // Returns 6 only when the first byte equals orientationByte, else -1; with orientationByte
        // -2 the answer is never 6, since read gives 71.
        return first == orientationByte ? 6 : -1;
      }
    };
  }

  @Test
  public void firstKnownAnswerWinsAndEachParserStartsAtTheBeginning() throws IOException {
    List<Integer> seen = new ArrayList<>();
    List<ImageHeaderParser> parsers = Arrays.asList(parser(-2, ImageType.UNKNOWN, seen),
        parser(BYTES[0], ImageType.GIF, seen), parser(BYTES[0], ImageType.PNG, seen));
    // markSupported is false, so the test also covers streams that cannot be rewound by
    // themselves.
    InputStream notMarkable = new FilterInputStream(new ByteArrayInputStream(BYTES)) {
      @Override
      public boolean markSupported() {
        return false;
      }
    };

    // The first parser reads 71 and answers -1, the second reads 71 again and answers 6; the third
    // is not expected to be asked.
    assertEquals(6, getOrientation(new BufferPool(), notMarkable, parsers));
    assertEquals(ImageType.GIF, getType(null, new ByteArrayInputStream(BYTES), parsers));
    assertEquals(ImageType.GIF, getType(parsers, ByteBuffer.wrap(BYTES)));
    // Six 71s: two parsers for each of the three calls, each seeing the first byte. This proves
    // every parser started at the beginning and the PNG parser was never reached.
    assertEquals(Arrays.asList(71, 71, 71, 71, 71, 71), seen);

    // A single parser that never recognises the data; it still adds to seen, which is no longer
    // checked.
    List<ImageHeaderParser> none = Arrays.asList(parser(-2, ImageType.UNKNOWN, seen));
    assertEquals(-1, getOrientation(null, new ByteArrayInputStream(BYTES), none));
    assertEquals(ImageType.UNKNOWN, getType(none, ByteBuffer.wrap(BYTES)));
    // A null stream or buffer is expected to give -1 and UNKNOWN, even with a null pool.
    assertEquals(-1, getOrientation(null, null, parsers));
    assertEquals(ImageType.UNKNOWN, getType(null, null, parsers));
  }
}

package buffer;

import java.nio.ByteBuffer;

/** Stand-in for the image library's buffer helper. */
public final class BufferUtil
{
    public static void rewind(ByteBuffer buffer)
    {
        buffer.rewind();
    }
}

package z2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/** Stand-in for the image library's buffer utilities: d writes a buffer's bytes to a file. */
public final class a_2
{
    public static void d(ByteBuffer buffer, File file) throws IOException
    {
        ByteBuffer bytes = buffer.duplicate();
        bytes.rewind();
        try (FileChannel channel = new FileOutputStream(file).getChannel())
        {
            while (bytes.hasRemaining())
            {
                channel.write(bytes);
            }
        }
    }
}

package stream;

import java.io.BufferedInputStream;
import java.io.InputStream;

import pool.BufferPool;

/** Stand-in for the image library's buffered stream: gives mark and reset over any stream. */
public final class MarkableInputStream extends BufferedInputStream
{
    public MarkableInputStream(InputStream in, BufferPool arrayPool)
    {
        super(in);
    }
}

/*
 * Writes bytes to a file, either from a raw ByteBuffer or from the buffer behind a GIF drawable,
 * picking the path by the type given to the constructor. Type 2 casts the data straight to
 * ByteBuffer; every other type unwraps a v_2 resource into a c_2 drawable and writes a read-only
 * view of its buffer. Both paths write through a_2.d and turn an IOException into a false result
 * with an optional log line. A listener passed to e is run at once, and d ignores its listener.
 */
package app.image.encode;

import android.util.Log;

import c2.h_2;
import c2.k_2;

import f2.v_2;

import j4.l_2;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import q2.c_2;

import s2.g_2;

import z2.a_2;

public class ByteOrGifEncoder implements c2.d_2, k_2, g_2, s2.k_2
{
    /**
     * Chooses the branch in b: 2 means the data is a ByteBuffer, and any other value means GIF
     * drawable data.
     */
    public final int type;

    public ByteOrGifEncoder(int type)
    {
        this.type = type;
    }

    @Override
    public final boolean b(Object data,
            File file,
            h_2 options)
    {
        // Only IOException is caught below, so a ClassCastException from data of the wrong kind
        // leaves b instead of giving false.
        boolean success = true;

        switch (type)
        {
            // GifEncoder
            default:
                c_2 drawable = (c_2) ((v_2) data).get();
                try
                {
                    // A read-only view shares the drawable's bytes but has its own position and
                    // limit, so writing it out does not move the drawable's buffer.
                    ByteBuffer buffer = drawable.a_8.a.a_14.f().asReadOnlyBuffer();
                    a_2.d(buffer, file);
                } catch (IOException exception)
                {
                    if (Log.isLoggable("GifEncoder", Log.WARN))
                    {
                        Log.w("GifEncoder", "Failed to encode GIF drawable data", exception);
                    }
                    success = false;
                }
                break;

            // ByteBufferEncoder
            case 2:
                ByteBuffer buffer = (ByteBuffer) data;
                try
                {
                    a_2.d(buffer, file);
                } catch (IOException exception)
                {
                    if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG))
                    {
                        Log.d("ByteBufferEncoder", "Failed to write data", exception);
                    }
                    success = false;
                }
                break;
        }

        return success;
    }

    @Override
    public final c2.c_2 a(h_2 options)
    {
        // The same SOURCE value is returned whatever the options hold.
        return c2.c_2.SOURCE;
    }

    public void applyTo(float start, float end, l_2 target)
    {
        throw null;
    }

    @Override
    public final void d(s2.h_2 listener) {}

    // A listener added here is started right away.
    @Override
    public final void e(s2.h_2 listener)
    {
        listener.a();
    }
}

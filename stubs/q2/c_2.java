/*
 * f() returns the constructor's buffer object itself, sharing its position and contents.
 */
package q2;

import java.nio.ByteBuffer;

/** Stand-in for the image library's GIF drawable: a_8.a.a_14.f() reaches the GIF's bytes. */
public final class c_2
{
    public final State a_8;

    public c_2(ByteBuffer data)
    {
        this.a_8 = new State(new Loader(new Decoder(data)));
    }

    public static final class State
    {
        public final Loader a;

        State(Loader loader)
        {
            this.a = loader;
        }
    }

    public static final class Loader
    {
        public final Decoder a_14;

        Loader(Decoder decoder)
        {
            this.a_14 = decoder;
        }
    }

    public static final class Decoder
    {
        private final ByteBuffer data;

        Decoder(ByteBuffer data)
        {
            this.data = data;
        }

        public ByteBuffer f()
        {
            return data;
        }
    }
}

package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import pool.BufferPool;

/** Stand-in for the image library's header parser type; callers hand in the parsers. */
public interface ImageHeaderParser
{
    enum ImageType
    {
        GIF, JPEG, PNG, WEBP, UNKNOWN
    }

    ImageType getType(InputStream is) throws IOException;

    ImageType getType(ByteBuffer buffer) throws IOException;

    int getOrientation(InputStream is, BufferPool arrayPool) throws IOException;
}

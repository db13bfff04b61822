/*
 * Holds the image header parsers, a registry, a buffer pool and a content resolver, all set once
 * by the constructor as public final fields for code that reads them directly.
 */
package app.image.encode;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import app.image.encode.c_2;

import pool.BufferPool;

import java.util.List;

public final class ImageTypeContext
{
    public final BufferPool arrayPool;
    public final ContentResolver contentResolver;
    public final c_2 registry;
    public final List<ImageHeaderParser> parsers;

    static
    {
        // Runs once when the class is loaded and builds an encoder with type 0, which is a
        // GIF-path type.
        new ByteOrGifEncoder(0);
    }

    public ImageTypeContext(List<ImageHeaderParser> parsers,
            c_2 registry,
            BufferPool arrayPool,
            ContentResolver contentResolver)
    {
        this.registry = registry;
        this.arrayPool = arrayPool;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }
}

package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import f2.l_2;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Stand-in for the image loader: d(context).n(url)...w(view) decodes the image behind the url and
 * puts it into the view. Assets (file:///android_asset/...) load at once; web images (http, www)
 * load on a background thread. An image that cannot be read leaves the view as it was.
 */
public final class a_2
{
    private static final String ASSET = "file:///android_asset/";

    public final Context context;
    public String url;

    private a_2(Context context)
    {
        this.context = context;
    }

    public static a_2 d(Context context)
    {
        return new a_2(context);
    }

    public a_2 n(String url)
    {
        this.url = url;
        return this;
    }

    public a_2 d(l_2 strategy)
    {
        return this;
    }

    public a_2 e()
    {
        return this;
    }

    public a_2 j()
    {
        return this;
    }

    public void w(final ImageView view)
    {
        if (url == null)
        {
            return;
        }
        if (url.startsWith(ASSET))
        {
            try (InputStream in = context.getAssets().open(url.substring(ASSET.length())))
            {
                show(view, BitmapFactory.decodeStream(in));
            } catch (Exception ignored)
            {
                // unreadable: the view stays as it was
            }
            return;
        }
        final String link = url.startsWith("www") ? "http://" + url : url;
        new Thread(() -> {
            try
            {
                URLConnection connection = new URL(link).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                try (InputStream in = connection.getInputStream())
                {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    view.post(() -> show(view, bitmap));
                }
            } catch (Exception ignored)
            {
                // unreadable: the view stays as it was
            }
        }).start();
    }

    private static void show(ImageView view, Bitmap bitmap)
    {
        if (bitmap != null)
        {
            view.setImageBitmap(bitmap);
        }
    }
}

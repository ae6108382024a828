// Stand-in for Glide's RequestBuilder: shows the placeholder, then the image decoded from the uri (kept on failure).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.InputStream;

public class RequestBuilder {
    private final Context context;
    private final Uri uri;
    private int placeholder;

    RequestBuilder(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public RequestBuilder placeholder(int resourceId) {
        placeholder = resourceId;
        return this;
    }

    /** Nothing is cached here; every load decodes the uri again. */
    public RequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public void into(ImageView view) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        if (uri == null || uri.getScheme() == null) {
            return; // nothing to open: the placeholder stays
        }
        Bitmap bitmap = null;
        // Decodes on the calling thread, unlike Glide, which loads off the main thread.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // An unreadable uri keeps the placeholder.
        }
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }
}

// Stand-in for Glide's RequestManager: starts a load of a uri.
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;

public class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder load(Uri uri) {
        return new RequestBuilder(context, uri);
    }
}

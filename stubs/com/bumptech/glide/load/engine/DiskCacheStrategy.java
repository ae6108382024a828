// Stand-in for Glide's DiskCacheStrategy: names how loads are cached (the stand-in caches nothing).
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy();

    private DiskCacheStrategy() {
    }
}

// Stand-in for GlideBitmapPool (com.amitshekhar.android:glide-bitmap-pool), which no registry serves.
package com.glidebitmappool;

/**
 * The app's bitmap pool. The app only sizes it at start and asks for it to be emptied; it never
 * puts a bitmap into it or takes one out, so the pool always stays empty and both calls have
 * nothing to do.
 */
public class GlideBitmapPool {

    private GlideBitmapPool() {
    }

    /**
     * Sets the largest number of bytes the pool may hold. An empty pool needs no limit.
     */
    public static void initialize(int maxSizeInBytes) {
    }

    /**
     * Empties the pool, which holds nothing.
     */
    public static void clearMemory() {
    }
}

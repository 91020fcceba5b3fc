package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayDeque;

/**
 * Decoded bitmaps kept for reuse as BitmapFactory.Options.inBitmap, grouped by size and config.
 * Beyond maxSize the least recently used one is dropped.
 */
public class BitmapPool {
    public static int maxSize = 4;
    public static int size;
    public static final GroupedLinkedMap<Key, Bitmap> bitmaps = new GroupedLinkedMap<Key, Bitmap>();

    public static synchronized Bitmap obtain(int width, int height, Bitmap.Config config) {
        Bitmap bitmap = bitmaps.get(Key.obtain(width, height, config));
        if (bitmap != null) {
            size--;
        }
        return bitmap;
    }

    public static synchronized void release(Bitmap bitmap) {
        if (!bitmap.isMutable() || bitmap.isRecycled()) {
            return;
        }
        bitmaps.put(Key.obtain(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig()), bitmap);
        if (++size > maxSize && bitmaps.removeLast() != null) {
            size--;
        }
    }

    public static class Key implements ReusableKey {
        public static final ArrayDeque<Key> pool = new ArrayDeque<Key>();
        public int width;
        public int height;
        public Bitmap.Config config;

        public static Key obtain(int width, int height, Bitmap.Config config) {
            Key key = pool.poll();
            if (key == null) {
                key = new Key();
            }
            key.width = width;
            key.height = height;
            key.config = config;
            return key;
        }

        @Override
        public void recycle() {
            if (pool.size() < 20) {
                pool.offer(this);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Key)) {
                return false;
            }
            Key other = (Key) o;
            return width == other.width && height == other.height && config == other.config;
        }

        @Override
        public int hashCode() {
            return (width * 31 + height) * 31 + (config != null ? config.hashCode() : 0);
        }
    }
}

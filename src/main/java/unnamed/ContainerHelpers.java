package unnamed;

public class ContainerHelpers {
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Searches the first n values of the sorted array. A miss returns ~i, i being the insertion
     * point.
     */
    public static int binarySearch(final int[] array, final int n, final int value) {
        int lo = 0;
        int hi = n - 1;
        while (lo <= hi) {
            final int mid = (lo + hi) >>> 1;
            final int midValue = array[mid];
            if (midValue < value) {
                lo = mid + 1;
            }
            else if (midValue > value) {
                hi = mid - 1;
            }
            else {
                return mid;
            }
        }
        return ~lo;
    }
}

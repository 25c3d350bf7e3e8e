/*
 * Maps int keys to values using two parallel arrays that are kept sorted by key and searched by
 * binary search. A delete only marks a slot with the shared DELETED sentinel and sets garbage. put
 * reuses a marked slot found at the insertion point, and runs gc to compact the arrays only when
 * they are full. If they are still full after that, both arrays grow by 20 slots, so the default
 * capacity of 10 becomes 30.
 */
package app.spdy;

public class SparseArrayCompat<E> implements Cloneable {
    public static final Object DELETED = new Object();
    public boolean garbage = false;

    public int[] keys;
    public Object[] values;
    public int size;

    public SparseArrayCompat() {
        this(10);
    }

    public SparseArrayCompat(int initialCapacity) {
        keys = new int[initialCapacity];
        values = new Object[initialCapacity];
        size = 0;
    }

    // Returns the index of key, or the bitwise complement of the insertion point.
    public static int binarySearch(int[] array, int start, int len, int key) {
        // low stays below the key's position and high at or above it. For keys {2, 5, 9}, key 7
        // ends with low 1 and high 2 and returns ~2 (-3). Key 5 returns 1, and key 10 returns ~3
        // (-4).
        int high = start + len, low = start - 1, guess;

        while (high - low > 1) {
            guess = (high + low) / 2;

            if (array[guess] < key)
                low = guess;
            else
                high = guess;
        }

        if (high == start + len)
            return ~(start + len);
        else if (array[high] == key)
            return high;
        else
            return ~high;
    }

    /**
     * Shifts each live entry left over the DELETED slots, keeping key order, and nulls the vacated
     * value slots. Keys past the new size are left as they were.
     */
    public final void gc() {
        int n = size;
        int o = 0;
        int[] keys = this.keys;
        Object[] values = this.values;

        for (int i = 0; i < n; i++) {
            Object val = values[i];

            if (val != DELETED) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    values[i] = null;
                }

                o++;
            }
        }

        garbage = false;
        size = o;
    }

    public void put(int key, E value) {
        int i = binarySearch(keys, 0, size, key);

        // A found key is overwritten, and this also revives a slot that was only marked DELETED.
        if (i >= 0) {
            values[i] = value;
        } else {
            i = ~i;

            if (i < size && values[i] == DELETED) {
                keys[i] = key;
                values[i] = value;
                return;
            }

            if (garbage && size >= keys.length) {
                gc();
                // Search again because indices may have changed.
                i = ~binarySearch(keys, 0, size, key);
            }
            if (size >= keys.length) {
                int n = size + 20;
                int[] nkeys = new int[n];
                Object[] nvalues = new Object[n];
                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);
                keys = nkeys;
                values = nvalues;
            }

            // Shifts the tail one slot right to open position i.
            if (size - i != 0) {
                System.arraycopy(keys, i, keys, i + 1, size - i);
                System.arraycopy(values, i, values, i + 1, size - i);
            }

            keys[i] = key;
            values[i] = value;
            size++;
        }
    }

    public void delete(int key) {
        int i = binarySearch(keys, 0, size, key);

        if (i >= 0) {
            if (values[i] != DELETED) {
                values[i] = DELETED;
                garbage = true;
            }
        }
    }

    public void remove(int key) {
        delete(key);
    }
}

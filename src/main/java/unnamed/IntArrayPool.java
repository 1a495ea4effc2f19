/*
 * Adapts a generic array pool to int arrays: it allocates arrays by length, sizes an array by its
 * length, and names the pool for logging.
 */
package unnamed;

public final class IntArrayPool implements en<int[]>{
    @Override
    public int b(int[] iArr) {
        return iArr.length;
    }

    @Override
    public int[] newArray(int i) {
        return new int[i];
    }

    @Override
    public int a() {
        return 4;
    }

    @Override
    public String getTag() {
        return "IntegerArrayPool";
    }
}

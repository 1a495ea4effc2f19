/*
 * Array helpers: allocate an array with another array's component type, and check an end index
 * against a size.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
fun <T> arrayOfNulls(reference: Array<T>, newSize: Int): Array<T> =
    java.lang.reflect.Array.newInstance(reference.javaClass.componentType, newSize) as Array<T>

internal fun checkFromToIndex(toIndex: Int, size: Int) {
    if (toIndex > size) throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
}

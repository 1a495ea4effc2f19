/*
 * Keeps non-null items in a circular FIFO array: addLast writes at tail, removeFirst reads at
 * head, and masking with size minus one wraps both indices, which works because the capacity
 * starts at 16 and only ever doubles.
 */
package unnamed

open class ArrayQueue<T : Any> {

    @JvmField
    var elements: Array<Any?> = arrayOfNulls(16)
    @JvmField
    var head: Int = 0
    @JvmField
    var tail: Int = 0

    @Suppress("UNCHECKED_CAST")
    fun removeFirst(): T? {
        if (isEmpty()) return null
        val result = elements[head]
        elements[head] = null
        head = (head + 1) and (elements.size - 1)
        return result as T
    }

    fun addLast(element: T) {
        elements[tail] = element
        tail = (tail + 1) and (elements.size - 1)
        // Tail reaching head right after an add means every slot is full, so the buffer grows at
        // once.
        if (tail == head) expandBuffer()
    }

    fun isEmpty(): Boolean = head == tail

    fun expandBuffer() {
        val oldSize = elements.size
        val newSize = oldSize shl 1
        val newElements = arrayOfNulls<Any?>(newSize)
        // The ring is unrolled in order. For example, with size 16 and head 5, slots 5..15 move to
        // 0..10 and slots 0..4 move to 11..15, leaving head 0 and tail 16.
        elements.copyInto(newElements, 0, head, oldSize)
        elements.copyInto(newElements, oldSize - head, 0, head)
        elements = newElements
        head = 0
        tail = oldSize
    }
}

/*
 * A list capped at maxSize that drops its oldest entries from the front once add pushes it past
 * the cap, so the newest item is last and the oldest first.
 */
package com.quaveno.utils

class LimitedSizeQueue<K> : ArrayList<K> {

    private var maxSize: Int = 0

    override val size: Int
        get() = super.size

    constructor(size: Int) {
        this.maxSize = size
    }

    constructor(c: Collection<K>, size: Int) : super(c) {
        check(c.size <= size) { "The size of the passed collection should be less than or equal to the max size" }
        this.maxSize = size
    }

    /**
     * Only this single-element add trims the list; other inherited ArrayList adds are not
     * overridden and can exceed maxSize. For example, with maxSize 3 and a fourth item added,
     * removeRange(0, 1) drops index 0.
     */
    override fun add(element: K): Boolean {
        val added = super.add(element)
        if (size > maxSize) {
            removeRange(0, size - maxSize)
        }
        return added
    }

    override fun removeAt(index: Int): K =
            super.removeAt(index)

    fun getYonugest(): K =
            get(size - 1)

    fun getOldest(): K =
            get(0)
}

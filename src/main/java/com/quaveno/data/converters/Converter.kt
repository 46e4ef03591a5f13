package com.quaveno.data.converters

/**
 * Either lambda may be null, which makes that direction unsupported.
 */
open class Converter<T, U>(
    private val fromFirst: ((T) -> U)?,
    private val fromSecond: ((U) -> T)? = null
) {

    /**
     * This throws when fromFirst is null, and also when it returns null.
     */
    fun convertFromFirst(first: T): U {
        return fromFirst?.invoke(first) ?: throw OperationNotPermittedException()
    }

    /**
     * The same rule holds for fromSecond. An empty collection still maps to an empty list.
     */
    fun convertFromSecond(second: U): T {
        return fromSecond?.invoke(second) ?: throw OperationNotPermittedException()
    }

    /**
     * Convert a collection of [T] to a [U] list
     *
     * @param entities the collection of [T] to be converted to a [U] list
     * @return Converted [U] collection
     */
    fun convertFromFirst(entities: Collection<T>): List<U> = entities.map { entity ->
        convertFromFirst(entity)
    }

    /**
     * Convert a collection of [U] to a [T] list
     *
     * @param entities the collection of [U] to be converted to a [T] list
     * @return Converted [T] collection
     */
    fun convertFromSecond(entities: Collection<U>): List<T> = entities.map { entity ->
        convertFromSecond(entity)
    }
}

package enumentries

/**
 * Wraps the given enum [entries] in an [EnumEntries] list.
 */
public fun <E : Enum<E>> enumEntriesOf(entries: Array<E>): EnumEntries<E> =
    EnumEntriesList(entries)

package marketing.extend

/**
 * The type-specific content of a marketing poster. toString() gives the JSON that is sent as the
 * poster's "extend" string.
 */
interface ExtendContent

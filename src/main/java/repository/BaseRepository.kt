/*
 * Gives implementors an initialize step that does nothing unless overridden.
 */
package repository

interface BaseRepository {
    suspend fun initialize() {
    }
}

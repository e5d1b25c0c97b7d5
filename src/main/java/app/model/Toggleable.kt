/*
 * Declares a readable and writable enabled flag for implementing types to provide.
 */
package app.model

interface Toggleable {

  var isEnabled: Boolean

}

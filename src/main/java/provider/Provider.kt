/*
 * Declares a contract for objects that hand out a delegate of type a_2.
 */
package provider

import app.di.a_2

interface Provider {
  fun delegate(): a_2
}

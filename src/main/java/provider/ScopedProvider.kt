/*
 * Extends Provider so implementers also expose a Koin Scope alongside the delegate.
 */
package provider

import org.koin.core.scope.Scope

interface ScopedProvider : Provider {
  fun scope(): Scope
}

/*
 * Carries the logger, scope, requested class, optional qualifier and parameters for one instance
 * lookup, and copyWithScope rebuilds it for another scope with that scope's qualifier recorded as
 * owner.
 */
package instance

import ext.fullName
import logger.Logger
import parameter.ParametersHolder
import qualifier.Qualifier
import qualifier.ScopeQualifier
import scope.Scope
import kotlin.reflect.KClass

class InstanceContext(
        val logger: Logger,
        val scope: Scope,
        val clazz: KClass<*>,
        val qualifier: Qualifier? = null,
        val parameters: ParametersHolder? = null
) {

    val description = "t:'${fullName(clazz)}' - q:'$qualifier'"

    var owner: ScopeQualifier? = null

    fun copyWithScope(s: Scope) = InstanceContext(logger, s, clazz, qualifier, parameters).also {
        it.owner = s.scopeQualifier
    }
}

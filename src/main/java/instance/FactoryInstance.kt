/*
 * Builds a fresh value through the base class on every get call.
 */
package instance

import definition.BeanDefinition

internal class FactoryInstance<T>(beanDefinition: BeanDefinition<T>) : BaseInstance<T>(beanDefinition) {

    override fun get(context: InstanceContext): T =
        create(context)

}

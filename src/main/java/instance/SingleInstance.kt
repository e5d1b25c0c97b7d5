/*
 * Caches one value per definition: get builds it under a lock on the first call and then returns
 * the stored value on every later call.
 */
package instance

import definition.BeanDefinition
import platform.KoinHolder

internal class SingleInstance<T>(beanDefinition: BeanDefinition<T>) : BaseInstance<T>(beanDefinition) {

    @JvmField
    var instance: T? = null

    override fun create(context: InstanceContext): T {
        // Returns the cached value when one is present, so a direct create call does not build a
        // second one.
        return if (instance == null) super.create(context) else getInstance()
    }

    override fun get(context: InstanceContext): T {
        // Creates the instance only once, under a lock on this factory.
        KoinHolder.runSynchronized(this) {
            if (!isCreated(context))
                instance = create(context)
        }
        return getInstance()
    }

    fun getInstance(): T = instance ?: error("Single instance created couldn't return value")
    fun isCreated(context: InstanceContext): Boolean = instance != null

}

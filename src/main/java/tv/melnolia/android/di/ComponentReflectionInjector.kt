/*
 * Dispatches inject calls on an arbitrary object to the matching one-argument method of a
 * component, found by reflection. The table mapping parameter types to methods is built once per
 * component class. It is shared through a static cache, so several injectors for the same
 * component reuse it.
 */
package tv.melnolia.android.di

import java.lang.reflect.Method
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

class ComponentReflectionInjector<T>(private val componentClass: Class<T>, private val component: T) {

    private val methods: HashMap<Class<*>, Method>

    init {
        methods = ComponentReflectionInjector.getMethods(componentClass)
    }

    fun inject(target: Any) {
        var c: Class<*>? = target.javaClass
        var method: Method? = methods[c]

        // Walks superclasses until one matches, so a Foo extending Bar with only inject(Bar) uses
        // that method; interfaces are never checked.
        while (method == null && c != null) {
            c = c.superclass
            method = methods[c]
        }

        if (method == null) {
            throw RuntimeException("No ${target.javaClass} injecting method exists" + " in $componentClass component")
        }

        try {
            method.invoke(component, target)
        } catch (e: Exception) {
            // Wraps reflection failures, including exceptions thrown inside the injection itself,
            // in an unchecked exception.
            throw RuntimeException(e)
        }
    }

    companion object {

        private val cache = ConcurrentHashMap<Class<*>, HashMap<Class<*>, Method>>()

        private fun getMethods(componentClass: Class<*>): HashMap<Class<*>, Method> {
            val cached = cache[componentClass]
            if (cached != null) {
                return cached
            }

            // Rechecks under the lock so that two threads missing the cache together build the
            // table only once.
            synchronized(cache) {
                val cachedMeanwhile = cache[componentClass]
                if (cachedMeanwhile != null) {
                    return cachedMeanwhile
                }
                val result = HashMap<Class<*>, Method>()
                for (method in componentClass.methods) {
                    val types = method.parameterTypes
                    // Keyed by parameter type; if two methods share one, whichever getMethods
                    // lists later overwrites the other.
                    if (types.size == 1) {
                        result[types[0]] = method
                    }
                }

                cache[componentClass] = result
                return result
            }
        }
    }
}

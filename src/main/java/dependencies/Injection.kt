/*
 * Sets up dependency injection at start-up. InjectionInitializer builds a Kodein container with
 * four singletons and stores it in the injection object, where the rest of the app reads it.
 * Anything that reads injection.di must run after create.
 */
package dependencies

import android.content.Context
import app.startup.Initializer
import org.kodein.di.DI
import org.kodein.di.bindSingleton
import playback.PlayerController
import repository.EntryRepository
import states.StateStore
import string.decode.quaternary.Resolver

/** The app's dependency container, built at start-up by [InjectionInitializer]. */
object injection {
    /**
     * Reading this before create has run throws UninitializedPropertyAccessException.
     */
    lateinit var di: DI
}

/** Builds [injection.di]; the manifest names it as a start-up initializer. */
class InjectionInitializer : Initializer<DI> {
    /**
     * Each singleton is built on its first request, and later requests get the same instance.
     */
    override fun create(context: Context): DI = DI {
        bindSingleton { StateStore() }
        bindSingleton { EntryRepository() }
        bindSingleton { PlayerController() }
        bindSingleton { Resolver() }
    }.also { injection.di = it }

    /**
     * No other initializer has to run before this one.
     */
    override fun dependencies(): List<Class<out androidx.startup.Initializer<*>>> = emptyList()
}

/*
 * resolve wraps the key and item in a ResolveResult, offers it with tryEmit and returns it either
 * way. Results emitted while nobody collects, or beyond 16 left unread by a slow collector, are
 * dropped.
 */
package string.decode.quaternary

import app.codec25.ResolveResult
import app.strings.random.HomeItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Hands on the values it resolves to whoever collects [updates]. */
class Resolver {
    private val resolved = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    fun updates(): Flow<Any?> = resolved

    /** Resolves an item under a key, and hands the result on to the collectors of [updates]. */
    fun resolve(key: Any?, item: HomeItem): ResolveResult = ResolveResult(key, item).also { resolved.tryEmit(it) }
}

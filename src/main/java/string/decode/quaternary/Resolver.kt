package string.decode.quaternary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Hands on the values it resolves to whoever collects [updates]. */
class Resolver {
    private val resolved = MutableSharedFlow<Any?>()

    fun updates(): Flow<Any?> = resolved
}

/*
 * Exposes one mutable state flow of a boolean that starts false.
 */
package states

import kotlinx.coroutines.flow.MutableStateFlow

/** The app's state: whether a user is signed in. */
class StateStore {
    val state = MutableStateFlow(false)
}

/*
 * Exposes entries as a mutable state flow that starts with an empty list.
 */
package repository

import kotlinx.coroutines.flow.MutableStateFlow

/** The entries the home menu is built from. */
class EntryRepository {
    val entries = MutableStateFlow<List<String>>(emptyList())
}

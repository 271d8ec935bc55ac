/*
 * Keeps the home screen's state in flows and carries out the menu's actions. The fragment's jobs
 * call observeMenu, which pushes whether the menu is open and which tabs are focused and selected
 * onto the bound views. refresh rebuilds the menu flow from the StateStore and EntryRepository, so
 * the injection container has to be built first. Work that touches the fragment switches to the
 * main dispatcher first.
 */
package home

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import auth.SignIn
import com.solsanor.iptv.R
import com.solsanor.iptv.scenes.tabs.HomeFragment
import databinding.FragmentHomeBinding
import dependencies.injection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import org.kodein.di.direct
import org.kodein.di.instance
import repository.EntryRepository
import states.StateStore

/** The menu built from the app state (signed in or not) and the entries. */
data class HomeMenu(val signedIn: Boolean, val entries: List<String>)

/** The home screen's state and what its menu items do; shared by the activity's screens. */
class HomeViewModel : ViewModel() {
    /**
     * The state starts with the menu open and both tabs on LiveTv. Setting value replaces the
     * whole state and wakes observeMenu.
     */
    val state = MutableStateFlow(HomeState())
    /**
     * This is null until refresh or applyMenu runs for the first time.
     */
    val menu = MutableStateFlow<HomeMenu?>(null)
    /**
     * Only onSessionStateChanged writes this value.
     */
    var sessionActive = false
        private set
    /**
     * Holds the last value passed to onResolved, and is null before the first call.
     */
    var lastResolved: Any? = null
        private set

    /**
     * This is a getter, so every read asks the container again, and a read before
     * InjectionInitializer has run throws.
     */
    private val stateStore: StateStore get() = injection.di.direct.instance()

    fun onSessionStateChanged(active: Boolean) {
        sessionActive = active
    }

    /** Builds the menu again from what the stores hold now. */
    fun refresh(context: Context) {
        val entries: EntryRepository = injection.di.direct.instance()
        // Both stores are read only at this moment, so later changes to them do not rebuild the
        // menu until refresh runs again.
        applyMenu(buildMenu(stateStore.state.value, entries.entries.value))
    }

    /** Shows [state] on the fragment's views until the fragment's jobs stop. */
    suspend fun observeMenu(fragment: HomeFragment) {
        // collect never returns on its own, so this suspends until the calling job is cancelled,
        // for example when the fragment's view stops. Running on Main keeps every view change on
        // the UI thread.
        withContext(Dispatchers.Main) { state.collect { s ->
            val binding = fragment.view?.let { DataBindingUtil.getBinding<FragmentHomeBinding>(it) } ?: return@collect
            // GONE is used rather than INVISIBLE, so a closed menu also gives up its space.
            binding.menuBackground.visibility = if (s.menu.isOpen) View.VISIBLE else View.GONE
            for (item in listOf(binding.menuLiveTv, binding.menuMovies, binding.menuSeries, binding.menuReplay,
                binding.menuFavorites, binding.menuAccount, binding.menuPreSettings, binding.menuSettings)) {
                // selected marks the focused tab and activated marks the tab on screen. One item
                // can be both, as at the start, when both are LiveTv.
                item.root.isSelected = item.tab == s.focusedTab
                item.root.isActivated = item.tab == s.selectedTab
            }
        } }
    }

    /**
     * This only wraps its arguments and reads no state.
     */
    fun buildMenu(signedIn: Boolean, entries: List<String>) = HomeMenu(signedIn, entries)

    fun applyMenu(menu: HomeMenu) {
        this.menu.value = menu
    }

    fun onResolved(value: Any?) {
        lastResolved = value
    }

    /**
     * Navigation has to run on the main thread, which is why this switches dispatchers.
     */
    suspend fun openPreSettings(fragment: HomeFragment) = withContext(Dispatchers.Main) {
        fragment.findNavController().navigate(R.id.pre_settings)
    }

    /** Signs the user out when signed in; otherwise starts the sign-in. */
    suspend fun signOutOrNavigateToAuth(fragment: HomeFragment, state: HomeState) {
        // The store is read once, so the check and the write use the same instance.
        val store = stateStore
        // The store's boolean is the signed-in flag: when it is true it is cleared, and when it is
        // false sign-in opens.
        if (store.state.value) {
            store.state.value = false
        } else {
            // requireActivity throws if the fragment is no longer attached to its activity.
            withContext(Dispatchers.Main) { SignIn.open(fragment.requireActivity()) }
        }
    }
}

package com.solsanor.iptv.scenes.tabs

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.work.WorkStringDecoder
import com.bumptech.glide.KeyLookup
import com.solsanor.iptv.R
import com.solsanor.iptv.utils.BaseFragment
import com.solsanor.iptv.utils.isActionDown
import com.solsanor.iptv.utils.isActionUp
import databinding.FragmentHomeBinding
import app.codec25.LazyFavorites
import app.stringdecode.StringDecoder
import dependencies.injection
import home.HomeTab
import home.HomeViewModel
import home.MenuState
import `j$`.util.stream.StreamStringDecoder
import keys.KeySource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import masks.MaskSource
import org.kodein.di.instance
import playback.OffsetSource
import playback.PlayerController
import repository.EntryRepository
import string.decode.quaternary.Resolver
import salts.SaltSource
import seeds.SeedSource
import states.StateStore

class HomeFragment : BaseFragment<FragmentHomeBinding>(R.layout.fragment_home), View.OnKeyListener {
    val sessionState = MutableStateFlow(false)

    private val stateStore: StateStore by injection.di.instance()
    private val entryRepository: EntryRepository by injection.di.instance()

    val viewModel: HomeViewModel by activityViewModels()

    private val playerController: PlayerController by injection.di.instance()

    // Remember last KeyEvent
    var lastKeyEvent: KeyEvent? = null

    @JvmField
    val lazyFavorites = LazyFavorites()

    /** The numbers of the branches of onKey's `when (focused)`, by tab ordinal (0: else). */
    object Keys {
        @JvmField
        val ordinalMap = IntArray(HomeTab.entries.size).also {
            it[HomeTab.PreSettings.ordinal] = 1
            it[HomeTab.Settings.ordinal] = 2
            it[HomeTab.Account.ordinal] = 3
        }
    }

    override fun onBindingCreated(binding: FragmentHomeBinding) {
        binding.menuLiveTv.label.text = getString(R.string.menu_live_tv)
        binding.menuLiveTv.tab = HomeTab.LiveTv
        binding.menuMovies.label.text = getString(R.string.menu_movies)
        binding.menuMovies.tab = HomeTab.Movies
        binding.menuSeries.label.text = getString(R.string.menu_series)
        binding.menuSeries.tab = HomeTab.Series
        binding.menuReplay.label.text = getString(R.string.menu_replay)
        binding.menuReplay.tab = HomeTab.Replay

        val menuFavoritesLabel = StringBuilder()
        menuFavoritesLabel.append(getString(R.string.menu_favorites))
        // The separator is stored encoded and resolved at runtime.
        val keyIndex = KeyLookup.lookup(KeySource.value())
        val streamIndex = KeyLookup.lookup(StreamStringDecoder.checkedString())
        val seedIndex = KeyLookup.lookup(SeedSource.value())
        menuFavoritesLabel.append(
            StringDecoder.decode(
                encodedStrings,
                streamIndex xor 0x1ab7b6,
                seedIndex xor 0xdc07,
                keyIndex xor 0x1ab986
            )
        )
        menuFavoritesLabel.append(getString(R.string.menu_favorites_end))
        binding.menuFavorites.label.text = menuFavoritesLabel.toString()
        binding.menuFavorites.tab = HomeTab.Favorites

        binding.menuAccount.label.text = getString(R.string.menu_account)
        binding.menuAccount.tab = HomeTab.Account
        binding.menuPreSettings.label.text = getString(R.string.menu_pre_settings)
        binding.menuPreSettings.tab = HomeTab.PreSettings
        binding.menuSettings.label.text = getString(R.string.menu_settings)
        binding.menuSettings.tab = HomeTab.Settings

        binding.menuBackground.background =
            GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(Color.BLACK, Color.TRANSPARENT))

        // The footer text is stored encoded and resolved at runtime.
        val saltIndex = KeyLookup.lookup(SaltSource.value())
        val maskIndex = KeyLookup.lookup(MaskSource.value())
        val offsetIndex = KeyLookup.lookup(OffsetSource.value())
        binding.versionText.text = WorkStringDecoder.decode(
            encodedStrings,
            maskIndex xor 0x1abcdd,
            offsetIndex xor 0x1aa76a,
            saltIndex xor 0x1aa684
        )
    }

    @SuppressLint("SetTextI18n")
    override fun launchRestartableJobs(scope: CoroutineScope) {
        // Read here, on the main thread: the jobs below read it from other threads.
        val homeViewModel = viewModel
        scope.launch(Dispatchers.Default) {
            sessionState.collectLatest { viewModel.onSessionStateChanged(it) }
        }
        scope.launch(Dispatchers.IO) {
            homeViewModel.refresh(requireContext())
        }
        scope.launch(Dispatchers.Default) {
            homeViewModel.observeMenu(this@HomeFragment)
        }
        scope.launch(Dispatchers.Default) {
            combine(stateStore.state, entryRepository.entries) { appState, entries ->
                viewModel.buildMenu(appState, entries)
            }.distinctUntilChanged().collectLatest { menu ->
                viewModel.applyMenu(menu)
            }
        }
        scope.launch(Dispatchers.IO) {
            val resolver: Resolver by injection.di.instance()
            resolver.updates().collectLatest { viewModel.onResolved(it) }
        }
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        val state = viewModel.state.value
        if (!state.menu.isOpen) {
            // The hosted screen gets the first chance to handle the key.
            val listener = childFragmentManager.findFragmentById(R.id.home_content) as? View.OnKeyListener
            if (listener != null && listener.onKey(v, keyCode, event)) return true
            if (event.keyCode != KeyEvent.KEYCODE_BACK) return false
            val previous = lastKeyEvent ?: event
            lastKeyEvent = event
            if (event.isLongPress) {
                activity?.finish()
                return true
            }
            if (event.isActionUp()) {
                val isClick = previous.keyCode == event.keyCode && previous.isActionDown() && event.isActionUp()
                if (isClick) {
                    if (playerController.status == PlayerController.Status.Idle) {
                        activity?.finish()
                    } else {
                        sessionState.value = true
                    }
                }
            }
            return true
        }

        val previous = lastKeyEvent ?: event
        lastKeyEvent = event
        // A click is a key up that follows a key down of the same key.
        val isClick = previous.keyCode == event.keyCode && previous.isActionDown() && event.isActionUp()
        val selected = state.selectedTab
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isClick) {
                viewModel.state.value = state.copy(menu = MenuState(false), focusedTab = selected)
            }
            return true
        }

        val focused = state.focusedTab
        when (keyCode) {
            KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_NUMPAD_ENTER, KeyEvent.KEYCODE_DPAD_CENTER -> Unit
            KeyEvent.KEYCODE_DPAD_UP -> {
                if (!event.isActionUp()) {
                    viewModel.state.value = state.copy(focusedTab = focused.previous(1))
                }
                return true
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (!event.isActionUp()) {
                    viewModel.state.value = state.copy(focusedTab = focused.next(1))
                }
                return true
            }
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (isClick) {
                    viewModel.state.value = state.copy(menu = MenuState(false), focusedTab = selected)
                }
                return true
            }
            else -> return true
        }

        if (!isClick) return true
        when (focused) {
            HomeTab.PreSettings -> {
                viewModel.state.value = state.copy(menu = MenuState(false), focusedTab = selected)
                lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.openPreSettings(this@HomeFragment)
                }
            }
            HomeTab.Settings -> {
                viewModel.state.value = state.copy(menu = MenuState(false), focusedTab = selected)
                findNavController().navigate(R.id.settings, null)
            }
            HomeTab.Account -> {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.signOutOrNavigateToAuth(this@HomeFragment, state)
                }
            }
            else -> {
                viewModel.state.value = state.copy(menu = MenuState(false), selectedTab = focused)
            }
        }
        return true
    }

    private companion object {
        // Encoded text table read by the string decoders.
        private val encodedStrings = shortArrayOf(
            2164, 2149, 2149, 2118, 2145, 2164, 2145, 2160,
            2749, 2751, 2734, 2715, 2730, 2730, 2697, 2734, 2747, 2734, 2751,
            2802, 2803, 2710, 2745, 2741, 2743, 2805, 2750, 2745, 2729, 2747,
            2730, 2730, 2805, 2739, 2730, 2734, 2732, 2805, 2697, 2734, 2747,
            2734, 2751, 2703, 2734, 2739, 2742, 2729, 2785,
            946, 944, 941, 932, 939, 942, 935, 912, 935, 945, 941, 942, 948, 935, 944,
            1511, 1509, 1524, 1488, 1522, 1519, 1510, 1513, 1516, 1509,
            1490, 1509, 1523, 1519, 1516, 1526, 1509, 1522, 1448, 1449,
            1484, 1510, 1522, 1455, 1518, 1509, 1528, 1524, 1526, 1455,
            1508, 1519, 1517, 1505, 1513, 1518, 1455, 1522, 1509, 1523,
            1519, 1516, 1526, 1509, 1522, 1523, 1455, 1488, 1522, 1519,
            1510, 1513, 1516, 1509, 1490, 1509, 1523, 1519, 1516, 1526, 1509, 1522, 1467,
            660, 665, 656, 652, 665, 654,
            596, 598, 583, 635, 598, 607, 579, 598, 577, 539,
            538, 639, 597, 577, 540, 605, 598, 587, 583, 581,
            540, 599, 604, 606, 594, 602, 605, 540, 582, 583,
            602, 607, 576, 540, 611, 577, 598, 597, 598, 577,
            598, 605, 592, 598, 576, 635, 598, 607, 579, 598, 577, 520,
            1055, 1048, 1052, 1043, 1045, 1026, 1055, 1049, 1048,
            1234, 1225, 1232, 1232, 1180, 1247, 1245, 1234, 1234, 1235,
            1224, 1180, 1246, 1241, 1180, 1247, 1245, 1231, 1224, 1180,
            1224, 1235, 1180, 1234, 1235, 1234, 1169, 1234, 1225, 1232,
            1232, 1180, 1224, 1221, 1228, 1241, 1180, 1235, 1230, 1243,
            1170, 1239, 1235, 1240, 1241, 1237, 1234, 1170, 1224, 1221,
            1228, 1241, 1170, 1270, 1258, 1265, 1256, 1221, 1228, 1241,
            1256, 1235, 1239, 1241, 1234, 1152, 1256, 1180, 1235, 1242,
            1180, 1235, 1230, 1243, 1170, 1239, 1235, 1240, 1241, 1237,
            1234, 1170, 1224, 1221, 1228, 1241, 1170, 1256, 1221, 1228,
            1241, 1256, 1235, 1239, 1241, 1234, 1231, 1270, 1258, 1265,
            1271, 1224, 1170, 1243, 1241, 1234, 1241, 1230, 1237, 1247, 1154,
            580, 524, 528, 529, 523, 582,
            1057, 1070, 1057,
            2388, 2422, 2413, 2409, 2401, 2371, 2379,
            10278,
            2551, 2535, 2539, 2548, 2529,
            3010, 3025, 3010, 3017, 3027
        )
    }
}

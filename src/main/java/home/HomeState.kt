/*
 * Immutable state for the home screen; any change makes a copy with new values.
 */
package home

/**
 * HomeViewModel shows the menu background only while isOpen is true.
 */
data class MenuState(val isOpen: Boolean)

/** The home screen: the menu, the tab on screen and the tab the focus is on. */
data class HomeState(
    val menu: MenuState = MenuState(true),
    val selectedTab: HomeTab = HomeTab.DEFAULT,
    val focusedTab: HomeTab = HomeTab.DEFAULT,
)

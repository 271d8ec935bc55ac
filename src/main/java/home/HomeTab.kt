/*
 * Orders the home menu's tabs and moves between them in steps that are clamped at the ends. With
 * LiveTv at 0 and Settings at 7, Series.next(3) gives Account and Series.next(10) stops at
 * Settings. Series.previous(5) stops at LiveTv.
 */
package home

/** The home menu's tabs, in their order on screen. */
enum class HomeTab {
    /**
     * FragmentHomeBinding's eight menu items follow this same order.
     */
    LiveTv, Movies, Series, Replay, Favorites, Account, PreSettings, Settings;

    /** The tab n places further down, stopping at the last. */
    fun next(n: Int): HomeTab = entries[(ordinal + n).coerceAtMost(entries.size - 1)]

    /** The tab n places further up, stopping at the first. */
    fun previous(n: Int): HomeTab = entries[(ordinal - n).coerceAtLeast(0)]

    companion object {
        /** The tab the home screen starts on. */
        @JvmField
        val DEFAULT = LiveTv
    }
}

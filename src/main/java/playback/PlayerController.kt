/*
 * Holds a mutable status that starts Idle and can be set to Playing.
 */
package playback

/** What the player is doing. */
class PlayerController {
    var status = Status.Idle

    enum class Status { Idle, Playing }
}

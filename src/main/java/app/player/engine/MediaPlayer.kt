/*
 * Declares a player contract with no implementation. It takes its media source and messages from
 * network Request objects and gets renderers and duration from Response objects. It also has calls
 * to prepare, cancel and release.
 */
package app.player.engine

import playback.PlayerMessage
import playback.Renderer
import net.Request
import net.Response
import selection.TrackSelector

interface MediaPlayer {

    fun setMediaSource(request: Request)

    fun prepare()

    fun setPlayWhenReady(playWhenReady: Boolean): Response.Builder

    fun createRenderer(response: Response): Renderer

    fun createMessage(request: Request, positionMs: Long): PlayerMessage

    fun getTrackSelector(): TrackSelector

    fun getDuration(response: Response): Long

    fun cancel()

    fun release()

}

/*
 * Drives the fake-call flow from MainActivity under Robolectric: a category button opens the
 * sectioned list, a tapped caller becomes ListFakeCall.currentCall and rings in InComingCallFrag,
 * accepting plays the video in VideoCallFrag, and ending or declining leads to EndCallFrag. Where
 * a test needs it, state is prepared before launch: camera permission through the shadow
 * application, switches in MMKVKEY, and media files written by Calls.wav where the screens look
 * for them. The Calls helpers read the list by position. They assume the RecyclerView alternates a
 * title TextView with a grid whose items carry the caller name as their third child.
 */
package com.zalsato.studio.frag

import android.Manifest
import android.content.Context
import android.hardware.camera2.CameraManager
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.otaliastudios.cameraview.controls.Facing
import com.zalsato.studio.AppRobot
import com.zalsato.studio.MainActivity
import com.zalsato.studio.R
import com.zalsato.studio.frag.end_call.EndCallFrag
import com.zalsato.studio.frag.fake_call.ListFakeCall
import com.zalsato.studio.frag.fake_call.model.CallObj
import com.zalsato.studio.frag.incoming_call.InComingCallFrag
import com.zalsato.studio.frag.video_call.VideoCallFrag
import com.zalsato.studio.utils.MMKVKEY
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Jobs 5-8: the fake call list, incoming call, video call and end call, walked from MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // tall enough to lay out every grid of the list
class FakeCallTest {
    /**
     * A getter that looks the application up on each use, because Robolectric builds a fresh
     * application for every test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun celebCallIsAnsweredEndedAndCalledAgain() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The test later checks that the playing item's Uri ends with this path, so a playable
        // file has to be here before launch.
        Calls.wav(File(app.filesDir, "video_call/video1.mp4")) // Taylar's video
        val a = AppRobot.launch()
        AppRobot.tap(a.findViewById(R.id.btnCeleb))
        val list = Calls.sections(a)
        // The picked category's section comes first and the others keep the order Santa, Celeb,
        // Horror, as the three tests show; the first grid starts with the Add new tile.
        assertEquals(listOf("Celeb", "Santa", "Horror"), list.map { it.first })
        assertEquals(listOf("Add new", "Taylar"), list[0].second.take(2))

        Calls.tapItem(a, "Taylar")
        val incoming = AppRobot.fragment(a) as InComingCallFrag
        // Tapping an item stores it as the current call; the stored id differs from the shown
        // name.
        assertEquals("celebTaylor", ListFakeCall.currentCall?.id)
        assertEquals("Taylar", incoming.binding.tvName.text.toString())
        assertNotNull(incoming.binding.imgAvatar.drawable)

        AppRobot.tap(incoming.binding.btnAccept)
        val video = AppRobot.fragment(a) as VideoCallFrag
        // The spinner is hidden once playback is under way, and the player view must then be bound
        // to the fragment's own player instance.
        AppRobot.until("the video to play") { video.binding.spinKit.visibility == View.GONE }
        assertTrue(video.binding.videoView.player === video.player!!.player)
        assertTrue(video.player!!.player.currentMediaItem!!.playbackProperties!!.uri.toString().endsWith("video_call/video1.mp4"))
        // The face-camera button toggles both the camera preview and its icon, so two taps bring
        // both back to where they started.
        AppRobot.tap(video.binding.btnFaceCamera)
        assertEquals(View.GONE, video.binding.cvCamera.visibility)
        assertEquals(R.drawable.ic_face_camera_off, Calls.icon(video.binding.btnFaceCamera))
        AppRobot.tap(video.binding.btnFaceCamera)
        assertEquals(View.VISIBLE, video.binding.cvCamera.visibility)
        assertEquals(R.drawable.ic_face_camera, Calls.icon(video.binding.btnFaceCamera))
        AppRobot.tap(video.binding.btnAudio)
        // Muting sets the player volume to exactly 0; the tolerance in this comparison is zero.
        assertEquals(0f, video.player!!.player.volume, 0f)
        assertEquals(R.drawable.ic_voice_off, Calls.icon(video.binding.btnAudio))
        // The revert button flips the CameraView's facing, which is BACK after one tap.
        AppRobot.tap(video.binding.btnRevertCamera)
        assertEquals(Facing.BACK, video.binding.camera.facing)

        // performClick with idle(0) rather than tap lets the end-call text be checked while still
        // on the video screen; the move to EndCallFrag only happens at the later idle().
        video.binding.btnStopCall.performClick()
        AppRobot.idle(0)
        assertEquals(View.VISIBLE, video.binding.tvEndCall.visibility)
        AppRobot.idle()
        val end = AppRobot.fragment(a) as EndCallFrag
        assertEquals("Taylar", end.binding.tvName.text.toString())

        // Call again rings the same caller a second time.
        AppRobot.tap(end.binding.btnCallAgain)
        assertEquals("Taylar", (AppRobot.fragment(a) as InComingCallFrag).binding.tvName.text.toString())
    }

    @Test
    fun santaCallRingsFlashesVibratesAndDeclineLeadsToAnotherCaller() {
        val camera = app.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // The shadow CameraManager gets one camera with id "0", so the flash code has a torch to
        // switch.
        shadowOf(camera).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Vibration is switched on before launch so that the incoming screen vibrates as it rings.
        MMKVKEY.isEnableVibrate = true
        Calls.wav(File(app.filesDir, "audio/ringtone.mp3"))
        val a = AppRobot.launch()
        AppRobot.tap(a.findViewById(R.id.btnSanta))
        val list = Calls.sections(a)
        assertEquals(listOf("Santa", "Celeb", "Horror"), list.map { it.first })
        assertEquals(listOf("Add new", "Santa 1"), list[0].second.take(2))

        Calls.tapItem(a, "Santa 1")
        val incoming = AppRobot.fragment(a) as InComingCallFrag
        assertTrue(shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating)
        val torch = HashSet<Boolean>()
        // The flash blinks. Each poll adds the torch mode it sees to the set, and the wait ends
        // once both true and false have been seen.
        AppRobot.until("the flash to blink") { torch.add(shadowOf(camera).getTorchMode("0")); torch.size == 2 }
        val ringtone = incoming.player!!.player
        AppRobot.until("the ringtone") { ringtone.isPlaying }
        // The ringtone player must be playing the Uri that getDirAudioDefault gives, which is the
        // file written before launch.
        assertEquals(incoming.getDirAudioDefault(), ringtone.currentMediaItem!!.playbackProperties!!.uri)

        // Declining shows the end-call text while the destination is still inComingCallFrag; only
        // the later idle() moves to EndCallFrag.
        incoming.binding.btnDecline.performClick()
        AppRobot.idle(0)
        assertEquals(app.getString(R.string.end_call), incoming.binding.tvDesIncoming.text.toString())
        assertEquals("inComingCallFrag", AppRobot.destination(a))
        AppRobot.idle()
        val end = AppRobot.fragment(a) as EndCallFrag
        // EndCallFrag offers another caller, whose name follows the call_with string and one
        // space; it must differ from the caller just declined.
        val other = end.binding.tvAccept.text.toString().removePrefix(app.getString(R.string.call_with) + " ")
        assertNotEquals("Santa 1", other)

        // Calling that other caller makes it the current call. Declining it again ends on
        // EndCallFrag with its name, and back then returns to the list instead of an earlier call
        // screen.
        AppRobot.tap(end.binding.btnCallSomeOne)
        assertEquals(other, (AppRobot.fragment(a) as InComingCallFrag).binding.tvName.text.toString())
        assertEquals(other, ListFakeCall.currentCall?.name)
        AppRobot.tap(a.findViewById(R.id.btnDecline))
        AppRobot.idle()
        assertEquals(other, (AppRobot.fragment(a) as EndCallFrag).binding.tvName.text.toString())
        AppRobot.back(a)
        assertEquals("listFakeCallFrag", AppRobot.destination(a))
    }

    @Test
    fun ownCharacterWithBlankNameRingsAsUnknown() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // A saved character whose name is only whitespace: the list shows the name as given, while
        // the incoming screen falls back to the unknown string.
        MMKVKEY.saveCharacter(CallObj(name = "  ", avatar = R.drawable.avatar3, video = "none"))
        val a = AppRobot.launch()
        AppRobot.tap(a.findViewById(R.id.btnHorror))
        val list = Calls.sections(a)
        // Saved characters get a Your Character section ahead of the picked category, holding the
        // Add new tile and the saved entry.
        assertEquals(listOf("Your Character", "Horror", "Santa", "Celeb"), list.map { it.first })
        assertEquals(listOf("Add new", "  "), list[0].second)

        Calls.tapItem(a, "  ")
        val incoming = AppRobot.fragment(a) as InComingCallFrag
        assertEquals(app.getString(R.string.unknown), incoming.binding.tvName.text.toString())
        // Back from the incoming screen returns to the list, and the list's own back arrow returns
        // home.
        AppRobot.back(a)
        assertEquals("listFakeCallFrag", AppRobot.destination(a))
        AppRobot.tap(a.findViewById(R.id.ivBack))
        assertEquals("homeFrag", AppRobot.destination(a))
    }

    @Test
    fun declinedCameraPermissionStaysOnTheList() {
        val a = AppRobot.launch()
        AppRobot.tap(a.findViewById(R.id.btnCeleb))
        Calls.tapItem(a, "Taylar")
        // With camera permission denied the pick does not go ahead: the app stays on the list and
        // no current call is set.
        AppRobot.answerPermissions(a, granted = false)
        assertEquals("listFakeCallFrag", AppRobot.destination(a))
        assertNull(ListFakeCall.currentCall)
        AppRobot.back(a)
        assertEquals("homeFrag", AppRobot.destination(a))
    }
}

/** Test helpers for walking the call screens. */
internal object Calls {
    /** The list's sections: each title with the names of its grid, in screen order. */
    fun sections(activity: MainActivity): List<Pair<String, List<String>>> {
        val rv = activity.findViewById<ViewGroup>(R.id.epoxyFakeCall)!!
        // Children alternate title and grid, so stepping by two pairs the title at i with the grid
        // at i + 1. Only children the RecyclerView has laid out are counted, which is why the
        // class asks for a tall screen. With an odd count, getChildAt(i + 1) gives null and the
        // cast throws.
        return (0 until rv.childCount step 2).map { i ->
            val grid = rv.getChildAt(i + 1) as ViewGroup
            (rv.getChildAt(i) as TextView).text.toString() to (0 until grid.childCount).map { name(grid.getChildAt(it)).text.toString() }
        }
    }

    fun tapItem(activity: MainActivity, name: String) {
        val rv = activity.findViewById<ViewGroup>(R.id.epoxyFakeCall)!!
        // Title rows are TextViews, not ViewGroups, so filterIsInstance leaves only the grids,
        // whose items are flattened in screen order. first throws NoSuchElementException when no
        // item on screen shows the name.
        val item = (0 until rv.childCount).map { rv.getChildAt(it) }.filterIsInstance<ViewGroup>()
            .flatMap { grid -> (0 until grid.childCount).map { grid.getChildAt(it) } }
            .first { name(it).text.toString() == name }
        AppRobot.tap(item)
    }

    /**
     * The caller name is the third child of an item view; any other item layout makes the cast
     * fail.
     */
    private fun name(item: View) = (item as ViewGroup).getChildAt(2) as TextView

    /**
     * The Robolectric shadow records the resource id the drawable was created from, so icons are
     * compared as resource ids.
     */
    fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    /** A one-second silent PCM WAV: a media file ExoPlayer plays under Robolectric. */
    fun wav(file: File) {
        // Creates the folder first, since writeBytes does not create missing parent directories.
        file.parentFile!!.mkdirs()
        val n = 16000
        // ByteBuffer.allocate zero-fills, so the n data bytes after the 44-byte header are
        // silence; RIFF stores its integers little-endian.
        val b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN)
        // 36 + n is the RIFF chunk size, the whole 44 + n bytes less the 8 taken by the RIFF tag
        // and this field; the last int is the data chunk's size, n. The tests write this under
        // .mp4 and .mp3 names and still expect it to play.
        b.put("RIFF".toByteArray()).putInt(36 + n).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(n)
        file.writeBytes(b.array())
    }
}

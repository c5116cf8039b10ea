/*
 * Walks the add-character screen: picking an avatar and a video in LibraryFrag, naming the
 * character, saving it and ringing it from the list. Gallery is registered under the "media"
 * authority and answers LibraryFrag's Files query with four rows backed by a fixed map of files
 * under sdcard/DCIM/Test. The first test creates those files and deletes them when it ends.
 * library() waits until loading finishes and reads the picked Uris from the Epoxy models of the
 * rows.
 */
package com.zalsato.studio.frag

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore.Files.FileColumns
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyViewHolder
import com.zalsato.studio.AppRobot
import com.zalsato.studio.ItemLibraryBindingModel_
import com.zalsato.studio.MainActivity
import com.zalsato.studio.R
import com.zalsato.studio.frag.add_character.AddNewCharacterFrag
import com.zalsato.studio.frag.fake_call.ListFakeCall
import com.zalsato.studio.frag.incoming_call.InComingCallFrag
import com.zalsato.studio.utils.MMKVKEY
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Job 12: Add character and Library, walked from MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class OwnCharacterTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun pickedAvatarNameAndVideoMakeACharacterThatRings() {
        // Creates the folders and then real files: an 8 by 8 PNG, a copy of it under a .heic name,
        // a 6000-byte video and a 100-byte one.
        Gallery.files.values.forEach { it.parentFile!!.mkdirs() }
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", Gallery.files.getValue("face.png"))
        Gallery.files.getValue("face.png").copyTo(Gallery.files.getValue("photo.heic"))
        Gallery.files.getValue("clip.mp4").writeBytes(ByteArray(6000))
        Gallery.files.getValue("tiny.mp4").writeBytes(ByteArray(100))
        // The finally block removes the files even when an assertion fails, so later tests find
        // nothing left over.
        try {
            Robolectric.setupContentProvider(Gallery::class.java, "media")
            val a = addCharacterScreen()
            AppRobot.tap(a.findViewById(R.id.imgAvatar))
            AppRobot.answerPermissions(a, granted = true)
            // The image picker shows rows 1 and 4, the two pictures; the videos are left out.
            assertEquals(listOf("content://media/external/images/media/1", "content://media/external/images/media/4"), library(a))
            AppRobot.tap(a.findViewById<RecyclerView>(R.id.rvData)!!.getChildAt(0))
            val add = AppRobot.fragment(a) as AddNewCharacterFrag
            AppRobot.until("the avatar") { add.binding.imgAvatar.drawable != null }

            a.findViewById<EditText>(R.id.edtName)!!.setText("Zed")
            AppRobot.tap(a.findViewById(R.id.cvUpVideo))
            // The video picker offers only row 2; row 3, the 100-byte clip, is filtered out.
            assertEquals(listOf("content://media/external/video/media/2"), library(a))
            AppRobot.tap(a.findViewById<RecyclerView>(R.id.rvData)!!.getChildAt(0))
            // Picking a video shows its thumbnail and keeps the name typed before.
            assertEquals(View.VISIBLE, a.findViewById<View>(R.id.ivThumb)!!.visibility)
            assertEquals("Zed", a.findViewById<EditText>(R.id.edtName)!!.text.toString())

            AppRobot.tap(a.findViewById(R.id.btnSave))
            // The first saved character gets the id create01, and saving returns to the list,
            // where the character has its own section.
            assertEquals("create01", MMKVKEY.getListCharacter().single().id)
            assertEquals("listFakeCallFrag", AppRobot.destination(a))
            val list = Calls.sections(a)
            assertEquals("Your Character" to listOf("Add new", "Zed"), list[0])

            Calls.tapItem(a, "Zed")
            AppRobot.answerPermissions(a, granted = true)
            val incoming = AppRobot.fragment(a) as InComingCallFrag
            assertEquals("Zed", incoming.binding.tvName.text.toString())
            // A picked avatar is kept as a Uri in thumb, with avatar set to -1 instead of a
            // drawable id.
            assertEquals(-1, ListFakeCall.currentCall!!.avatar)
            assertEquals("content://media/external/images/media/1", ListFakeCall.currentCall!!.thumb)
            AppRobot.until("the avatar") { incoming.binding.imgAvatar.drawable != null }
        } finally {
            // A relative path, so it is the sdcard folder under the working directory, where
            // Gallery.files live.
            File("sdcard").deleteRecursively()
        }
    }

    @Test
    fun saveAsksForAvatarThenNameThenVideo() {
        val a = addCharacterScreen()
        // Save checks avatar, then name, then video, with one toast per missing field, and stores
        // nothing until all three are set.
        AppRobot.tap(a.findViewById(R.id.btnSave))
        assertEquals(app.getString(R.string.please_input_avatar), ShadowToast.getTextOfLatestToast())
        ListFakeCall.currentAvatar = "content://media/external/images/media/1" // as a library pick leaves it
        AppRobot.tap(a.findViewById(R.id.btnSave))
        assertEquals(app.getString(R.string.please_input_name), ShadowToast.getTextOfLatestToast())
        a.findViewById<EditText>(R.id.edtName)!!.setText("Zed")
        AppRobot.tap(a.findViewById(R.id.btnSave))
        assertEquals(app.getString(R.string.please_input_video), ShadowToast.getTextOfLatestToast())
        assertTrue(MMKVKEY.getListCharacter().isEmpty())
        assertEquals("addNewCharacterFrag", AppRobot.destination(a))
    }

    @Test
    fun libraryWithoutPermissionShowsNothingHere() {
        val a = addCharacterScreen()
        AppRobot.tap(a.findViewById(R.id.cvUpVideo))
        // The video card opens the library before any permission is asked.
        assertEquals("libraryFrag", AppRobot.destination(a))
        // With permission denied, loading ends and the empty text shows.
        AppRobot.answerPermissions(a, granted = false)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.tvEmpty)!!.visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.loadingAnim)!!.visibility)
        AppRobot.tap(a.findViewById(R.id.ivBack))
        assertEquals("addNewCharacterFrag", AppRobot.destination(a))
    }

    private fun addCharacterScreen(): MainActivity {
        val a = AppRobot.launch()
        AppRobot.tap(a.findViewById(R.id.btnCeleb))
        Calls.tapItem(a, "Add new")
        assertEquals("addNewCharacterFrag", AppRobot.destination(a))
        return a
    }

    /** Waits for the library to load and gives the Uris it shows. */
    private fun library(a: MainActivity): List<String> {
        assertEquals("libraryFrag", AppRobot.destination(a))
        val rv = a.findViewById<RecyclerView>(R.id.rvData)!!
        AppRobot.until("the library to load") { a.findViewById<View>(R.id.loadingAnim)!!.visibility == View.GONE }
        // Each laid-out row's url is read from its Epoxy model rather than from the view.
        return (0 until rv.childCount).map { ((rv.getChildViewHolder(rv.getChildAt(it)) as EpoxyViewHolder).model as ItemLibraryBindingModel_).url() }
    }
}

/**
 * The device's MediaStore (not the project's): answers the Files query LibraryFrag makes with four
 * rows, a picture, a video, a video too small to offer and a picture in a format Android added later,
 * and opens their files.
 */
class Gallery : ContentProvider() {
    companion object {
        /** Where LibraryFrag looks for each file: "sdcard/" + RELATIVE_PATH + DISPLAY_NAME. */
        val files = listOf("face.png", "clip.mp4", "tiny.mp4", "photo.heic").associateWith { File("sdcard/DCIM/Test/$it") }
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        // The cursor takes the caller's projection as its columns, and each row fills them by
        // column name; any column not in the map below gets null.
        val cursor = MatrixCursor(projection)
        // Only the Files query, whose Uri ends in "file", gets rows; any other query gets an empty
        // cursor with the same columns.
        if (uri.lastPathSegment != "file") return cursor
        // _ID is the index plus one in the map's insertion order, so face.png is 1, clip.mp4 2,
        // tiny.mp4 3 and photo.heic 4, which is why the test's Uris end in 1, 2 and 4.
        files.keys.forEachIndexed { i, name ->
            val row = mapOf(FileColumns._ID to i + 1L, FileColumns.DISPLAY_NAME to name, FileColumns.RELATIVE_PATH to "DCIM/Test/",
                FileColumns.MEDIA_TYPE to if (name.endsWith(".mp4")) 3 else 1, FileColumns.BUCKET_ID to 7L, FileColumns.BUCKET_DISPLAY_NAME to "Test")
            // Expects a projection to be given.
            cursor.addRow(projection!!.map { row[it] })
        }
        return cursor
    }

    /**
     * The Uri's last segment is the row id, so id - 1 indexes the files in the same order query
     * numbered them. Files always open read-only whatever mode is asked, and a non-numeric segment
     * throws NumberFormatException.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(files.values.toList()[uri.lastPathSegment!!.toInt() - 1].absoluteFile, ParcelFileDescriptor.MODE_READ_ONLY)

    /**
     * Type lookups and writes are not served: getType and insert return null, and delete and
     * update report zero rows.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}

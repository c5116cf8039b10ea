/*
 * Holds process-wide fake-call state on a singleton object and builds the grouped caller lists
 * used to pick a call. getListCateCall creates fresh CallObj lists for three built-in groups, each
 * entry pointing at a numbered video path that getDirVideoDefault resolves under the app's private
 * files directory. It then orders those groups for the requested TYPE_CATE_CALL. The user's saved
 * characters from MMKVKEY.getListCharacter, when present, become a leading group. The var fields
 * have no synchronization, and neither function here reads or writes them.
 */
package com.zalsato.studio.frag.fake_call

import android.content.Context
import com.zalsato.studio.R
import com.zalsato.studio.frag.fake_call.model.CallObj
import com.zalsato.studio.frag.fake_call.model.CateCall
import com.zalsato.studio.frag.fake_call.model.TYPE_CATE_CALL
import com.zalsato.studio.utils.MMKVKEY
import java.io.File

/**
 * Being an object, there is exactly one instance per process, so every var below is shared by all
 * code that touches it.
 */
object ListFakeCall {
    var currentVideo = ""
    var typeDataIsImage = false
    var currentAvatar = ""
    var currentNameUser = ""
    var typeCate = TYPE_CATE_CALL.CELEB
    /**
     * Starts at 0 and is never updated by the functions in this object.
     */
    var lastShow: Long = 0


    /**
     * Null until some caller assigns it; nothing in this object sets or reads it.
     */
    var currentCall: CallObj? = null
    const val FOLDER_AUDIO = "audio"
    const val FOLDER_VIDEO_CALL = "video_call"

    /**
     * Makes sure the video_call folder exists but never checks or creates the file itself, so the
     * returned path may not exist yet. For example, index 3 yields filesDir/video_call/video3.mp4.
     * The result of mkdirs is ignored, so a failed folder creation still returns a path.
     */
    fun Context.getDirVideoDefault(index: Int): File {
        val dir = File(filesDir, FOLDER_VIDEO_CALL)
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, "video${index}.mp4")
        return file
    }

    /**
     * Rebuilds every list on each call, calling getDirVideoDefault 19 times. Celeb entries use
     * video indexes 1 to 9, Santa 10 to 14 and Horror 15 to 19. Because the built-in lists are new
     * each time, inserting the "Add new" placeholder below never piles up across calls.
     */
    fun Context.getListCateCall(type: TYPE_CATE_CALL): ArrayList<CateCall> {
        val videoCeleb1 = getDirVideoDefault(1).path
        val videoCeleb2 = getDirVideoDefault(2).path
        val videoCeleb3 = getDirVideoDefault(3).path
        val videoCeleb4 = getDirVideoDefault(4).path
        val videoCeleb5 = getDirVideoDefault(5).path
        val videoCeleb6 = getDirVideoDefault(6).path
        val videoCeleb7 = getDirVideoDefault(7).path
        val videoCeleb8 = getDirVideoDefault(8).path
        val videoCeleb9 = getDirVideoDefault(9).path
        val cateCeleb = arrayListOf(
            CallObj(
                "celebTaylor", "Taylar", R.drawable.avatar1,
                videoCeleb1, isComingCall = true
            ),
            CallObj("celebJiso", "Jiseo", R.drawable.avatar2, videoCeleb2, isComingCall = true),
            CallObj("celebRose", "Rosie", R.drawable.avatar3, videoCeleb3, isComingCall = true),
            CallObj("celebJennie", "Jannie", R.drawable.avatar4, videoCeleb4, isComingCall = true),
            CallObj("celebLisa", "Lizza", R.drawable.avatar5, videoCeleb5, isComingCall = true),
            CallObj("celebRonaldo", "Roneldo", R.drawable.avatar6, videoCeleb6, isComingCall = true),
            CallObj("celebMessi", "Massi", R.drawable.avatar7, videoCeleb7, isComingCall = true),
            CallObj("celebCardiB", "Cardi C", R.drawable.avatar8, videoCeleb8, isComingCall = true),
            CallObj("celebDiddy", "Biddy", R.drawable.avatar9, videoCeleb9, isComingCall = true)
        )

        val videoSanta1 = getDirVideoDefault(10).path
        val videoSanta2 = getDirVideoDefault(11).path
        val videoSanta3 = getDirVideoDefault(12).path
        val videoSanta4 = getDirVideoDefault(13).path
        val videoSanta5 = getDirVideoDefault(14).path
        val cateSanta = arrayListOf(
            CallObj("santa1", "Santa 1", R.drawable.avatar10, videoSanta1, isComingCall = true),
            CallObj("santa2", "Santa 2", R.drawable.avatar11, videoSanta2, isComingCall = true),
            CallObj("santa3", "Santa 3", R.drawable.avatar12, videoSanta3, isComingCall = true),
            CallObj("santa4", "Santa 4", R.drawable.avatar13, videoSanta4, isComingCall = true),
            CallObj("santa5", "Santa 5", R.drawable.avatar14, videoSanta5, isComingCall = true)
        )
        val videoHorror1 = getDirVideoDefault(15).path
        val videoHorror2 = getDirVideoDefault(16).path
        val videoHorror3 = getDirVideoDefault(17).path
        val videoHorror4 = getDirVideoDefault(18).path
        val videoHorror5 = getDirVideoDefault(19).path
        val cateHorror = arrayListOf(
            CallObj("horror1", "Horror 1", R.drawable.avatar15, videoHorror1, isComingCall = true),
            CallObj("horror2", "Horror 2", R.drawable.avatar16, videoHorror2, isComingCall = true),
            CallObj("horror3", "Horror 3", R.drawable.avatar17, videoHorror3, isComingCall = true),
            CallObj("horror4", "Horror 4", R.drawable.avatar18, videoHorror4, isComingCall = true),
            CallObj("horror5", "Horror 5", R.drawable.avatar19, videoHorror5, isComingCall = true)
        )
        val listCate = ArrayList<CateCall>()
        // The add(0, ...) calls further down insert into exactly the list object this returns.
        val listYourCharacter = MMKVKEY.getListCharacter()
        // The "Add new" entry heads the user's own characters if there are any, otherwise the chosen category
        when (type) {
            // With no saved characters this gives 3 groups: Celeb with 10 entries (placeholder
            // plus 9), then Santa and Horror. With saved characters it gives 4 groups, and Celeb
            // keeps its 9 entries.
            TYPE_CATE_CALL.CELEB -> {
                if (listYourCharacter.isEmpty()) {
                    // apply returns the same list it changed, so also receives cateCeleb with the
                    // placeholder at index 0. The placeholder's video path is an empty string,
                    // unlike every built-in entry.
                    cateCeleb.apply { add(0, CallObj("addNew", "Add new", R.drawable.avatar_add_character, "", isComingCall = true)) }.also {
                        listCate.add(CateCall("cateCeleb", "Celeb", it))
                    }
                    listCate.add(CateCall("cateSanta", "Santa", cateSanta))
                    listCate.add(CateCall("cateHorror", "Horror", cateHorror))
                } else {
                    // The placeholder goes to index 0 of the user's list, so a list of 2
                    // characters shows 3 entries, and the built-in groups get no placeholder.
                    listCate.add(CateCall("yourCharacter", "Your Character",
                        listYourCharacter.apply { add(0,
                            CallObj("addNew", "Add new", R.drawable.avatar_add_character, "", isComingCall = true)) }))
                    listCate.add(CateCall("cateCeleb", "Celeb", cateCeleb))
                    listCate.add(CateCall("cateSanta", "Santa", cateSanta))
                    listCate.add(CateCall("cateHorror", "Horror", cateHorror))
                }

            }

            // Same pattern as CELEB, but Santa leads, followed by Celeb and then Horror.
            TYPE_CATE_CALL.SANTA -> {
                if (listYourCharacter.isEmpty()) {
                    cateSanta.apply { add(0, CallObj("addNew", "Add new", R.drawable.avatar_add_character, "", isComingCall = true)) }.also {
                        listCate.add(CateCall("cateSanta", "Santa", it))
                    }
                    listCate.add(CateCall("cateCeleb", "Celeb", cateCeleb))
                    listCate.add(CateCall("cateHorror", "Horror", cateHorror))
                } else {
                    listCate.add(CateCall("yourCharacter", "Your Character",
                        listYourCharacter.apply { add(0,
                            CallObj("addNew", "Add new", R.drawable.avatar_add_character, "", isComingCall = true)) }))
                    listCate.add(CateCall("cateSanta", "Santa", cateSanta))
                    listCate.add(CateCall("cateCeleb", "Celeb", cateCeleb))
                    listCate.add(CateCall("cateHorror", "Horror", cateHorror))
                }
            }

            // Horror leads, then Santa and Celeb. The groups after the first keep the order Santa,
            // Celeb rather than the Celeb, Santa order used in the SANTA branch.
            TYPE_CATE_CALL.HORROR -> {
                if (listYourCharacter.isEmpty()) {
                    cateHorror.apply { add(0, CallObj("addNew", "Add new", R.drawable.avatar_add_character, "", isComingCall = true)) }.also {
                        listCate.add(CateCall("cateHorror", "Horror", it))
                    }
                    listCate.add(CateCall("cateSanta", "Santa", cateSanta))
                    listCate.add(CateCall("cateCeleb", "Celeb", cateCeleb))
                } else {
                    listCate.add(CateCall("yourCharacter", "Your Character",
                        listYourCharacter.apply { add(0,
                            CallObj("addNew", "Add new", R.drawable.avatar_add_character, "", isComingCall = true)) }))
                    listCate.add(CateCall("cateHorror", "Horror", cateHorror))
                    listCate.add(CateCall("cateSanta", "Santa", cateSanta))
                    listCate.add(CateCall("cateCeleb", "Celeb", cateCeleb))
                }
            }

            // Ignores saved characters entirely and adds no "Add new" entry. It always returns the
            // same 3 groups in a fixed Santa, Celeb, Horror order.
            TYPE_CATE_CALL.RANDOM -> {
                listCate.add(CateCall("cateSanta", "Santa", cateSanta))
                listCate.add(CateCall("cateCeleb", "Celeb", cateCeleb))
                listCate.add(CateCall("cateHorror", "Horror", cateHorror))
            }
        }
        // Has 3 or 4 groups, depending on the type and on whether any saved characters exist.
        return listCate
    }

}

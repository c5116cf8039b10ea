/*
 * Lets the user pick an image or a video from shared device storage for the fake-call screen.
 * After the media permissions are granted, initRv sets up a four-column grid whose models are
 * built from listData. It then calls getData, which queries MediaStore off the main thread,
 * filters rows by ListFakeCall.typeDataIsImage and delivers the list on the main thread. That
 * callback replaces listData and triggers a rebuild. Tapping a cell writes the chosen content URI
 * into ListFakeCall and pops this screen.
 */
package com.zalsato.studio.frag.library

import android.Manifest
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.github.florent37.runtimepermission.kotlin.askPermission
import com.zalsato.studio.ItemLibraryBindingModel_
import com.zalsato.studio.R
import com.zalsato.studio.showBannerCollapsible
import com.zalsato.studio.ads.utils.gone
import com.zalsato.studio.base.BaseFragment
import com.zalsato.studio.databinding.FragmentLibraryBinding
import com.zalsato.studio.frag.fake_call.ListFakeCall
import com.zalsato.studio.utils.setPreventDoubleClick
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LibraryFrag :
    BaseFragment<FragmentLibraryBinding>(FragmentLibraryBinding::inflate) {
    /**
     * Backing list read by the grid's model builder. It stays empty until the first query returns
     * and is changed only inside the getData callback on the main thread, so builds never see a
     * half-filled list.
     */
    var listData = ArrayList<MediaModel>()
    /**
     * initOnClick runs in the same pass as the permission request, whatever its outcome, so back
     * navigation works even when access is declined.
     */
    override fun init(view: View) {
        binding.adContainer.apply {
            this@LibraryFrag.showBannerCollapsible(
                "ADMOB_Banner_Adaptive_Library",
                this
            )
        }
        // API 33 and above request the granular image and video permissions; older versions
        // request the external storage pair. Both branches lead to the same grant and decline
        // outcomes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            askPermission(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            ) {
                initRv()
            }.onDeclined {
                // On decline, initRv never runs, so the grid gets no layout manager or models. The
                // loader and the empty text are toggled the same way as for an empty query result.
                binding.loadingAnim.gone(true)
                binding.tvEmpty.gone(false)
            }
        } else {
            askPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) {
                initRv()
            }.onDeclined {
                binding.loadingAnim.gone(true)
                binding.tvEmpty.gone(false)
            }
        }
        initOnClick()
    }

    private fun initOnClick() {

        // The callback is bound to viewLifecycleOwner, so it is removed with this view. Back returns
        // to addNewCharacterFrag, the same as the toolbar arrow.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, true) {
            popBackStack(R.id.libraryFrag)
        }
        // The toolbar arrow pops the same destination as the back callback; setPreventDoubleClick
        // wraps the click.
        binding.ivBack.setPreventDoubleClick {
            popBackStack(R.id.libraryFrag)
        }
    }

    /**
     * The model builder is registered before the query starts, so its first build sees an empty
     * listData. Later builds happen only through requestModelBuild in the callback.
     */
    private fun initRv() {
        binding.apply {
            rvData.apply {
                // Four columns with vertical scrolling; each model is one cell.
                layoutManager = GridLayoutManager(this@LibraryFrag.context, 4, GridLayoutManager.VERTICAL, false)
                withModels {
                    listData.forEach {
                        val model = ItemLibraryBindingModel_()
                        // Model ids must be unique within one build. The MediaStore _ID is unique
                        // per row in the files table, which keeps cells stable across rebuilds.
                        model.id(it.id)
                        model.url(it.uri)
                        // The lambda captures this row's MediaModel. It writes uri into the field
                        // chosen by the same flag that filtered the list in getData. In image mode
                        // the URI goes to currentAvatar, otherwise to currentVideo.
                        model.onClickItem { _ ->
                            if(ListFakeCall.typeDataIsImage){
                                ListFakeCall.currentAvatar = it.uri
                            }else{
                                ListFakeCall.currentVideo = it.uri
                            }
                            popBackStack(R.id.libraryFrag)
                        }
                        add(model)
                    }
                }
            }
            getData {
                loadingAnim.gone(true)
                // Clear plus addAll replaces the contents instead of appending, so a repeated
                // getData call cannot duplicate cells.
                listData.clear()
                listData.addAll(it)
                rvData.requestModelBuild()
                // The empty text depends on the delivered list, which can be empty when there is
                // no activity, no cursor, or no row passed the filters.
                if (it.isEmpty()) {
                    tvEmpty.gone(false)
                } else {
                    tvEmpty.gone(true)
                }
            }
        }
    }


    /**
     * Runs the MediaStore query off the main thread and hands back the list on the main thread.
     * The callback runs while the view lives, even with an empty list when there is no activity or
     * cursor; leaving the screen cancels the query.
     */
    fun getData(onAction: (array: List<MediaModel>) -> Unit) {
        // The list is local to this call and filled only on the background dispatcher. It is
        // handed to the main thread after the loop ends, so no two threads touch it at once.
        val listTemp = ArrayList<MediaModel>()
        // Cursor reads and file checks block, so they run on Dispatchers.Default rather than the
        // main thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            var results: Cursor?
            val dataColumns: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                arrayOf(
                    MediaStore.Files.FileColumns.MEDIA_TYPE,
                    MediaStore.Files.FileColumns.RELATIVE_PATH,
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
                    MediaStore.Files.FileColumns.BUCKET_ID
                )
            } else {
                arrayOf(
                    MediaStore.Files.FileColumns.MEDIA_TYPE,
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
                    MediaStore.Files.FileColumns.BUCKET_ID
                )
            }

            val orderBy = MediaStore.Files.FileColumns.DATE_ADDED

            // Yields null when the fragment has no activity. The selection becomes " (
            // media_type=1 OR media_type=3 ) ", the image and video codes, and DATE_ADDED DESC
            // puts the newest items first.
            results = activity?.application?.contentResolver?.query(
                MediaStore.Files.getContentUri("external"), dataColumns,
                " ( "
                        + MediaStore.Files.FileColumns.MEDIA_TYPE + "="
                        + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                        + " OR "
                        + MediaStore.Files.FileColumns.MEDIA_TYPE + "="
                        + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                        + " ) ", null,
                orderBy + " DESC "
            )

            if (results != null) {
                if (results.count > 0) {
                    while (results.moveToNext()) {
                        // Any exception while reading a row is swallowed, so that row is skipped
                        // and the loop goes on. A null DISPLAY_NAME, for example, fails at split
                        // below.
                        try {
                            val _id =
                                results.getLong(
                                    results.getColumnIndexOrThrow(
                                        MediaStore.Files.FileColumns._ID
                                    ))
                            val name =
                                results.getString(
                                    results.getColumnIndexOrThrow(
                                        MediaStore.Files.FileColumns
                                            .DISPLAY_NAME
                                    ))
                            var oldUri = ""
                            var path = ""
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // For RELATIVE_PATH "DCIM/Camera/" and DISPLAY_NAME "a.jpg",
                                // oldUri becomes "sdcard/DCIM/Camera/a.jpg" and path becomes
                                // "sdcard/DCIM/Camera/".
                                oldUri = "sdcard/" + results.getString(
                                        results.getColumnIndexOrThrow(
                                            MediaStore.Files.FileColumns.RELATIVE_PATH
                                        )) + results.getString(
                                        results.getColumnIndexOrThrow(
                                            MediaStore.Files.FileColumns
                                                .DISPLAY_NAME
                                        ))
                                path = "sdcard/" + results.getString(
                                        results.getColumnIndexOrThrow(
                                            MediaStore.Files.FileColumns.RELATIVE_PATH
                                        ))
                            } else {
                                // For DATA "/storage/emulated/0/DCIM/a.jpg", path is cut at the
                                // last slash to "/storage/emulated/0/DCIM", and oldUri keeps the
                                // full string.
                                path = results.getString(
                                        results.getColumnIndexOrThrow(
                                            MediaStore.Files.FileColumns.DATA
                                        ))
                                val indexOfLastSlash = path.lastIndexOf("/")
                                if (indexOfLastSlash != -1) {
                                    path = path.substring(0, indexOfLastSlash)
                                }
                                oldUri = results.getString(
                                        results.getColumnIndexOrThrow(
                                            MediaStore.Files.FileColumns.DATA
                                        ))
                            }

                            val file = File(oldUri)
                            // Rows whose oldUri file check fails are dropped before any filter
                            // runs.
                            if (file.exists()) {
                                var type = "png"
                                var isHide = false
                                // The type is the text after the last dot, so "clip.final.mp4"
                                // gives "mp4" and a name with no dot gives the whole name. split
                                // always returns at least one element, so this branch always runs.
                                val spl = name.split(".")
                                if (spl.isNotEmpty()) {
                                    type = spl[spl.size - 1]
                                    isHide = name.startsWith(".")
                                }

                                val keyDir =
                                    results.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_ID)
                                val nameDirDefault =
                                    results.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME)
                                // BUCKET_ID is stored as idKey in the model.
                                val idKey = results.getLong(keyDir)
                                // The date comes from the file's modification time, not from the
                                // DATE_ADDED column used for sorting.
                                val dateLong = file.lastModified()

                                Log.e("TAG", "getAllImageAndVideo ${name}: $_id")
                                // This value comes from the extension, while isImageRow comes from
                                // MEDIA_TYPE. The two can differ; "x.heic" gives 1 here yet is an
                                // image row.
                                val isImage = isImage(type)
                                val isImageRow = results.getInt(
                                    results.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE)
                                ) == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                                // The collection is chosen by MEDIA_TYPE, so "x.heic" uses the
                                // Images URI and "x.mp4" the Video URI.
                                val contentUri: Uri? = if (isImageRow) {
                                    Uri.withAppendedPath(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + _id
                                    )
                                } else {
                                    Uri.withAppendedPath(
                                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "" + _id
                                    )
                                }
                                // Image mode keeps the image rows only. Video mode keeps only
                                // ".mp4" paths larger than 5000 bytes; that check uses contains,
                                // so ".mp4" anywhere in the path counts.
                                if(ListFakeCall.typeDataIsImage){
                                    try {
                                        if (isImageRow) {
                                            Log.i("dasdasdasdasasdasd", "vao")
                                            // _id is narrowed from Long to Int for the model. uri
                                            // holds the content URI string that the click handler
                                            // later stores.
                                            listTemp.add(
                                                MediaModel(
                                                    _id.toInt(), 0, name,
                                                    isImageOrVideo = isImage,
                                                    type = type,
                                                    uri = contentUri.toString(),
                                                    oldUri,
                                                    path,
                                                    size = file.length(),
                                                    isHide = isHide,
                                                    date = dateLong,
                                                    nameKey = "",
                                                    idKey = idKey,
                                                    System.currentTimeMillis(),
                                                    isSelected = false,
                                                    0L
                                                )
                                            )
                                        }
                                    }catch (e :Exception){

                                    }
                                }else{
                                    try {
                                        // The check is case-sensitive, so "CLIP.MP4" is excluded.
                                        // A 4000-byte "a.mp4" is also excluded because it is not
                                        // larger than 5000 bytes.
                                        if (oldUri.contains(".mp4") && file.length() > 5000) {

                                            Log.i("dasdasdasdasasdasd", "vao")
                                            listTemp.add(
                                                MediaModel(
                                                    _id.toInt(), 0, name,
                                                    isImageOrVideo = isImage,
                                                    type = type,
                                                    uri = contentUri.toString(),
                                                    oldUri,
                                                    path,
                                                    size = file.length(),
                                                    isHide = isHide,
                                                    date = dateLong,
                                                    nameKey = "",
                                                    idKey = idKey,
                                                    System.currentTimeMillis(),
                                                    isSelected = false,
                                                    0L
                                                )
                                            )
                                        }
                                    }catch (e :Exception){

                                    }
                                }



                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                // The cursor is closed after the loop. Per-row exceptions are caught inside it, so
                // a bad row does not skip the close.
                results.close()
            }
            // The callback touches views, so it is switched to the main thread. If the view is
            // destroyed first, the scope is cancelled and the callback does not run.
            withContext(Dispatchers.Main) {
                onAction(listTemp)
            }
        }
    }


    /**
     * Returns 2 when the extension matches one of the listed names ignoring case, else 1. For
     * example, "JPG" gives 2 and "mp4" or "heic" give 1.
     */
    private fun isImage(typeMedia: String): Int {
        val arrCheckName = ArrayList<String>()
        arrCheckName.add("jpg")
        arrCheckName.add("jpeg")
        arrCheckName.add("gif")
        arrCheckName.add("png")
        arrCheckName.add("svg")
        arrCheckName.add("webp")
        arrCheckName.add("pds")
        arrCheckName.add("ai")
        val find = arrCheckName.find {
            it.equals(typeMedia, true)
        }
        if (find != null) {
            Log.e("TAG", "isImage: ${typeMedia}")
            Log.e("TAG", "isImage: 2")
            return 2
        } else
            return 1
    }
}

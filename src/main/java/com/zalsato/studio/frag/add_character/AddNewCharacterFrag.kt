/*
 * Lets the user build a custom fake-call character from an avatar image, a name and a video, then
 * saves it. The fragment keeps no state of its own: avatar, name, video and the image-or-video
 * picker mode live in ListFakeCall's shared fields. Because of that, values survive the trip to
 * the library screen and are read back each time the view is rebuilt. Save checks those fields in
 * order and stores a CallObj through MMKVKEY before popping back.
 */
package com.zalsato.studio.frag.add_character

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import com.zalsato.studio.ads.utils.gone
import com.zalsato.studio.ads.utils.loadImage
import com.zalsato.studio.base.BaseFragment
import com.zalsato.studio.databinding.FragmentAddNewBinding
import com.zalsato.studio.frag.fake_call.ListFakeCall
import com.zalsato.studio.frag.fake_call.model.CallObj
import com.zalsato.studio.R
import com.zalsato.studio.showInterNextAction
import com.zalsato.studio.showNative
import com.zalsato.studio.utils.MMKVKEY
import com.zalsato.studio.utils.setPreventDoubleClick

class AddNewCharacterFrag : BaseFragment<FragmentAddNewBinding>(FragmentAddNewBinding::inflate) {

    override fun init(view: View) {
        showNative("ADMOB_Native_AddCharacter", binding.adContainer, R.layout.layout_native_88)

        // The system back press uses the same popBackStack call as the back arrow, and is tied to
        // viewLifecycleOwner so the callback is removed with the view.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, true
        ) { popBackStack(R.id.addNewCharacterFrag) }

        with(binding) {
            ivBack.setPreventDoubleClick {
                popBackStack(R.id.addNewCharacterFrag)
            }

            // The avatar is restored from shared state on every view creation, such as after
            // returning from the library; an empty string falls back to the bundled placeholder.
            if (ListFakeCall.currentAvatar.isNotEmpty()) {
                imgAvatar.loadImage(ListFakeCall.currentAvatar)
            } else {
                imgAvatar.loadImage(drawableRes = R.drawable.ic_avatar)
            }

            edtName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Stores the trimmed text on every edit, so "  Ann " is kept as "Ann" and
                // whitespace-only input counts as empty at save time.
                override fun afterTextChanged(s: Editable?) {
                    ListFakeCall.currentNameUser = binding.edtName.text.trim().toString()
                }
            })
            // The name is restored after the watcher is registered, so setText also fires
            // afterTextChanged and writes back the same trimmed value.
            if (ListFakeCall.currentNameUser.isNotEmpty()) {
                edtName.setText(ListFakeCall.currentNameUser)
            }


            // ivThumb and lnUpVideo get opposite gone flags in both branches, and only the branch
            // with a video loads the thumbnail.
            if (ListFakeCall.currentVideo.isNotEmpty()) {
                ivThumb.gone(false)
                lnUpVideo.gone(true)
                ivThumb.loadImage(ListFakeCall.currentVideo)
            } else {
                ivThumb.gone(true)
                lnUpVideo.gone(false)
            }


            // Both pickers open the same library destination; typeDataIsImage is set first so that
            // screen can tell whether an image or a video is being chosen.
            imgAvatar.setPreventDoubleClick {
                ListFakeCall.typeDataIsImage = true
                showInterNextAction("ADMOB_Inter_Chung") {
                    safeNav(R.id.addNewCharacterFrag, AddNewCharacterFragDirections.actionAddNewCharacterFragToLibraryFrag())
                }

            }
            cvUpVideo.setPreventDoubleClick {
                ListFakeCall.typeDataIsImage = false
                showInterNextAction("ADMOB_Inter_Chung") {
                    safeNav(R.id.addNewCharacterFrag, AddNewCharacterFragDirections.actionAddNewCharacterFragToLibraryFrag())
                }
            }



            btnSave.setPreventDoubleClick {
                // The checks run in the order avatar, name, video, so each tap reports only the
                // first missing field.
                when {
                    ListFakeCall.currentAvatar.isEmpty() -> {
                        Toast.makeText(
                            context,
                            getString(R.string.please_input_avatar),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    ListFakeCall.currentNameUser.isEmpty() -> {
                        Toast.makeText(
                            context,
                            getString(R.string.please_input_name),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    ListFakeCall.currentVideo.isEmpty() -> {
                        Toast.makeText(
                            context,
                            getString(R.string.please_input_video),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    else -> {
                        // save with avatarUri is currentAvatar, name, videoUri is currentVideo
                        MMKVKEY.saveCharacter(
                            CallObj(
                                "", ListFakeCall.currentNameUser, -1, ListFakeCall.currentVideo, true, ListFakeCall.currentAvatar
                            )
                        )
                        // Unlike the back actions, which pass only this screen's id, this call
                        // also passes listFakeCallFrag once the character is saved.
                        popBackStack(R.id.addNewCharacterFrag, R.id.listFakeCallFrag)
                    }
                }
            }
        }

    }
}

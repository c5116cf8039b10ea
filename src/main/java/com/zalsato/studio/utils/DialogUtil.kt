/*
 * Shows a full-screen incoming-call style dialog built from a CallObj. It fills in the avatar and
 * name, then runs the caller's answer or decline callback and dismisses the dialog. A shared flag
 * on the singleton suppresses the dialog entirely while it is set.
 */
package com.zalsato.studio.utils

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import com.zalsato.studio.R
import com.zalsato.studio.ads.utils.loadImage
import com.zalsato.studio.databinding.DialogCallBinding
import com.zalsato.studio.frag.fake_call.model.CallObj

object DialogUtil {

    /**
     * While true, showDialogCall returns at once and shows nothing; the flag is global mutable
     * state and stays set until some code assigns false.
     */
    var isShowIap: Boolean = false

    fun Context.showDialogCall(
        callObj: CallObj,
        onOK: () -> Unit = {},
        onCancel: () -> Unit = {},
    ) {
        if (isShowIap) return
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_call, null)
        val builder = AlertDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(true)
        // The no-title fullscreen theme, the transparent background and the MATCH_PARENT layout
        // below together make the call layout cover the whole screen.
        val alertDialog: Dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        alertDialog.setContentView(dialogView)
        builder.setCancelable(false)
        val binding = DialogCallBinding.bind(dialogView)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        // The dialog is shown before its views are filled, so the avatar and name are set on an
        // already visible dialog.
        if (!alertDialog.isShowing) alertDialog.show()

        binding.ivAvatar.loadImage(drawableRes = callObj.avatar)
        binding.tvName.text = callObj.name

        // The callback runs before dismiss, so it executes while the dialog is still showing.
        binding.btnAnswer.setPreventDoubleClick {
            onOK.invoke()
            alertDialog.dismiss()
        }
        binding.btnDecline.setPreventDoubleClick {
            onCancel.invoke()
            alertDialog.dismiss()
        }
    }
}

/*
 * Builds a full-screen subscription dialog that offers weekly, monthly and yearly plans taken from
 * IapUtils.listProductModel and returns it without showing it. The plan locals are captured and
 * reassigned by the row click lambdas, and setLayout redraws every row from them after each
 * change. A purchase callback is registered with IapUtils for as long as the dialog lives: success
 * restarts the app's launch activity, and failure shows a toast. Dismissing the dialog unregisters
 * the callback and clears DialogUtil.isShowIap. A lifecycle observer dismisses the dialog on
 * ON_DESTROY.
 */
package com.zalsato.studio.utils

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import androidx.core.graphics.drawable.toDrawable
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zalsato.studio.R
import com.zalsato.studio.ads.AdsUtils
import com.zalsato.studio.databinding.DialogIapBinding
import com.zalsato.studio.iap.IPurchaseProcessCallback
import com.zalsato.studio.iap.IapUtils
import com.zalsato.studio.iap.model.IapModel
import com.zalsato.studio.model.SubIapInfoModel

private const val TAG = "DialogExtension"
fun Activity.openDialogIap(lifecycle:Lifecycle):Dialog{
    // A plan stays null when its product id is not in the product list, and its row is then
    // hidden.
    var iapWeek: SubIapInfoModel? = null
    var iapMonth: SubIapInfoModel? = null
    var iapYearly: SubIapInfoModel? = null
    var iapSelected: SubIapInfoModel? = null
    // The flag is set before the dialog is shown, which is left to the caller, and only the
    // dismiss listener resets it.
    DialogUtil.isShowIap = true
    val dialog = Dialog(this)
    val binding = DialogIapBinding.inflate(dialog.layoutInflater)
    dialog.setContentView(binding.root)
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY && dialog.isShowing){
                dialog.dismiss()
                lifecycle.removeObserver(this)
            }
        }
    })
    val callback = object : IPurchaseProcessCallback {
        override fun success(productModel: IapModel?) {
            // Premium is set before switching to the UI thread, so it stays set even when no
            // launch intent exists and no restart happens.
            AdsUtils.setPremium(true)
            runOnUiThread {
                val intent = baseContext.packageManager.getLaunchIntentForPackage(baseContext.packageName)
                    ?: return@runOnUiThread
                // CLEAR_TASK with the launch intent restarts the app from a fresh task, and
                // finish() closes this activity behind it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }

        override fun error(error: String) {
            runOnUiThread {
                Log.e(TAG, "error: $error", )
                dialog.context.showToast(getString(R.string.transaction_failed_please_try_again_later))
            }
        }
    }
    dialog.window?.apply {
        setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        setBackgroundDrawable(Color.WHITE.toDrawable())
        attributes.gravity = Gravity.CENTER
        // With cancel and outside-touch disabled, the dialog closes only through ivBack, the
        // lifecycle observer, or the restart after a successful purchase.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // This cleanup runs however the dialog is dismissed.
        dialog.setOnDismissListener {
            IapUtils.removePurchaseProcessListener(callback)
            DialogUtil.isShowIap = false
        }
    }

    // Xóa listener cũ và thêm lại
    IapUtils.clearPurchaseProcessListener()
    IapUtils.addPurchaseProcessListener(callback)

    // Xử lý danh sách sản phẩm
    IapUtils.listProductModel.forEach {
        // Only the first subscription detail is read, and missing fields become empty strings.
        // Other product ids are ignored. A repeated id overwrites the earlier model.
        when (it.productId) {
            "weekly" -> iapWeek = SubIapInfoModel(
                id = it.productId,
                basePlanId = it.subscriptionDetails?.firstOrNull()?.basePlanId ?: "",
                price = it.subscriptionDetails?.firstOrNull()?.formattedPrice ?: "",
                displayName = "Weekly",
                offerToken = it.subscriptionDetails?.firstOrNull()?.offerIdToken ?: ""
            )

            "monthly" -> iapMonth = SubIapInfoModel(
                id = it.productId,
                basePlanId = it.subscriptionDetails?.firstOrNull()?.basePlanId ?: "",
                price = it.subscriptionDetails?.firstOrNull()?.formattedPrice ?: "",
                displayName = "Monthly",
                offerToken = it.subscriptionDetails?.firstOrNull()?.offerIdToken ?: ""
            )

            "yearly" -> iapYearly = SubIapInfoModel(
                id = it.productId,
                basePlanId = it.subscriptionDetails?.firstOrNull()?.basePlanId ?: "",
                price = it.subscriptionDetails?.firstOrNull()?.formattedPrice ?: "",
                displayName = "Yearly",
                offerToken = it.subscriptionDetails?.firstOrNull()?.offerIdToken ?: ""
            )
        }
    }
    // Monthly is preselected. If it is absent, nothing is selected and Continue does nothing until
    // the user picks a row.
    iapSelected = iapMonth
    binding.ivTop.loadImage(drawableRes = R.drawable.img_top_iap)
    binding.layoutWeekly.root.isVisible = iapWeek != null
    binding.layoutMonthly.root.isVisible = iapMonth != null
    binding.layoutYearly.root.isVisible = iapYearly != null
    binding.setLayout(iapWeek, iapSelected, iapMonth, iapYearly)
    binding.layoutWeekly.root.setPreventDoubleClick {
        iapSelected = iapWeek
        binding.setLayout(iapWeek, iapSelected, iapMonth, iapYearly)
    }

    binding.layoutMonthly.root.setPreventDoubleClick {
        iapSelected = iapMonth
        binding.setLayout(iapWeek, iapSelected, iapMonth, iapYearly)
    }

    binding.layoutYearly.root.setPreventDoubleClick {
        iapSelected = iapYearly
        binding.setLayout(iapWeek, iapSelected, iapMonth, iapYearly)
    }

    binding.ivBack.setPreventDoubleClick {
        dialog.dismiss()
    }

    // Only the product id is passed to buyIap, not the basePlanId or offerToken stored in the
    // model.
    binding.btnContinue.setPreventDoubleClick {
        iapSelected?.let {
            IapUtils.buyIap(
                this,
                it.id
            )
        }
    }
    return dialog
}

private fun DialogIapBinding.setLayout(
    iapWeek: SubIapInfoModel?,
    iapSelected: SubIapInfoModel?,
    iapMonth: SubIapInfoModel?,
    iapYearly:SubIapInfoModel?,
){
    layoutWeekly.setIapInfo(iapWeek)
    // Checks use ==, so when a plan and the selection are both null, that hidden row is marked
    // checked.
    layoutWeekly.setIsChecked(iapWeek==iapSelected)

    layoutMonthly.setIapInfo(iapMonth)
    layoutMonthly.setIsChecked(iapMonth==iapSelected)

    layoutYearly.setIapInfo(iapYearly)
    layoutYearly.setIsChecked(iapYearly == iapSelected)
}

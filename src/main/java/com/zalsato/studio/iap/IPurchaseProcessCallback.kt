/*
 * Callback contract that IapUtils uses to report purchase outcomes to listeners.
 */
package com.zalsato.studio.iap

import com.zalsato.studio.iap.model.IapModel

interface IPurchaseProcessCallback {
    fun success(productModel: IapModel?)
    fun error(error: String)
}

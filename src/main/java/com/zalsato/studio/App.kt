package com.zalsato.studio

import android.app.Application
import com.hjq.language.MultiLanguages
import com.tencent.mmkv.MMKV
import com.zalsato.studio.ads.AdsUtils
import com.zalsato.studio.iap.IapUtils

/**
 * Sets up storage and language first, then the ad config and the billing connection that the
 * splash waits for.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        MultiLanguages.init(this)
        AdsUtils.init(this, "ads_config.json", BuildConfig.DEBUG)
        IapUtils.initConnectIap(this, "iap_config.json", BuildConfig.DEBUG)
    }
}

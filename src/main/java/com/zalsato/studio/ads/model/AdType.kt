/*
 * Lists the supported ad formats. Each one pairs the string that configuration uses with the test
 * unit id that AdModel.idAuto returns in debug.
 */
package com.zalsato.studio.ads.model

enum class AdType(val typeName: String, val idTest: String) {
    /**
     * typeName values must stay unique, because AdModel.typeEnum takes the first match and a
     * duplicate would hide the later entry.
     */
    OpenAppSplash("open_app_splash", "ca-app-pub-3940256099942544/9257395921"),
    OpenAppResume("open_app_resume", "ca-app-pub-3940256099942544/9257395921"),
    Inter("interstitial", "ca-app-pub-3940256099942544/1033173712"),
    InterSplash("interstitial_splash", "ca-app-pub-3940256099942544/1033173712"),
    BannerAdaptive("banner_adaptive", "ca-app-pub-3940256099942544/6300978111"),
    Banner300x250("banner_300x250", "ca-app-pub-3940256099942544/6300978111"),
    BannerCollapsibleTop("banner_collapsible_top", "ca-app-pub-3940256099942544/2014213617"),
    BannerCollapsibleBottom("banner_collapsible_bottom", "ca-app-pub-3940256099942544/2014213617"),
    Native("native", "ca-app-pub-3940256099942544/2247696110"),
    RewardInter("reward_interstitial", "ca-app-pub-3940256099942544/5354046379"),
    Rewarded("reward", "ca-app-pub-3940256099942544/5224354917"),
}

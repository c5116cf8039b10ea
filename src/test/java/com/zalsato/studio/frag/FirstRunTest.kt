/*
 * Launches MainActivity as a first or returning run and walks the early screens: the language
 * picker, whose Save applies and stores a locale, the intro pager, and the home screen's category,
 * settings and subscription buttons. Row state is read through the data binding attached to each
 * laid-out RecyclerView child. A row counts as checked when the solid colour of the
 * GradientDrawable that Glide loaded into its mark equals the colour of the ic_selected shape.
 * Because that load runs in the background, it is waited for first.
 */
package com.zalsato.studio.frag

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.View.GONE
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.tencent.mmkv.MMKV
import com.zalsato.studio.AppRobot
import com.zalsato.studio.MainActivity
import com.zalsato.studio.R
import com.zalsato.studio.ads.AdsUtils
import com.zalsato.studio.databinding.FragmentHomeBinding
import com.zalsato.studio.databinding.ItemLanguageBinding
import com.zalsato.studio.frag.fake_call.ListFakeCall
import com.zalsato.studio.frag.fake_call.model.TYPE_CATE_CALL
import com.zalsato.studio.frag.home.HomeFrag
import com.zalsato.studio.frag.intro.IntroFrag
import com.zalsato.studio.frag.language.LanguageFrag
import com.zalsato.studio.frag.settings.SettingFragment
import com.zalsato.studio.utils.MMKVKEY
import com.zalsato.studio.utils.showToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Jobs 2-4 (Language, Intro, Home) walked from MainActivity through the splash. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // Glide then decodes the shape drawables instead of faking bitmaps
class FirstRunTest {
    @Test
    fun firstRunGoesFromLanguageThroughIntroToHome() {
        val activity = AppRobot.launch(firstRun = true)
        val language = AppRobot.fragment(activity) as LanguageFrag
        // On a first run the language screen hides back, save and the subscription button; save
        // only appears once a language is picked.
        with(language.binding) { assertEquals(listOf(GONE, GONE, GONE), listOf(btnBack, btnSave, btnIap).map { it.visibility }) }
        AppRobot.tap(row(language, "Spanish").root)
        assertEquals(View.VISIBLE, language.binding.btnSave.visibility)
        // Only the tapped row is marked.
        assertEquals(listOf("Spanish"), checked(language))
        AppRobot.tap(language.binding.btnSave)

        val intro = AppRobot.fragment(activity) as IntroFrag
        assertEquals("introFrag", AppRobot.destination(activity))
        // Save applies the chosen locale to the next screen's resources and stores its code in
        // MMKVKEY.
        assertEquals("es", intro.resources.configuration.locales[0].language)
        assertEquals("es", MMKVKEY.currentLanguageCode)
        // Unticking show-again is read back below as false under IS_INTRO_AGAIN; because
        // decodeBool is given a default of true, a missing key would also fail that check.
        AppRobot.tap(intro.binding.btnShowAgain)
        assertEquals(colour(activity, R.drawable.ic_unchecked), colour(intro.binding.ivShowAgain))
        // Two Next taps reach page index 2, and the third Next leaves for home.
        repeat(2) { AppRobot.tap(intro.binding.btnNext) }
        assertEquals(2, intro.binding.vpIntro.currentItem)
        AppRobot.tap(intro.binding.btnNext)
        assertEquals("homeFrag", AppRobot.destination(activity))
        assertFalse(MMKV.defaultMMKV().decodeBool(MMKVKEY.IS_INTRO_AGAIN, true))
        assertFalse(MMKVKEY.isFirstOpen)
    }

    @Test
    fun saveWithNoLanguageChosenAsksForOne() {
        val activity = AppRobot.launch(firstRun = true)
        // Save with no row picked shows a toast and stays on the language screen.
        AppRobot.tap((AppRobot.fragment(activity) as LanguageFrag).binding.btnSave)
        assertEquals(activity.getString(R.string.please_select_language), ShadowToast.getTextOfLatestToast())
        assertEquals("languageFrag", AppRobot.destination(activity))
        assertNull((null as Context?).showToast(R.string.please_select_language)) // a screen without a context shows none
    }

    @Test
    fun languageFromSettingsShowsTheCurrentOneAndSaveGoesBack() {
        // The launch picks this up, so the picker reached from settings starts with Spanish
        // marked.
        MMKVKEY.currentLanguageCode = "es" // chosen on an earlier run
        val activity = AppRobot.launch(firstRun = false)
        AppRobot.tap(home(activity).btnSetting)
        AppRobot.tap((AppRobot.fragment(activity) as SettingFragment).binding.layoutLanguage)
        val language = AppRobot.fragment(activity) as LanguageFrag
        assertEquals(listOf("Spanish"), checked(language))
        AppRobot.tap(row(language, "Vietnamese").root)
        assertEquals(listOf("Vietnamese"), checked(language))
        AppRobot.tap(language.binding.btnSave)
        // Reached from settings, Save returns to settings instead of going on to the intro, and
        // the new locale is already applied there.
        assertEquals("settingFragment", AppRobot.destination(activity))
        assertEquals("vi", AppRobot.fragment(activity).resources.configuration.locales[0].language)
        assertEquals("vi", MMKVKEY.currentLanguageCode)
    }

    @Test
    fun introCancelGoesHome() {
        val activity = AppRobot.launch(firstRun = true)
        val language = AppRobot.fragment(activity) as LanguageFrag
        AppRobot.tap(row(language, "English").root)
        AppRobot.tap(language.binding.btnSave)
        // Cancel on the intro skips the remaining pages and goes straight home.
        AppRobot.tap((AppRobot.fragment(activity) as IntroFrag).binding.btnCancel)
        assertEquals("homeFrag", AppRobot.destination(activity))
    }

    @Test
    fun homeCategoriesOpenTheListWithThatCategory() {
        val activity = AppRobot.launch(firstRun = false)
        // Re-read on every loop pass, because returning with back can give HomeFrag a new view and
        // binding.
        fun home() = home(activity)
        val categories = listOf<Pair<TYPE_CATE_CALL, (FragmentHomeBinding) -> View>>(
            TYPE_CATE_CALL.SANTA to { it.btnSanta }, TYPE_CATE_CALL.HORROR to { it.btnHorror }, TYPE_CATE_CALL.CELEB to { it.btnCeleb })
        for ((type, button) in categories) {
            AppRobot.tap(button(home()))
            assertEquals("listFakeCallFrag", AppRobot.destination(activity))
            // Each button stores its category in ListFakeCall.typeCate as it opens the list.
            assertEquals(type, ListFakeCall.typeCate)
            AppRobot.back(activity)
        }
    }

    @Test
    fun premiumUserHasNoSubscriptionButton() {
        val activity = AppRobot.launch(firstRun = false)
        assertEquals(View.VISIBLE, home(activity).btnIap.visibility)
        AdsUtils.setPremium(true) // what a purchase in the subscription dialog does
        AppRobot.tap(home(activity).btnSetting)
        // The subscription button only hides after home is left and re-entered through settings
        // and back.
        AppRobot.back(activity)
        assertEquals(GONE, home(activity).btnIap.visibility)
    }

    private fun home(activity: MainActivity) = (AppRobot.fragment(activity) as HomeFrag).binding

    /**
     * Only laid-out rows are children here; each carries an ItemLanguageBinding that getBinding
     * returns.
     */
    private fun rows(language: LanguageFrag) = (0 until language.binding.rvLanguage.childCount)
        .map { DataBindingUtil.getBinding<ItemLanguageBinding>(language.binding.rvLanguage.getChildAt(it))!! }

    /**
     * Matches on the shown language name; first throws when no laid-out row has it.
     */
    private fun row(language: LanguageFrag, name: String) = rows(language).first { it.tvLanguage.text == name }

    private fun checked(language: LanguageFrag) = rows(language)
        .filter { colour(it.imvCheck) == colour(it.root.context, R.drawable.ic_selected) }.map { it.tvLanguage.text.toString() }

    /** The colour of the shape Glide put in the image, waiting for its background load. */
    private fun colour(image: ImageView): Int? {
        AppRobot.until("Glide to load the image") { image.drawable is GradientDrawable }
        // Null when the shape has no solid colour list, and two nulls would still compare equal.
        return (image.drawable as GradientDrawable).color?.defaultColor
    }

    /**
     * Inflates the shape resource directly, without Glide, to get the colour a loaded image is
     * compared against.
     */
    private fun colour(context: android.content.Context, shape: Int) =
        (ContextCompat.getDrawable(context, shape) as GradientDrawable).color?.defaultColor
}

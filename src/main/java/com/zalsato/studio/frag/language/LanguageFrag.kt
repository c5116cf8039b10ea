/*
 * Lets the user pick an app language from an Epoxy-built list and apply it. The pending choice
 * lives in currentLangugageCode, seeded from MMKVKEY. Tapping a different row updates it, rebuilds
 * the list so the check mark moves, reveals Save and reloads the native ad. Save persists the
 * code, applies it through MultiLanguages, then either goes to the intro screen or pops back,
 * depending on isFirstOpen.
 */
package com.zalsato.studio.frag.language

import android.view.View
import androidx.navigation.fragment.findNavController
import com.hjq.language.MultiLanguages
import com.zalsato.studio.ItemLanguageBindingModel_
import com.zalsato.studio.R
import com.zalsato.studio.ads.AdsUtils
import com.zalsato.studio.ads.utils.loadImage
import com.zalsato.studio.ads.utils.visible
import com.zalsato.studio.base.BaseFragment
import com.zalsato.studio.databinding.FragmentLanguageBinding
import com.zalsato.studio.showNative
import com.zalsato.studio.utils.MMKVKEY
import com.zalsato.studio.utils.openDialogIap
import com.zalsato.studio.utils.setPreventDoubleClick
import com.zalsato.studio.utils.showToast
import java.util.Locale

class LanguageFrag : BaseFragment<FragmentLanguageBinding>(FragmentLanguageBinding::inflate) {
    /**
     * Holds the pending selection, which stays unsaved until Save is pressed, so leaving through
     * Back discards it.
     */
    var currentLangugageCode: String = MMKVKEY.currentLanguageCode
    override fun init(view: View) {
        showNative("ADMOB_Native_Language1", binding.nativeGroup, R.layout.layout_ads_native_language)
        initRvLanguage()
        binding.btnBack.loadImage(drawableRes = R.drawable.img_back_button)
        binding.btnSave.loadImage(drawableRes = R.drawable.ic_next_language)
        binding.btnBack.setPreventDoubleClick { findNavController().popBackStack() }
        binding.btnSave.setPreventDoubleClick { setLanguage() }
        binding.btnIap.setPreventDoubleClick { activity?.let { it.openDialogIap(viewLifecycleOwner.lifecycle).show() } }
        // When isFirstOpen holds, all three buttons start hidden; Save only appears after a
        // different language is tapped.
        if (MMKVKEY.isFirstOpen) {
            binding.btnBack.visible(isVisible = false); binding.btnSave.visible(isVisible = false); binding.btnIap.visible(isVisible = false)
        } else { binding.btnBack.visible(isVisible = true); binding.btnSave.visible(isVisible = false); binding.btnIap.visible(isVisible = !AdsUtils.isPremium) }
    }

    private fun initRvLanguage() {
        binding.rvLanguage.withModels {
            // Index 0 is Vietnamese, so that row is flagged as default; each row's id is its
            // locale, which keeps rows stable across rebuilds.
            Language.getLanguages().forEachIndexed { index, language ->
                val model = ItemLanguageBindingModel_()
                model.id(language.locale)
                    .isDefault(index == 0)
                    .isChecked(currentLangugageCode == language.locale)
                    .lang(language.language)
                    .flagRes(language.iconRes)
                    .onCheckPress { _ ->
                        if (language.locale != currentLangugageCode) {
                            // Only a change of selection acts, so tapping the already checked row
                            // does nothing; the IAP button is hidden once Save shows.
                            binding.btnIap.visible(isVisible = false); binding.btnSave.visible(isVisible = true)
                            // Rebuilding re-evaluates isChecked against the new code, which moves
                            // the check mark to the tapped row.
                            currentLangugageCode = language.locale; binding.rvLanguage.requestModelBuild()
                            showNative("ADMOB_Native_Language2", binding.nativeGroup, R.layout.layout_ads_native_language)
                        }
                    }
                add(model)
            }
        }
    }

    private fun setLanguage() {
        // Guards an empty code, for example when the stored value is empty and no row has been
        // chosen.
        if (currentLangugageCode.isEmpty()) context?.showToast(getString(R.string.please_select_language))
        else {
            MMKVKEY.currentLanguageCode = currentLangugageCode
            // Any failure while applying the locale is swallowed, so navigation still happens with
            // the code already persisted.
            runCatching { MultiLanguages.setAppLanguage(context, Locale(currentLangugageCode)) }
            // With isFirstOpen the flow continues to the intro screen; otherwise it returns to the
            // previous one.
            if (MMKVKEY.isFirstOpen) safeNav(R.id.languageFrag, LanguageFragDirections.actionLanguageFragToIntroFrag())
            else findNavController().popBackStack()
        }
    }
}

/*
 * Wraps the single language-to-intro navigation action id in NavDirections; its private
 * constructor prevents instances.
 */
package com.zalsato.studio.frag.language;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalsato.studio.R;

public class LanguageFragDirections {
  private LanguageFragDirections() {
  }

  @NonNull
  public static NavDirections actionLanguageFragToIntroFrag() {
    return new ActionOnlyNavDirections(R.id.action_languageFrag_to_introFrag);
  }
}

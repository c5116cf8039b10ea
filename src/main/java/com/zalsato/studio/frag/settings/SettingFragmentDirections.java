/*
 * Returns NavDirections for the actions leaving the settings screen, one for the language screen
 * and one for the incoming-call screen.
 */
package com.zalsato.studio.frag.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalsato.studio.R;

public class SettingFragmentDirections {
  /**
   * The private constructor leaves only the static factory methods usable.
   */
  private SettingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSettingFragmentToLanguageFrag() {
    return new ActionOnlyNavDirections(R.id.action_settingFragment_to_languageFrag);
  }

  @NonNull
  public static NavDirections actionSettingFragmentToInComingCallFrag() {
    return new ActionOnlyNavDirections(R.id.action_settingFragment_to_inComingCallFrag);
  }
}

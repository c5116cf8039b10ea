/*
 * Static factories for the two navigation actions that leave the splash screen, each carrying only
 * an action id and no arguments.
 */
package com.zalsato.studio.frag;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalsato.studio.R;

public class SplashFragDirections {
  /**
   * The private constructor keeps the class a holder of static factories only.
   */
  private SplashFragDirections() {
  }

  public static NavDirections actionSplashFragToLanguageFrag() {
    return new ActionOnlyNavDirections(R.id.action_splashFrag_to_languageFrag);
  }

  public static NavDirections actionSplashFragToHomeFrag() {
    return new ActionOnlyNavDirections(R.id.action_splashFrag_to_homeFrag);
  }
}

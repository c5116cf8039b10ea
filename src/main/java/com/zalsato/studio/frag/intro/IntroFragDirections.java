/*
 * Wraps the single intro-to-home navigation action id in NavDirections, with a private constructor
 * so that it is never instantiated.
 */
package com.zalsato.studio.frag.intro;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalsato.studio.R;

public class IntroFragDirections {
  private IntroFragDirections() {
  }

  @NonNull
  public static NavDirections actionIntroFragToHomeFrag() {
    return new ActionOnlyNavDirections(R.id.action_introFrag_to_homeFrag);
  }
}

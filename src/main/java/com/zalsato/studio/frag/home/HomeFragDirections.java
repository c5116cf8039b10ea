/*
 * Supplies static factories that return NavDirections for each navigation action leaving the home
 * screen, so a caller hands the result to a NavController instead of passing raw action ids.
 */
package com.zalsato.studio.frag.home;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalsato.studio.R;

public class HomeFragDirections {
  /**
   * The private constructor blocks instantiation, so only the static methods are used.
   */
  private HomeFragDirections() {
  }

  @NonNull
  public static NavDirections actionHomeFragToListFakeCallFrag() {
    return new ActionOnlyNavDirections(R.id.action_homeFrag_to_listFakeCallFrag);
  }

  @NonNull
  public static NavDirections actionHomeFragToSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFrag_to_settingFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragToFakeMessageFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFrag_to_fakeMessageFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragToInComingCallFrag() {
    return new ActionOnlyNavDirections(R.id.action_homeFrag_to_inComingCallFrag);
  }
}

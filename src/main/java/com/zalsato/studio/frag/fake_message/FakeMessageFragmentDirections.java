/*
 * Builds the navigation actions that leave the fake-message screen: one to the setting screen
 * carrying only an action id, and one to the chat screen that must carry a CelebrityModel. The
 * chat action keeps the model in a private map under "celebrityModel" and packs it into a Bundle
 * whenever the navigation component asks for its arguments. ChatFakeMessageFragmentArgs.fromBundle
 * reads that same key back. Equality and hashing for the chat action cover both the model and the
 * action id.
 */
package com.zalsato.studio.frag.fake_message;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalsato.studio.R;
import com.zalsato.studio.model.CelebrityModel;

import java.io.Serializable;
import java.util.HashMap;

public class FakeMessageFragmentDirections {
  private FakeMessageFragmentDirections() {
  }

  /**
   * A null model throws IllegalArgumentException from the action's constructor.
   */
  @NonNull
  public static ActionFakeMessageFragmentToChatFakeMessageFragment actionFakeMessageFragmentToChatFakeMessageFragment(
      @NonNull CelebrityModel celebrityModel) {
    return new ActionFakeMessageFragmentToChatFakeMessageFragment(celebrityModel);
  }

  public static NavDirections actionFakeMessageFragmentToSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_fakeMessageFragment_to_settingFragment);
  }

  public static class ActionFakeMessageFragmentToChatFakeMessageFragment implements NavDirections {
    /**
     * Uses the single key "celebrityModel", the one ChatFakeMessageFragmentArgs.fromBundle
     * requires on the receiving side.
     */
    private final HashMap arguments = new HashMap();

    private ActionFakeMessageFragmentToChatFakeMessageFragment(@NonNull CelebrityModel celebrityModel) {
      if (celebrityModel == null) {
        throw new IllegalArgumentException("Argument \"celebrityModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("celebrityModel", celebrityModel);
    }

    /**
     * Replaces the model on this same action instead of making a copy, and returns the action for
     * chaining.
     */
    @NonNull
    public ActionFakeMessageFragmentToChatFakeMessageFragment setCelebrityModel(
        @NonNull CelebrityModel celebrityModel) {
      if (celebrityModel == null) {
        throw new IllegalArgumentException("Argument \"celebrityModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("celebrityModel", celebrityModel);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so a model set through setCelebrityModel shows up
      // in the next call.
      Bundle __result = new Bundle();
      if (arguments.containsKey("celebrityModel")) {
        CelebrityModel celebrityModel = (CelebrityModel) arguments.get("celebrityModel");
        // Parcelable is checked before Serializable, and the receiving args class reads the value
        // with the untyped Bundle.get, so either form is accepted there.
        if (Parcelable.class.isAssignableFrom(CelebrityModel.class) || celebrityModel == null) {
          __result.putParcelable("celebrityModel", (Parcelable) Parcelable.class.cast(celebrityModel));
        } else if (Serializable.class.isAssignableFrom(CelebrityModel.class)) {
          __result.putSerializable("celebrityModel", (Serializable) Serializable.class.cast(celebrityModel));
        } else {
          throw new UnsupportedOperationException(CelebrityModel.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of this action; it is the same constant for every instance of this class.
      return R.id.action_fakeMessageFragment_to_chatFakeMessageFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CelebrityModel getCelebrityModel() {
      return (CelebrityModel) arguments.get("celebrityModel");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFakeMessageFragmentToChatFakeMessageFragment that = (ActionFakeMessageFragmentToChatFakeMessageFragment) object;
      if (arguments.containsKey("celebrityModel") != that.arguments.containsKey("celebrityModel")) {
        return false;
      }
      if (getCelebrityModel() != null ? !getCelebrityModel().equals(that.getCelebrityModel()) : that.getCelebrityModel() != null) {
        return false;
      }
      // Also compares action ids, although for this class the id is always the same constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCelebrityModel() != null ? getCelebrityModel().hashCode() : 0);
      // Continues the 31-based mix with the action id; for example, a model hashing to 5 gives
      // 31*(31*1+5) + id = 1116 + id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFakeMessageFragmentToChatFakeMessageFragment(actionId=" + getActionId() + "){"
          + "celebrityModel=" + getCelebrityModel()
          + "}";
    }
  }
}

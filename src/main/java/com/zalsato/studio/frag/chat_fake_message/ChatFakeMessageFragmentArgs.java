/*
 * Carries the one required CelebrityModel argument into the chat screen and converts it between a
 * Bundle, a SavedStateHandle and a typed object. The value sits in a private map under the key
 * "celebrityModel". fromBundle and fromSavedStateHandle fill that map and throw if the key is
 * absent or its value is null, while toBundle and toSavedStateHandle read the value back out. The
 * Builder works on its own copy of the same map so callers can derive a changed instance, and
 * equals, hashCode and toString all read the value through getCelebrityModel.
 */
package com.zalsato.studio.frag.chat_fake_message;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zalsato.studio.model.CelebrityModel;

import java.io.Serializable;
import java.util.HashMap;

public class ChatFakeMessageFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name, with "celebrityModel" as the only key used; the map is untyped, which
   * is why every read needs a cast.
   */
  private final HashMap arguments = new HashMap();

  private ChatFakeMessageFragmentArgs() {
  }

  /**
   * Copies the entries, so later puts on the passed map, such as a Builder set call made after
   * build, do not reach this instance.
   */
  private ChatFakeMessageFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChatFakeMessageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChatFakeMessageFragmentArgs __result = new ChatFakeMessageFragmentArgs();
    // Sets this class's loader before any read so a parcelled CelebrityModel in the bundle can be
    // rebuilt as the app's own class.
    bundle.setClassLoader(ChatFakeMessageFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("celebrityModel")) {
      // The check is made on the declared class and not on the value, so it gives the same answer
      // on every call; the value itself is then read with the untyped Bundle.get and cast.
      if (Parcelable.class.isAssignableFrom(CelebrityModel.class) || Serializable.class.isAssignableFrom(CelebrityModel.class)) {
        CelebrityModel celebrityModel = (CelebrityModel) bundle.get("celebrityModel");
        // A key that is present but holds null is rejected just like a missing key, which keeps
        // the getter's non-null contract.
        if (celebrityModel == null) {
          throw new IllegalArgumentException("Argument \"celebrityModel\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("celebrityModel", celebrityModel);
      } else {
        throw new UnsupportedOperationException(CelebrityModel.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"celebrityModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ChatFakeMessageFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ChatFakeMessageFragmentArgs __result = new ChatFakeMessageFragmentArgs();
    // Unlike fromBundle, this path makes no Parcelable or Serializable check, because the handle
    // already holds the object and only a cast is needed.
    if (savedStateHandle.contains("celebrityModel")) {
      CelebrityModel celebrityModel = (CelebrityModel) savedStateHandle.get("celebrityModel");
      if (celebrityModel == null) {
        throw new IllegalArgumentException("Argument \"celebrityModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("celebrityModel", celebrityModel);
    } else {
      throw new IllegalArgumentException("Required argument \"celebrityModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CelebrityModel getCelebrityModel() {
    // Both factories and both Builder constructors always store a non-null value under this key,
    // so the cast result is not null on an instance built through them.
    return (CelebrityModel) arguments.get("celebrityModel");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("celebrityModel")) {
      CelebrityModel celebrityModel = (CelebrityModel) arguments.get("celebrityModel");
      // Parcelable is tried first, so a class implementing both interfaces is stored with
      // putParcelable; a null value also takes this branch, where casting null succeeds.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("celebrityModel")) {
      CelebrityModel celebrityModel = (CelebrityModel) arguments.get("celebrityModel");
      if (Parcelable.class.isAssignableFrom(CelebrityModel.class) || celebrityModel == null) {
        // Uses the same Parcelable-first order as toBundle; set stores the object itself in the
        // handle under the same key.
        __result.set("celebrityModel", (Parcelable) Parcelable.class.cast(celebrityModel));
      } else if (Serializable.class.isAssignableFrom(CelebrityModel.class)) {
        __result.set("celebrityModel", (Serializable) Serializable.class.cast(celebrityModel));
      } else {
        throw new UnsupportedOperationException(CelebrityModel.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Requires exactly the same class, so an instance of a subclass never compares equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChatFakeMessageFragmentArgs that = (ChatFakeMessageFragmentArgs) object;
    if (arguments.containsKey("celebrityModel") != that.arguments.containsKey("celebrityModel")) {
      return false;
    }
    // Compares the models by their own equals, with null handled on both sides.
    if (getCelebrityModel() != null ? !getCelebrityModel().equals(that.getCelebrityModel()) : that.getCelebrityModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and multiplies by 31 so args with equal models hash alike, as equals requires;
    // for example, a model hashing to 5 gives 31*1+5 = 36.
    result = 31 * result + (getCelebrityModel() != null ? getCelebrityModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChatFakeMessageFragmentArgs{"
        + "celebrityModel=" + getCelebrityModel()
        + "}";
  }

  /**
   * Holds a mutable copy of the arguments for producing new instances; each build copies the map
   * again, so one Builder can produce several independent args objects.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's values so that only the changed argument needs setting.
     */
    public Builder(ChatFakeMessageFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The model must be given up front because the argument has no default value.
     */
    public Builder(@NonNull CelebrityModel celebrityModel) {
      if (celebrityModel == null) {
        throw new IllegalArgumentException("Argument \"celebrityModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("celebrityModel", celebrityModel);
    }

    @NonNull
    public ChatFakeMessageFragmentArgs build() {
      ChatFakeMessageFragmentArgs result = new ChatFakeMessageFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCelebrityModel(@NonNull CelebrityModel celebrityModel) {
      if (celebrityModel == null) {
        throw new IllegalArgumentException("Argument \"celebrityModel\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier value under the key and returns this builder so calls can be chained.
      this.arguments.put("celebrityModel", celebrityModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CelebrityModel getCelebrityModel() {
      return (CelebrityModel) arguments.get("celebrityModel");
    }
  }
}

/*
 * Gives the single argument-free navigation action from the add-character screen to the library
 * screen, as an ActionOnlyNavDirections holding its action id.
 */
package com.zalsato.studio.frag.add_character;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalsato.studio.R;

public class AddNewCharacterFragDirections {
  private AddNewCharacterFragDirections() {
  }

  public static NavDirections actionAddNewCharacterFragToLibraryFrag() {
    return new ActionOnlyNavDirections(R.id.action_addNewCharacterFrag_to_libraryFrag);
  }
}

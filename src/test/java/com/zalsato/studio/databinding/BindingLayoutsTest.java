package com.zalsato.studio.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsato.studio.BR;
import com.zalsato.studio.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each hand-written data-binding layout carries the root tag DataBinderMapperImpl checks, and its
 * Impl maps every view the binding exposes (tags binding_N and ids), then runs its bindings.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
  private static final Object[][] LAYOUTS = {
      {R.layout.dialog_call, "dialog_call", DialogCallBindingImpl.class},
      {R.layout.fragment_add_new, "fragment_add_new", FragmentAddNewBindingImpl.class},
      {R.layout.fragment_chat_fake_message, "fragment_chat_fake_message", FragmentChatFakeMessageBindingImpl.class},
      {R.layout.fragment_end_call, "fragment_end_call", FragmentEndCallBindingImpl.class},
      {R.layout.fragment_fake_message, "fragment_fake_message", FragmentFakeMessageBindingImpl.class},
      {R.layout.fragment_home, "fragment_home", FragmentHomeBindingImpl.class},
      {R.layout.fragment_imcoming_call, "fragment_imcoming_call", FragmentImcomingCallBindingImpl.class},
      {R.layout.fragment_intro, "fragment_intro", FragmentIntroBindingImpl.class},
      {R.layout.fragment_language, "fragment_language", FragmentLanguageBindingImpl.class},
      {R.layout.fragment_library, "fragment_library", FragmentLibraryBindingImpl.class},
      {R.layout.fragment_list_fake_call, "fragment_list_fake_call", FragmentListFakeCallBindingImpl.class},
      {R.layout.fragment_setting, "fragment_setting", FragmentSettingBindingImpl.class},
      {R.layout.fragment_splash, "fragment_splash", FragmentSplashBindingImpl.class},
      {R.layout.fragment_video_call, "fragment_video_call", FragmentVideoCallBindingImpl.class},
      {R.layout.item_celebrity_fake_call, "item_celebrity_fake_call", ItemCelebrityFakeCallBindingImpl.class},
      {R.layout.item_celebrity_fake_message, "item_celebrity_fake_message", ItemCelebrityFakeMessageBindingImpl.class},
      {R.layout.item_intro, "item_intro", ItemIntroBindingImpl.class},
      {R.layout.item_language, "item_language", ItemLanguageBindingImpl.class},
      {R.layout.item_library, "item_library", ItemLibraryBindingImpl.class},
      {R.layout.item_message_chat_receive, "item_message_chat_receive", ItemMessageChatReceiveBindingImpl.class},
      {R.layout.item_message_chat_send, "item_message_chat_send", ItemMessageChatSendBindingImpl.class},
      {R.layout.item_message_loading, "item_message_loading", ItemMessageLoadingBindingImpl.class},
      {R.layout.item_message_pattern, "item_message_pattern", ItemMessagePatternBindingImpl.class},
      {R.layout.item_title_people, "item_title_people", ItemTitlePeopleBindingImpl.class},
  };

  @Test
  public void everyLayoutBindsAllItsViews() throws Exception {
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
        R.style.Theme_MyApplication);
    LayoutInflater inflater = LayoutInflater.from(context);
    for (Object[] row : LAYOUTS) {
      String name = (String) row[1];
      View root = inflater.inflate((Integer) row[0], new FrameLayout(context), false);
      assertEquals(name, "layout/" + name + "_0", root.getTag());

      ViewDataBinding binding = (ViewDataBinding) ((Class<?>) row[2])
          .getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
      assertEquals(name, root, binding.getRoot());
      for (Field f : binding.getClass().getSuperclass().getDeclaredFields()) {
        if (Modifier.isPublic(f.getModifiers()) && View.class.isAssignableFrom(f.getType())) {
          assertNotNull(name + "." + f.getName(), f.get(binding));
        }
      }
      // The item click listeners go through onSingleClick, which takes a non-null listener.
      binding.setVariable(BR.onClickItem, (View.OnClickListener) v -> { });
      binding.executePendingBindings();
    }
  }
}

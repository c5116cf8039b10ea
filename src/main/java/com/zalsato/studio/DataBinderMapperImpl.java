/*
 * Maps this module's 25 layouts to their binding classes. getDataBinder turns a resource id into a
 * local index 1–25 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag
 * names the same layout with the suffix _0 before it builds the matching binding. getLayoutId goes
 * the other way, tag to resource id, through InnerLayoutIdLookup, and convertBrIdToString maps BR
 * ids back to names through InnerBrLookup. collectDependencies returns two more mappers from
 * library modules.
 */
package com.zalsato.studio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsato.studio.databinding.DialogCallBindingImpl;
import com.zalsato.studio.databinding.FragmentAddNewBindingImpl;
import com.zalsato.studio.databinding.FragmentChatFakeMessageBindingImpl;
import com.zalsato.studio.databinding.FragmentEndCallBindingImpl;
import com.zalsato.studio.databinding.FragmentFakeMessageBindingImpl;
import com.zalsato.studio.databinding.FragmentHomeBindingImpl;
import com.zalsato.studio.databinding.FragmentImcomingCallBindingImpl;
import com.zalsato.studio.databinding.FragmentIntroBindingImpl;
import com.zalsato.studio.databinding.FragmentLanguageBindingImpl;
import com.zalsato.studio.databinding.FragmentLibraryBindingImpl;
import com.zalsato.studio.databinding.FragmentListFakeCallBindingImpl;
import com.zalsato.studio.databinding.FragmentSettingBindingImpl;
import com.zalsato.studio.databinding.FragmentSplashBindingImpl;
import com.zalsato.studio.databinding.FragmentVideoCallBindingImpl;
import com.zalsato.studio.databinding.ItemCelebrityFakeCallBindingImpl;
import com.zalsato.studio.databinding.ItemCelebrityFakeMessageBindingImpl;
import com.zalsato.studio.databinding.ItemIapBindingImpl;
import com.zalsato.studio.databinding.ItemIntroBindingImpl;
import com.zalsato.studio.databinding.ItemLanguageBindingImpl;
import com.zalsato.studio.databinding.ItemLibraryBindingImpl;
import com.zalsato.studio.databinding.ItemMessageChatReceiveBindingImpl;
import com.zalsato.studio.databinding.ItemMessageChatSendBindingImpl;
import com.zalsato.studio.databinding.ItemMessageLoadingBindingImpl;
import com.zalsato.studio.databinding.ItemMessagePatternBindingImpl;
import com.zalsato.studio.databinding.ItemTitlePeopleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes start at 1 so that 0, which SparseIntArray.get returns for an absent key, can mean
   * "not a layout of this module". Each index must stay unique and have exactly one case in
   * getDataBinder.
   */
  private static final int LAYOUT_DIALOGCALL = 1;

  private static final int LAYOUT_FRAGMENTADDNEW = 2;

  private static final int LAYOUT_FRAGMENTCHATFAKEMESSAGE = 3;

  private static final int LAYOUT_FRAGMENTENDCALL = 4;

  private static final int LAYOUT_FRAGMENTFAKEMESSAGE = 5;

  private static final int LAYOUT_FRAGMENTHOME = 6;

  private static final int LAYOUT_FRAGMENTIMCOMINGCALL = 7;

  private static final int LAYOUT_FRAGMENTINTRO = 8;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 9;

  private static final int LAYOUT_FRAGMENTLIBRARY = 10;

  private static final int LAYOUT_FRAGMENTLISTFAKECALL = 11;

  private static final int LAYOUT_FRAGMENTSETTING = 12;

  private static final int LAYOUT_FRAGMENTSPLASH = 13;

  private static final int LAYOUT_FRAGMENTVIDEOCALL = 14;

  private static final int LAYOUT_ITEMCELEBRITYFAKECALL = 15;

  private static final int LAYOUT_ITEMCELEBRITYFAKEMESSAGE = 16;

  private static final int LAYOUT_ITEMIAP = 17;

  private static final int LAYOUT_ITEMINTRO = 18;

  private static final int LAYOUT_ITEMLANGUAGE = 19;

  private static final int LAYOUT_ITEMLIBRARY = 20;

  private static final int LAYOUT_ITEMMESSAGECHATRECEIVE = 21;

  private static final int LAYOUT_ITEMMESSAGECHATSEND = 22;

  private static final int LAYOUT_ITEMMESSAGELOADING = 23;

  private static final int LAYOUT_ITEMMESSAGEPATTERN = 24;

  private static final int LAYOUT_ITEMTITLEPEOPLE = 25;

  /**
   * The capacity of 25 equals the number of entries put below. It is only an initial size, so
   * adding a layout still works without changing it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Keys are R.layout resource ids and values are the local indexes above. A layout missing here
    // makes getDataBinder return null for it instead of building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsato.studio.R.layout.dialog_call, LAYOUT_DIALOGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsato.studio.R.layout.fragment_add_new, LAYOUT_FRAGMENTADDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsato.studio.R.layout.fragment_chat_fake_message, LAYOUT_FRAGMENTCHATFAKEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsato.studio.R.layout.fragment_end_call, LAYOUT_FRAGMENTENDCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsato.studio.R.layout.fragment_fake_message, LAYOUT_FRAGMENTFAKEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsato.studio.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsato.studio.R.layout.fragment_imcoming_call, LAYOUT_FRAGMENTIMCOMINGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsato.studio.R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsato.studio.R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsato.studio.R.layout.fragment_library, LAYOUT_FRAGMENTLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsato.studio.R.layout.fragment_list_fake_call, LAYOUT_FRAGMENTLISTFAKECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsato.studio.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsato.studio.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsato.studio.R.layout.fragment_video_call, LAYOUT_FRAGMENTVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsato.studio.R.layout.item_celebrity_fake_call, LAYOUT_ITEMCELEBRITYFAKECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsato.studio.R.layout.item_celebrity_fake_message, LAYOUT_ITEMCELEBRITYFAKEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsato.studio.R.layout.item_iap, LAYOUT_ITEMIAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsato.studio.R.layout.item_intro, LAYOUT_ITEMINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsato.studio.R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsato.studio.R.layout.item_library, LAYOUT_ITEMLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsato.studio.R.layout.item_message_chat_receive, LAYOUT_ITEMMESSAGECHATRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsato.studio.R.layout.item_message_chat_send, LAYOUT_ITEMMESSAGECHATSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsato.studio.R.layout.item_message_loading, LAYOUT_ITEMMESSAGELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsato.studio.R.layout.item_message_pattern, LAYOUT_ITEMMESSAGEPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsato.studio.R.layout.item_title_people, LAYOUT_ITEMTITLEPEOPLE);
  }

  /**
   * Builds the binding for a single-root layout and returns null when the resource id is not
   * registered here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_home yields 6 and passes the check, while an unknown id
    // yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws instead of returning null, so a registered layout whose root carries no
      // tag fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case compares the tag exactly. Here any tag other than "layout/dialog_call_0"
        // throws, and the message names both the layout and the tag it got.
        case  LAYOUT_DIALOGCALL: {
          if ("layout/dialog_call_0".equals(tag)) {
            return new DialogCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_call is invalid. Received: " + tag);
        }
        // The tag is checked only against the layout of this resource id. A tag that is valid
        // elsewhere, such as "layout/fragment_home_0", still throws here.
        case  LAYOUT_FRAGMENTADDNEW: {
          if ("layout/fragment_add_new_0".equals(tag)) {
            return new FragmentAddNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_new is invalid. Received: " + tag);
        }
        // A rename of fragment_chat_fake_message must change the resource lookup entry, this tag
        // literal and the InnerLayoutIdLookup key together.
        case  LAYOUT_FRAGMENTCHATFAKEMESSAGE: {
          if ("layout/fragment_chat_fake_message_0".equals(tag)) {
            return new FragmentChatFakeMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_fake_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENDCALL: {
          if ("layout/fragment_end_call_0".equals(tag)) {
            return new FragmentEndCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_end_call is invalid. Received: " + tag);
        }
        // fragment_fake_message and fragment_chat_fake_message are separate entries, and because
        // equals is exact, neither tag matches the other's case.
        case  LAYOUT_FRAGMENTFAKEMESSAGE: {
          if ("layout/fragment_fake_message_0".equals(tag)) {
            return new FragmentFakeMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fake_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // The spelling imcoming is shared by the resource, the tag and the class. Changing it in
        // only one of them makes this case throw or the lookup miss.
        case  LAYOUT_FRAGMENTIMCOMINGCALL: {
          if ("layout/fragment_imcoming_call_0".equals(tag)) {
            return new FragmentImcomingCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_imcoming_call is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTRO: {
          if ("layout/fragment_intro_0".equals(tag)) {
            return new FragmentIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIBRARY: {
          if ("layout/fragment_library_0".equals(tag)) {
            return new FragmentLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_library is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTFAKECALL: {
          if ("layout/fragment_list_fake_call_0".equals(tag)) {
            return new FragmentListFakeCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_fake_call is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        // Like every case, this builds a new binding object on each call; nothing here caches
        // bindings per view.
        case  LAYOUT_FRAGMENTVIDEOCALL: {
          if ("layout/fragment_video_call_0".equals(tag)) {
            return new FragmentVideoCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_call is invalid. Received: " + tag);
        }
        // Item layouts, from index 15 onward, take the same path as fragments, and the component
        // argument is handed to the constructor unchanged.
        case  LAYOUT_ITEMCELEBRITYFAKECALL: {
          if ("layout/item_celebrity_fake_call_0".equals(tag)) {
            return new ItemCelebrityFakeCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_celebrity_fake_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCELEBRITYFAKEMESSAGE: {
          if ("layout/item_celebrity_fake_message_0".equals(tag)) {
            return new ItemCelebrityFakeMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_celebrity_fake_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIAP: {
          if ("layout/item_iap_0".equals(tag)) {
            return new ItemIapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_iap is invalid. Received: " + tag);
        }
        // item_intro (18) and fragment_intro (8) share a stem but have different resource ids,
        // indexes and tags.
        case  LAYOUT_ITEMINTRO: {
          if ("layout/item_intro_0".equals(tag)) {
            return new ItemIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIBRARY: {
          if ("layout/item_library_0".equals(tag)) {
            return new ItemLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_library is invalid. Received: " + tag);
        }
        // The receive and send message layouts each have their own index, tag and binding class,
        // so each needs all three registrations.
        case  LAYOUT_ITEMMESSAGECHATRECEIVE: {
          if ("layout/item_message_chat_receive_0".equals(tag)) {
            return new ItemMessageChatReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_chat_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGECHATSEND: {
          if ("layout/item_message_chat_send_0".equals(tag)) {
            return new ItemMessageChatSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_chat_send is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGELOADING: {
          if ("layout/item_message_loading_0".equals(tag)) {
            return new ItemMessageLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEPATTERN: {
          if ("layout/item_message_pattern_0".equals(tag)) {
            return new ItemMessagePatternBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_pattern is invalid. Received: " + tag);
        }
        // This is the last index, 25. A new layout would take 26 and need this switch,
        // INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup updated together.
        case  LAYOUT_ITEMTITLEPEOPLE: {
          if ("layout/item_title_people_0".equals(tag)) {
            return new ItemTitlePeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_people is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unknown resource id, because every index from 1 to 25 has a case that
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked for null. No case builds a binding
    // from several roots, so this overload returns null for every input that does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_home_0" returns R.layout.fragment_home, while a tag without
    // the _0 suffix is not a key and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0–12; for example, 6 gives "name".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added, and a new list is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors BR: each key must equal the value of the BR field with the same name, so BR and this
   * table change together.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "flagRes");
      sKeys.put(2, "iapInfo");
      sKeys.put(3, "isChecked");
      sKeys.put(4, "isDefault");
      sKeys.put(5, "lang");
      sKeys.put(6, "name");
      sKeys.put(7, "onCheckPress");
      sKeys.put(8, "onClickItem");
      sKeys.put(9, "resImage");
      sKeys.put(10, "text");
      sKeys.put(11, "thumb");
      sKeys.put(12, "url");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder. Each key is the exact literal tested there,
   * and each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Entries follow the order of INTERNAL_LAYOUT_ID_LOOKUP; a HashMap ignores order, but
      // matching rows make the two tables easy to compare.
      sKeys.put("layout/dialog_call_0", com.zalsato.studio.R.layout.dialog_call);
      sKeys.put("layout/fragment_add_new_0", com.zalsato.studio.R.layout.fragment_add_new);
      sKeys.put("layout/fragment_chat_fake_message_0", com.zalsato.studio.R.layout.fragment_chat_fake_message);
      sKeys.put("layout/fragment_end_call_0", com.zalsato.studio.R.layout.fragment_end_call);
      sKeys.put("layout/fragment_fake_message_0", com.zalsato.studio.R.layout.fragment_fake_message);
      sKeys.put("layout/fragment_home_0", com.zalsato.studio.R.layout.fragment_home);
      sKeys.put("layout/fragment_imcoming_call_0", com.zalsato.studio.R.layout.fragment_imcoming_call);
      sKeys.put("layout/fragment_intro_0", com.zalsato.studio.R.layout.fragment_intro);
      sKeys.put("layout/fragment_language_0", com.zalsato.studio.R.layout.fragment_language);
      sKeys.put("layout/fragment_library_0", com.zalsato.studio.R.layout.fragment_library);
      sKeys.put("layout/fragment_list_fake_call_0", com.zalsato.studio.R.layout.fragment_list_fake_call);
      sKeys.put("layout/fragment_setting_0", com.zalsato.studio.R.layout.fragment_setting);
      sKeys.put("layout/fragment_splash_0", com.zalsato.studio.R.layout.fragment_splash);
      sKeys.put("layout/fragment_video_call_0", com.zalsato.studio.R.layout.fragment_video_call);
      sKeys.put("layout/item_celebrity_fake_call_0", com.zalsato.studio.R.layout.item_celebrity_fake_call);
      sKeys.put("layout/item_celebrity_fake_message_0", com.zalsato.studio.R.layout.item_celebrity_fake_message);
      sKeys.put("layout/item_iap_0", com.zalsato.studio.R.layout.item_iap);
      sKeys.put("layout/item_intro_0", com.zalsato.studio.R.layout.item_intro);
      sKeys.put("layout/item_language_0", com.zalsato.studio.R.layout.item_language);
      sKeys.put("layout/item_library_0", com.zalsato.studio.R.layout.item_library);
      sKeys.put("layout/item_message_chat_receive_0", com.zalsato.studio.R.layout.item_message_chat_receive);
      sKeys.put("layout/item_message_chat_send_0", com.zalsato.studio.R.layout.item_message_chat_send);
      sKeys.put("layout/item_message_loading_0", com.zalsato.studio.R.layout.item_message_loading);
      sKeys.put("layout/item_message_pattern_0", com.zalsato.studio.R.layout.item_message_pattern);
      sKeys.put("layout/item_title_people_0", com.zalsato.studio.R.layout.item_title_people);
    }
  }
}

package com.zalsato.studio;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int strokeColor = 2130969838;
        public static final int strokeWidth = 2130969839;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int ava_language1 = 2131230980;
        public static final int ava_language2 = 2131230981;
        public static final int ava_language3 = 2131230982;
        public static final int ava_language4 = 2131230983;
        public static final int ava_language5 = 2131230984;
        public static final int avatar1 = 2131230985;
        public static final int avatar10 = 2131230986;
        public static final int avatar11 = 2131230987;
        public static final int avatar12 = 2131230988;
        public static final int avatar13 = 2131230989;
        public static final int avatar14 = 2131230990;
        public static final int avatar15 = 2131230991;
        public static final int avatar16 = 2131230992;
        public static final int avatar17 = 2131230993;
        public static final int avatar18 = 2131230994;
        public static final int avatar19 = 2131230995;
        public static final int avatar2 = 2131230996;
        public static final int avatar3 = 2131230997;
        public static final int avatar4 = 2131230998;
        public static final int avatar5 = 2131230999;
        public static final int avatar6 = 2131231000;
        public static final int avatar7 = 2131231001;
        public static final int avatar8 = 2131231002;
        public static final int avatar9 = 2131231003;
        public static final int avatar_add_character = 2131231004;
        public static final int avatar_chat = 2131231005;
        public static final int avatar_horror = 2131231006;
        public static final int background_white = 2131231009;
        public static final int bg_blur_iap = 2131231010;
        public static final int bg_btn_continue = 2131231011;
        public static final int bg_celeb_call = 2131231012;
        public static final int bg_message_chat_pattern = 2131231013;
        public static final int bg_message_chat_receive = 2131231014;
        public static final int bg_message_chat_send = 2131231015;
        public static final int bg_radius_10 = 2131231016;
        public static final int bg_radius_60 = 2131231017;
        public static final int bg_radius_bottom_10 = 2131231018;
        public static final int bg_round_right_4 = 2131231019;
        public static final int btn_back = 2131231020;
        public static final int btn_cancel = 2131231021;
        public static final int btn_edit = 2131231026;
        public static final int btn_setting = 2131231031;
        public static final int btn_x_iap = 2131231032;
        public static final int ic_answer = 2131231207;
        public static final int ic_avatar = 2131231209;
        public static final int ic_call_again = 2131231210;
        public static final int ic_call_some_one = 2131231217;
        public static final int ic_check_icon_16 = 2131231218;
        public static final int ic_checked = 2131231219;
        public static final int ic_decline = 2131231222;
        public static final int ic_end_call = 2131231223;
        public static final int ic_face_camera = 2131231224;
        public static final int ic_face_camera_off = 2131231225;
        public static final int ic_flash_80 = 2131231226;
        public static final int ic_iap = 2131231227;
        public static final int ic_language_80 = 2131231229;
        public static final int ic_launcher_background = 2131231230;
        public static final int ic_launcher_foreground = 2131231231;
        public static final int ic_more_app_80 = 2131231235;
        public static final int ic_next_language = 2131231240;
        public static final int ic_policy_80 = 2131231241;
        public static final int ic_revert_camera = 2131231242;
        public static final int ic_right_arrow = 2131231243;
        public static final int ic_right_arrow_80 = 2131231244;
        public static final int ic_selected = 2131231246;
        public static final int ic_setting_button_black_24 = 2131231247;
        public static final int ic_share_80 = 2131231248;
        public static final int ic_sound_80 = 2131231249;
        public static final int ic_switch_off_x2 = 2131231250;
        public static final int ic_switch_on_x2 = 2131231251;
        public static final int ic_switch_state_x2 = 2131231252;
        public static final int ic_unchecked = 2131231253;
        public static final int ic_unselected = 2131231254;
        public static final int ic_upload = 2131231255;
        public static final int ic_vibration_80 = 2131231256;
        public static final int ic_video_80 = 2131231257;
        public static final int ic_voice = 2131231258;
        public static final int ic_voice_off = 2131231259;
        public static final int icon_app_sp = 2131231260;
        public static final int img_back_button = 2131231261;
        public static final int img_setting_button_black = 2131231262;
        public static final int img_taylor_demo = 2131231263;
        public static final int img_top_iap = 2131231264;
        public static final int img_video_call_black_24 = 2131231265;
        public static final int intro1 = 2131231267;
        public static final int intro2 = 2131231268;
        public static final int intro3 = 2131231269;
        public static final int round_16 = 2131231506;
        public static final int round_8 = 2131231507;
        public static final int round_bottom_right_8 = 2131231508;
        public static final int toggle_switch_off = 2131231512;
        public static final int toggle_switch_on = 2131231513;

        private drawable() {
        }
    }

    public static final class string {
        public static final int _continue = 2132017153;
        public static final int add_new_character = 2132017181;
        public static final int all_updates_amp_new_features = 2132017236;
        public static final int answer = 2132017239;
        public static final int app_name = 2132017240;
        public static final int avatar = 2132017253;
        public static final int call_again = 2132017260;
        public static final int call_with = 2132017268;
        public static final int call_with_someone = 2132017269;
        public static final int celeb_call = 2132017296;
        public static final int character_s_name = 2132017300;
        public static final int character_s_video = 2132017301;
        public static final int choose_version = 2132017302;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2132017304;
        public static final int decline = 2132017347;
        public static final int do_not_show_again = 2132017351;
        public static final int end_call = 2132017369;
        public static final int enter_name_here = 2132017370;
        public static final int fake_call = 2132017429;
        public static final int fake_call_prank = 2132017430;
        public static final int fake_message = 2132017431;
        public static final int flash = 2132017436;
        public static final int gcm_defaultSenderId = 2132017437;
        public static final int google_api_key = 2132017438;
        public static final int google_app_id = 2132017439;
        public static final int google_crash_reporting_api_key = 2132017440;
        public static final int google_storage_bucket = 2132017441;
        public static final int hello_blank_fragment = 2132017442;
        public static final int horror_call = 2132017444;
        public static final int in_the_chat = 2132017457;
        public static final int incoming_calling = 2132017458;
        public static final int intro_1 = 2132017459;
        public static final int intro_2 = 2132017460;
        public static final int intro_3 = 2132017461;
        public static final int keep_using_free_version_or_unlock_all_features = 2132017463;
        public static final int language = 2132017464;
        public static final int language_options = 2132017465;
        public static final int library = 2132017466;
        public static final int loading_ad = 2132017476;
        public static final int loading_ads = 2132017477;
        public static final int message = 2132017548;
        public static final int monthly = 2132017550;
        public static final int more_apps = 2132017551;
        public static final int next = 2132017619;
        public static final int nothing_here = 2132017620;
        public static final int please_input_avatar = 2132017637;
        public static final int please_input_name = 2132017638;
        public static final int please_input_video = 2132017639;
        public static final int please_select_language = 2132017640;
        public static final int privacy_policy = 2132017641;
        public static final int project_id = 2132017642;
        public static final int question = 2132017643;
        public static final int quick_access_to_your_app = 2132017644;
        public static final int santa_call = 2132017652;
        public static final int save = 2132017653;
        public static final int setting = 2132017658;
        public static final int share_to_friends = 2132017659;
        public static final int sound = 2132017662;
        public static final int the_user_is_busy_on_another_call = 2132017664;
        public static final int transaction_failed_please_try_again_later = 2132017665;
        public static final int unknown = 2132017817;
        public static final int unlimited_premium_fake_call = 2132017818;
        public static final int upload_video = 2132017819;
        public static final int vibration = 2132017820;
        public static final int weekly = 2132017822;
        public static final int yearly = 2132017823;

        private string() {
        }
    }

    public static final class id {
        public static final int action_addNewCharacterFrag_to_libraryFrag = 2131361846;
        public static final int action_chatFakeMessageFragment_to_inComingCallFrag = 2131361854;
        public static final int action_endCallFrag_to_inComingCallFrag = 2131361858;
        public static final int action_endCallFrag_to_listFakeCallFrag = 2131361859;
        public static final int action_fakeMessageFragment_to_chatFakeMessageFragment = 2131361860;
        public static final int action_fakeMessageFragment_to_settingFragment = 2131361861;
        public static final int action_homeFrag_to_fakeMessageFragment = 2131361862;
        public static final int action_homeFrag_to_inComingCallFrag = 2131361863;
        public static final int action_homeFrag_to_listFakeCallFrag = 2131361864;
        public static final int action_homeFrag_to_settingFragment = 2131361865;
        public static final int action_inComingCallFrag_to_endCallFrag = 2131361867;
        public static final int action_inComingCallFrag_to_videoCallFrag = 2131361868;
        public static final int action_introFrag_to_homeFrag = 2131361869;
        public static final int action_languageFrag_to_introFrag = 2131361870;
        public static final int action_listFakeCallFrag_to_addNewCharacterFrag = 2131361871;
        public static final int action_listFakeCallFrag_to_inComingCallFrag = 2131361872;
        public static final int action_settingFragment_to_inComingCallFrag = 2131361878;
        public static final int action_settingFragment_to_languageFrag = 2131361879;
        public static final int action_splashFrag_to_homeFrag = 2131361881;
        public static final int action_splashFrag_to_languageFrag = 2131361882;
        public static final int action_videoCallFrag_to_endCallFrag = 2131361884;
        public static final int adContainer = 2131361887;
        public static final int ad_advertiser = 2131361888;
        public static final int ad_app_icon = 2131361889;
        public static final int ad_body = 2131361890;
        public static final int ad_call_to_action = 2131361891;
        public static final int ad_choices_container = 2131361892;
        public static final int ad_headline = 2131361895;
        public static final int ad_media = 2131361896;
        public static final int ad_price = 2131361898;
        public static final int ad_sponsored_label = 2131361899;
        public static final int ad_stars = 2131361900;
        public static final int ad_store = 2131361901;
        public static final int addNewCharacterFrag = 2131361904;
        public static final int bgCalling = 2131361998;
        public static final int bgTool = 2131361999;
        public static final int btnAccept = 2131362012;
        public static final int btnAnswer = 2131362013;
        public static final int btnAudio = 2131362014;
        public static final int btnBack = 2131362015;
        public static final int btnCallAgain = 2131362016;
        public static final int btnCallSomeOne = 2131362017;
        public static final int btnCancel = 2131362018;
        public static final int btnCeleb = 2131362019;
        public static final int btnContinue = 2131362020;
        public static final int btnDecline = 2131362021;
        public static final int btnFaceCamera = 2131362022;
        public static final int btnHorror = 2131362023;
        public static final int btnIap = 2131362024;
        public static final int btnMessage = 2131362025;
        public static final int btnNext = 2131362026;
        public static final int btnRevertCamera = 2131362027;
        public static final int btnSanta = 2131362028;
        public static final int btnSave = 2131362029;
        public static final int btnSetting = 2131362030;
        public static final int btnShowAgain = 2131362031;
        public static final int btnStopCall = 2131362032;
        public static final int camera = 2131362037;
        public static final int cardViewMessagePattern = 2131362042;
        public static final int card_icon = 2131362043;
        public static final int chatFakeMessageFragment = 2131362053;
        public static final int containerAd = 2131362082;
        public static final int cvCamera = 2131362096;
        public static final int cvUpVideo = 2131362097;
        public static final int dotsIndicator = 2131362126;
        public static final int edtName = 2131362146;
        public static final int endCallFrag = 2131362151;
        public static final int epoxyCelebrity = 2131362156;
        public static final int epoxyChat = 2131362157;
        public static final int epoxyFakeCall = 2131362158;
        public static final int epoxyMessPattern = 2131362159;
        public static final int fakeMessageFragment = 2131362220;
        public static final int fragmentContainerMain = 2131362242;
        public static final int frameAd = 2131362244;
        public static final int homeFrag = 2131362273;
        public static final int imgAvatar = 2131362325;
        public static final int imvCheck = 2131362327;
        public static final int imvFlag = 2131362328;
        public static final int imvIntro = 2131362329;
        public static final int inComingCallFrag = 2131362330;
        public static final int inspector = 2131362336;
        public static final int introFrag = 2131362340;
        public static final int iv1 = 2131362347;
        public static final int iv2 = 2131362348;
        public static final int iv3 = 2131362349;
        public static final int iv4 = 2131362350;
        public static final int ivArr1 = 2131362351;
        public static final int ivArr2 = 2131362352;
        public static final int ivArr3 = 2131362353;
        public static final int ivArr4 = 2131362354;
        public static final int ivAvatar = 2131362355;
        public static final int ivBack = 2131362356;
        public static final int ivBgBlur = 2131362357;
        public static final int ivCallVideo = 2131362358;
        public static final int ivIap = 2131362359;
        public static final int ivImageCelebrity = 2131362360;
        public static final int ivLogo = 2131362361;
        public static final int ivSetting = 2131362362;
        public static final int ivShowAgain = 2131362363;
        public static final int ivThumb = 2131362364;
        public static final int ivTop = 2131362365;
        public static final int languageFrag = 2131362370;
        public static final int layoutFeature = 2131362373;
        public static final int layoutHeader = 2131362374;
        public static final int layoutIAp = 2131362375;
        public static final int layoutLanguage = 2131362376;
        public static final int layoutMonthly = 2131362377;
        public static final int layoutMoreApp = 2131362378;
        public static final int layoutPolicy = 2131362379;
        public static final int layoutShare = 2131362380;
        public static final int layoutWeekly = 2131362381;
        public static final int layoutYearly = 2131362382;
        public static final int libraryFrag = 2131362386;
        public static final int listFakeCallFrag = 2131362391;
        public static final int lnUpVideo = 2131362395;
        public static final int load = 2131362396;
        public static final int loadingAnim = 2131362397;
        public static final int main_nav = 2131362402;
        public static final int nativeAdView = 2131362651;
        public static final int nativeGroup = 2131362652;
        public static final int rlDos = 2131362745;
        public static final int rvData = 2131362749;
        public static final int rvLanguage = 2131362750;
        public static final int settingFragment = 2131362774;
        public static final int show = 2131362778;
        public static final int spinKit = 2131362800;
        public static final int splashFrag = 2131362801;
        public static final int tbHome = 2131362846;
        public static final int tbLanguage = 2131362847;
        public static final int testAdFrag = 2131362848;
        public static final int textView = 2131362856;
        public static final int tvAccept = 2131362891;
        public static final int tvAd = 2131362892;
        public static final int tvAdMark = 2131362893;
        public static final int tvAvatar = 2131362894;
        public static final int tvChooseVersion = 2131362895;
        public static final int tvDecline = 2131362896;
        public static final int tvDes = 2131362897;
        public static final int tvDesIncoming = 2131362898;
        public static final int tvEmpty = 2131362899;
        public static final int tvEndCall = 2131362900;
        public static final int tvInTheChat = 2131362901;
        public static final int tvLanguage = 2131362902;
        public static final int tvName = 2131362903;
        public static final int tvNameCelebrity = 2131362904;
        public static final int tvNameIap = 2131362905;
        public static final int tvPrice = 2131362906;
        public static final int tvSwitchFlash = 2131362907;
        public static final int tvSwitchSound = 2131362908;
        public static final int tvSwitchVibration = 2131362909;
        public static final int tvTitle = 2131362910;
        public static final int tvVideo = 2131362911;
        public static final int videoCallFrag = 2131362920;
        public static final int videoView = 2131362921;
        public static final int vpIntro = 2131362932;

        private id() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_foreground = 2131755009;
        public static final int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131558428;
        public static final int dialog_call = 2131558471;
        public static final int dialog_iap = 2131558472;
        public static final int fragment_add_new = 2131558489;
        public static final int fragment_chat_fake_message = 2131558490;
        public static final int fragment_end_call = 2131558491;
        public static final int fragment_fake_message = 2131558492;
        public static final int fragment_home = 2131558493;
        public static final int fragment_imcoming_call = 2131558494;
        public static final int fragment_intro = 2131558495;
        public static final int fragment_language = 2131558496;
        public static final int fragment_library = 2131558497;
        public static final int fragment_list_fake_call = 2131558498;
        public static final int fragment_setting = 2131558499;
        public static final int fragment_splash = 2131558500;
        public static final int fragment_test_ads = 2131558501;
        public static final int fragment_video_call = 2131558502;
        public static final int item_celebrity_fake_call = 2131558517;
        public static final int item_celebrity_fake_message = 2131558518;
        public static final int item_iap = 2131558519;
        public static final int item_intro = 2131558520;
        public static final int item_language = 2131558521;
        public static final int item_library = 2131558522;
        public static final int item_message_chat_receive = 2131558523;
        public static final int item_message_chat_send = 2131558524;
        public static final int item_message_loading = 2131558525;
        public static final int item_message_pattern = 2131558526;
        public static final int item_title_people = 2131558527;
        public static final int layout_ads_native_language = 2131558528;
        public static final int layout_loading_banner_common = 2131558529;
        public static final int layout_loading_native_common = 2131558530;
        public static final int layout_loading_view_default = 2131558531;
        public static final int layout_native_328_158 = 2131558532;
        public static final int layout_native_88 = 2131558533;
        public static final int layout_native_demo = 2131558534;

        private layout() {
        }
    }

    public static final class navigation {
        public static final int nav_app = 2131820544;

        private navigation() {
        }
    }

    public static final class raw {
        public static final int loading = 2131951621;

        private raw() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132213761;
        public static final int data_extraction_rules = 2132213762;

        private xml() {
        }
    }

    public static final class style {
        public static final int Base_Theme_MyApplication = 2132082842;
        public static final int Theme_MyApplication = 2132083408;
        public static final int lalezar_400_10 = 2132083957;
        public static final int lalezar_400_12 = 2132083958;
        public static final int lalezar_400_13 = 2132083959;
        public static final int lalezar_400_14 = 2132083960;
        public static final int lalezar_400_15 = 2132083961;
        public static final int lalezar_400_16 = 2132083962;
        public static final int lalezar_400_18 = 2132083963;
        public static final int lalezar_400_20 = 2132083964;
        public static final int lalezar_400_25 = 2132083965;
        public static final int lalezar_400_8 = 2132083966;
        public static final int nunito_400_10 = 2132083972;
        public static final int nunito_400_16 = 2132083973;
        public static final int nunito_500_14 = 2132083974;
        public static final int nunito_600_16 = 2132083975;
        public static final int nunito_600_18 = 2132083976;
        public static final int nunito_700_14 = 2132083977;
        public static final int nunito_700_15 = 2132083978;
        public static final int nunito_700_16 = 2132083979;
        public static final int nunito_700_18 = 2132083980;
        public static final int nunito_700_25 = 2132083981;
        public static final int nunito_900_16 = 2132083982;

        private style() {
        }
    }

    public static final class font {
        public static final int lalezar_regular = 2131296256;
        public static final int nunito_black = 2131296257;
        public static final int nunito_bold = 2131296258;
        public static final int nunito_extra_bold = 2131296259;
        public static final int nunito_light = 2131296260;
        public static final int nunito_medium = 2131296261;
        public static final int nunito_regular = 2131296262;
        public static final int nunito_semi_bold = 2131296263;
        public static final int nunito_semibold = 2131296264;

        private font() {
        }
    }

    public static final class color {
        public static final int black = 2131099711;
        public static final int e0e0e0 = 2131099800;
        public static final int ffca37 = 2131099811;
        public static final int white = 2131100632;

        private color() {
        }
    }

    public static final class styleable {
        public static final int StrokedTextView_strokeColor = 0;
        public static final int StrokedTextView_strokeWidth = 1;
        public static final int[] StrokedTextView = {2130969838, 2130969839};

        private styleable() {
        }
    }
}

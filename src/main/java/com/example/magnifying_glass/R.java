package com.example.magnifying_glass;

public final class R {
  private R() {}

  public static final class array {
    public static final int com_google_android_gms_fonts_certs = 0x7f030000;
    public static final int com_google_android_gms_fonts_certs_dev = 0x7f030001;
    public static final int com_google_android_gms_fonts_certs_prod = 0x7f030002;
    public static final int preloaded_fonts = 0x7f030003;

    private array() {}
  }

  public static final class color {
    public static final int bg_color = 0x7f060021;
    public static final int black = 0x7f060022;
    public static final int colorGrey = 0x7f060034;
    public static final int dark_grey = 0x7f060040;
    public static final int heading_text_color = 0x7f06006f;
    public static final int icon_tint_color = 0x7f060072;
    public static final int light_black = 0x7f060073;
    public static final int live_preview_icon_tint = 0x7f060074;
    public static final int main_color = 0x7f0601b0;
    public static final int purple_200 = 0x7f060257;
    public static final int purple_500 = 0x7f060258;
    public static final int purple_700 = 0x7f060259;
    public static final int seekbar_progress_bg = 0x7f060261;
    public static final int teal_200 = 0x7f060268;
    public static final int teal_700 = 0x7f060269;
    public static final int white = 0x7f06026f;

    private color() {}
  }

  public static final class drawable {
    public static final int app_icon = 0x7f080058;
    public static final int bottom_sheet_design = 0x7f08005b;
    public static final int curved_border = 0x7f080077;
    public static final int curved_border_bg = 0x7f080078;
    public static final int ic_add_image = 0x7f080080;
    public static final int ic_back = 0x7f080081;
    public static final int ic_baseline_circle_notifications_24 = 0x7f080082;
    public static final int ic_bg_back = 0x7f080083;
    public static final int ic_brightness = 0x7f080084;
    public static final int ic_camera = 0x7f080085;
    public static final int ic_camera_face = 0x7f080086;
    public static final int ic_colored_brightness = 0x7f080088;
    public static final int ic_colored_flashlight = 0x7f080089;
    public static final int ic_colored_zoom = 0x7f08008a;
    public static final int ic_copy = 0x7f08008b;
    public static final int ic_delete = 0x7f08008c;
    public static final int ic_empty_list = 0x7f08008d;
    public static final int ic_feedback = 0x7f08008e;
    public static final int ic_flash_light = 0x7f08008f;
    public static final int ic_flip = 0x7f080090;
    public static final int ic_gallery = 0x7f080091;
    public static final int ic_image_gallery = 0x7f080092;
    public static final int ic_launcher_background = 0x7f080094;
    public static final int ic_launcher_foreground = 0x7f080095;
    public static final int ic_like_thumb = 0x7f080096;
    public static final int ic_pause = 0x7f08009e;
    public static final int ic_pick_img_rectangle = 0x7f08009f;
    public static final int ic_privacy_policy = 0x7f0800a0;
    public static final int ic_rate_us = 0x7f0800a1;
    public static final int ic_recycle_menu = 0x7f0800a2;
    public static final int ic_resume = 0x7f0800a3;
    public static final int ic_save_camera = 0x7f0800a4;
    public static final int ic_saved = 0x7f0800a5;
    public static final int ic_share = 0x7f0800a6;
    public static final int ic_share_black = 0x7f0800a7;
    public static final int ic_user_feedback = 0x7f0800a8;
    public static final int ic_zoom = 0x7f0800a9;
    public static final int main_screen_shapes = 0x7f0800b2;
    public static final int notifications = 0x7f0800d5;

    private drawable() {}
  }

  public static final class font {
    public static final int abril_fatface = 0x7f090000;
    public static final int montserrat_bold = 0x7f090001;
    public static final int montserrat_medium = 0x7f090002;
    public static final int montserrat_regular = 0x7f090003;

    private font() {}
  }

  public static final class id {
    public static final int CancelBtn = 0x7f0a0004;
    public static final int adFrame = 0x7f0a0048;
    public static final int adLabel = 0x7f0a0049;
    public static final int ad_advertiser = 0x7f0a004a;
    public static final int ad_app_icon = 0x7f0a004b;
    public static final int ad_call_to_action = 0x7f0a004c;
    public static final int ad_headline = 0x7f0a004d;
    public static final int ad_layout = 0x7f0a004e;
    public static final int ad_media = 0x7f0a004f;
    public static final int ad_stars = 0x7f0a0050;
    public static final int blankFragment2 = 0x7f0a006b;
    public static final int body = 0x7f0a006d;
    public static final int bottom_sheet_main = 0x7f0a006f;
    public static final int btnNo = 0x7f0a007a;
    public static final int btnNoDeleteDialog = 0x7f0a007b;
    public static final int btnPermissionAllow = 0x7f0a007c;
    public static final int btnPermissionDeny = 0x7f0a007d;
    public static final int btnSendFeedback = 0x7f0a007e;
    public static final int btnStart = 0x7f0a007f;
    public static final int btnYes = 0x7f0a0080;
    public static final int btnYesDeleteDialog = 0x7f0a0081;
    public static final int clAddImage = 0x7f0a0097;
    public static final int copy = 0x7f0a00a8;
    public static final int cvSaveFilesRecycle = 0x7f0a00af;
    public static final int dialog_txt = 0x7f0a00bf;
    public static final int drawer_layout = 0x7f0a00cf;
    public static final int etFeedback = 0x7f0a00dc;
    public static final int exitBtn = 0x7f0a00dd;
    public static final int flow = 0x7f0a00f0;
    public static final int flow3 = 0x7f0a00f1;
    public static final int guideline15 = 0x7f0a0103;
    public static final int guideline2 = 0x7f0a0104;
    public static final int guideline25 = 0x7f0a0105;
    public static final int guideline3 = 0x7f0a0106;
    public static final int guideline35 = 0x7f0a0107;
    public static final int guideline36 = 0x7f0a0108;
    public static final int guideline37 = 0x7f0a0109;
    public static final int guideline4 = 0x7f0a010a;
    public static final int guideline6 = 0x7f0a010b;
    public static final int imageNotification = 0x7f0a011a;
    public static final int imageView = 0x7f0a011b;
    public static final int imageView11 = 0x7f0a011c;
    public static final int imageView13 = 0x7f0a011d;
    public static final int imageView2 = 0x7f0a011e;
    public static final int imageView3 = 0x7f0a011f;
    public static final int imgBrightness = 0x7f0a0120;
    public static final int imgDelete = 0x7f0a0121;
    public static final int imgFlash = 0x7f0a0122;
    public static final int imgFlip = 0x7f0a0123;
    public static final int imgGallery = 0x7f0a0124;
    public static final int imgLivePreview = 0x7f0a0125;
    public static final int imgPause = 0x7f0a0126;
    public static final int imgSaved = 0x7f0a0127;
    public static final int imgZoom = 0x7f0a0128;
    public static final int includeEmptyList = 0x7f0a012a;
    public static final int includeMainContent = 0x7f0a012b;
    public static final int includeToolbar = 0x7f0a012c;
    public static final int item2 = 0x7f0a0133;
    public static final int ivBack = 0x7f0a0137;
    public static final int ivCameraFace = 0x7f0a0138;
    public static final int ivFileView = 0x7f0a0139;
    public static final int ivMenu = 0x7f0a013a;
    public static final int ivNotification = 0x7f0a013b;
    public static final int ivSaved = 0x7f0a013c;
    public static final int ivShare = 0x7f0a013d;
    public static final int ivToolbarDelete = 0x7f0a013e;
    public static final int ivToolbarShare = 0x7f0a013f;
    public static final int linearLayout = 0x7f0a014c;
    public static final int linearLayout2 = 0x7f0a014d;
    public static final int linearLayout3 = 0x7f0a014e;
    public static final int llBrightnessSeekbar = 0x7f0a0151;
    public static final int llEmptyList = 0x7f0a0152;
    public static final int llImageMagnifier = 0x7f0a0153;
    public static final int llLiveCamera = 0x7f0a0154;
    public static final int llSavedImage = 0x7f0a0155;
    public static final int llZoomSeekbar = 0x7f0a0156;
    public static final int lottieAnimationView = 0x7f0a0158;
    public static final int magnifyingView = 0x7f0a015b;
    public static final int name = 0x7f0a0196;
    public static final int native_adContainerView = 0x7f0a0197;
    public static final int progress_circular = 0x7f0a01ca;
    public static final int ratingBar = 0x7f0a01ce;
    public static final int recycleView = 0x7f0a01d1;
    public static final int root_layout = 0x7f0a01da;
    public static final int scrollView = 0x7f0a01e6;
    public static final int seekBarBrightness = 0x7f0a01f2;
    public static final int seekBarFactor = 0x7f0a01f3;
    public static final int seekBarRadius = 0x7f0a01f4;
    public static final int seekBarZoom = 0x7f0a01f5;
    public static final int share = 0x7f0a01f9;
    public static final int splash_shimmer = 0x7f0a020e;
    public static final int textView = 0x7f0a023e;
    public static final int textView16 = 0x7f0a023f;
    public static final int textView17 = 0x7f0a0240;
    public static final int textView2 = 0x7f0a0241;
    public static final int textView20 = 0x7f0a0242;
    public static final int textView21 = 0x7f0a0243;
    public static final int textView3 = 0x7f0a0244;
    public static final int textView4 = 0x7f0a0245;
    public static final int toolbar = 0x7f0a0255;
    public static final int tvDate = 0x7f0a0262;
    public static final int tvDeleteDialog = 0x7f0a0263;
    public static final int tvName = 0x7f0a0264;
    public static final int tvProgress = 0x7f0a0265;
    public static final int tvProgressBrightness = 0x7f0a0266;
    public static final int tvProgressFactor = 0x7f0a0267;
    public static final int tvProgressRadius = 0x7f0a0268;
    public static final int tvRateExp = 0x7f0a0269;
    public static final int tvTellUs = 0x7f0a026a;
    public static final int tvToolbarTitle = 0x7f0a026b;
    public static final int txt_exit = 0x7f0a026c;
    public static final int view = 0x7f0a0273;
    public static final int viewFinder = 0x7f0a0274;

    private id() {}
  }

  public static final class layout {
    public static final int activity_feed_back = 0x7f0d001c;
    public static final int activity_image_magnifier = 0x7f0d001d;
    public static final int activity_image_view = 0x7f0d001e;
    public static final int activity_live_perview = 0x7f0d001f;
    public static final int activity_magnifier_view = 0x7f0d0020;
    public static final int activity_main = 0x7f0d0021;
    public static final int activity_notification = 0x7f0d0022;
    public static final int activity_permission = 0x7f0d0023;
    public static final int activity_saved_file = 0x7f0d0024;
    public static final int activity_splash_screen = 0x7f0d0025;
    public static final int delete_dialog_content = 0x7f0d002a;
    public static final int dialog_exit_bottom_sheat = 0x7f0d003a;
    public static final int dialoge_rate_us = 0x7f0d003b;
    public static final int empty_list_content = 0x7f0d003d;
    public static final int include_native_ad_layout = 0x7f0d003e;
    public static final int include_small_native_ad_layout = 0x7f0d003f;
    public static final int large_native_ad = 0x7f0d0040;
    public static final int layout_app_open_loading = 0x7f0d0041;
    public static final int main_activity_content = 0x7f0d0045;
    public static final int native_large_placeholder = 0x7f0d0071;
    public static final int saved_files_recycle_content = 0x7f0d0083;
    public static final int small_native_ad = 0x7f0d0088;
    public static final int small_native_ad_placeholder = 0x7f0d0089;
    public static final int toolbar_content = 0x7f0d009c;

    private layout() {}
  }

  public static final class menu {
    public static final int drawer_menu = 0x7f0e0000;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0f0000;
    public static final int ic_launcher_foreground = 0x7f0f0001;
    public static final int ic_launcher_round = 0x7f0f0002;

    private mipmap() {}
  }

  public static final class raw {
    public static final int camera_mag_anim = 0x7f110000;
    public static final int mag = 0x7f110002;
    public static final int magnifying_glass = 0x7f110003;

    private raw() {}
  }

  public static final class string {
    public static final int _0x = 0x7f120000;
    public static final int _10x = 0x7f120001;
    public static final int _8x = 0x7f120002;
    public static final int ad = 0x7f12001e;
    public static final int add_image = 0x7f12001f;
    public static final int admob_app_id = 0x7f120020;
    public static final int admob_app_open_id = 0x7f120021;
    public static final int admob_interistitial = 0x7f120022;
    public static final int admob_interistitial_splash = 0x7f120023;
    public static final int admob_native_image_magnifier = 0x7f120024;
    public static final int admob_native_index = 0x7f120025;
    public static final int admob_native_live_magnifier = 0x7f120026;
    public static final int admob_native_notification = 0x7f120027;
    public static final int admob_native_saved_files = 0x7f120028;
    public static final int admob_native_splash = 0x7f120029;
    public static final int allow = 0x7f12002a;
    public static final int app_name = 0x7f12002c;
    public static final int are_you_sure_you_want_to_delete_image = 0x7f12002e;
    public static final int camera = 0x7f120031;
    public static final int cancel = 0x7f120032;
    public static final int com_crashlytics_android_build_id = 0x7f120038;
    public static final int continue_msg = 0x7f12004b;
    public static final int default_web_client_id = 0x7f12004d;
    public static final int delete = 0x7f12004e;
    public static final int deny = 0x7f12004f;
    public static final int do_you_want_to_exit = 0x7f120050;
    public static final int enter_feedback_msg = 0x7f120051;
    public static final int exit = 0x7f120053;
    public static final int factor = 0x7f120057;
    public static final int feedback = 0x7f12005c;
    public static final int file_deleted_msg = 0x7f12005d;
    public static final int files = 0x7f12005e;
    public static final int gcm_defaultSenderId = 0x7f12005f;
    public static final int give_us_your_feedback = 0x7f120060;
    public static final int google_api_key = 0x7f120061;
    public static final int google_app_id = 0x7f120062;
    public static final int google_crash_reporting_api_key = 0x7f120063;
    public static final int google_storage_bucket = 0x7f120064;
    public static final int hello_blank_fragment = 0x7f120065;
    public static final int image = 0x7f120068;
    public static final int image_magnifier = 0x7f120069;
    public static final int later = 0x7f12006b;
    public static final int live = 0x7f12006c;
    public static final int loading_ad = 0x7f12006d;
    public static final int location = 0x7f12006e;
    public static final int magnifier = 0x7f120088;
    public static final int no = 0x7f1200c6;
    public static final int no_image_found = 0x7f1200c7;
    public static final int ok = 0x7f1200cf;
    public static final int permission_denied_msg = 0x7f1200d5;
    public static final int permission_msg = 0x7f1200d6;
    public static final int permission_request_explain_msg = 0x7f1200d7;
    public static final int permission_required = 0x7f1200d8;
    public static final int permission_setting_msg = 0x7f1200d9;
    public static final int photo_capture_msg = 0x7f1200df;
    public static final int privacy_policy = 0x7f1200e0;
    public static final int project_id = 0x7f1200e1;
    public static final int radius = 0x7f1200e2;
    public static final int rate_your_experience = 0x7f1200e3;
    public static final int recomend_app_msg = 0x7f1200e4;
    public static final int remote_topic = 0x7f1200e5;
    public static final int saved = 0x7f1200ed;
    public static final int saved_files = 0x7f1200ee;
    public static final int say_what_you_think_about_this_app = 0x7f1200ef;
    public static final int selecgt_msg = 0x7f1200f1;
    public static final int send_email_msg = 0x7f1200f2;
    public static final int send_feedback = 0x7f1200f3;
    public static final int share = 0x7f1200f4;
    public static final int share_img_msg = 0x7f1200f5;
    public static final int start = 0x7f1200f6;
    public static final int tell_us_more_about_your_experience = 0x7f1200f8;
    public static final int yes = 0x7f1200f9;

    private string() {}
  }

  public static final class style {
    public static final int CustomBottomSheetDialogTheme = 0x7f130114;
    public static final int CustomBottomSheetStyle = 0x7f130115;
    public static final int MySeekBar = 0x7f13012a;
    public static final int MyToolbarTheme = 0x7f13012b;
    public static final int RatingBar = 0x7f13013b;
    public static final int Theme_NavigationCompoenent = 0x7f130249;
    public static final int Toolbar_TitleText = 0x7f1302ac;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f150000;
    public static final int data_extraction_rules = 0x7f150001;
    public static final int paths = 0x7f150003;

    private xml() {}
  }
}

/*
 * Holds a flat table of named int constants with no methods, no state that changes and no order of
 * calls to respect. Every field is public, static and final with a literal initializer, so each is
 * a compile-time constant that the compiler copies into any class reading it. A class compiled
 * against an older value keeps that old number until it is rebuilt. The constants can serve as
 * switch case labels and annotation values, and callers refer to them by name rather than by
 * number.
 */
package com.solvelin.wpcasa;

/**
 * Declared final so it cannot be subclassed. It declares no constructor, so the compiler supplies
 * a public no-argument one, but an instance carries nothing because every member is static.
 */
public final class ViewIds {
    /**
     * Fields are sorted by name in case-sensitive character order, so every name starting with an
     * uppercase letter comes before the lowercase block that opens at action_addtocollection; the
     * values do not follow that order. For example AddCollectionProgressBar, listed third, holds
     * 2131165374, between AddCollectionInfoTextView at 2131165373 and AddCollectionListView at
     * 2131165375. A new field therefore belongs at its alphabetical place whatever its number.
     */
    public static final int AddCollectionInfoTextView = 2131165373;
    public static final int AddCollectionListView = 2131165375;
    public static final int AddCollectionProgressBar = 2131165374;
    public static final int AvatarCropImage = 2131165380;
    public static final int AvatarImageView = 2131165277;
    public static final int AvatarRelLayout = 2131165275;
    public static final int BookmarkFrameLayout = 2131165310;
    public static final int CatGridItemCountTextView = 2131165324;
    public static final int CatGridItemImageView = 2131165320;
    public static final int CatGridItemTextBgImageView = 2131165321;
    public static final int CatGridItemTextLayout = 2131165322;
    public static final int CatGridItemTitleTextView = 2131165323;
    public static final int CatGridView = 2131165405;
    public static final int CatItemContentLayout = 2131165328;
    public static final int CatItemCountTextView = 2131165327;
    public static final int CatItemImageView = 2131165326;
    public static final int CatItemRelLayout = 2131165325;
    public static final int CatItemSubTitleTextView = 2131165330;
    public static final int CatItemTitleTextView = 2131165329;
    public static final int CatListLoadingProgressBar = 2131165402;
    public static final int CatListLoadingRelLayout = 2131165401;
    public static final int CatListLoadingTextView = 2131165403;
    public static final int CatListView = 2131165404;
    public static final int ClearCacheCurPathTextView = 2131165371;
    public static final int ClearCacheProgressBar = 2131165372;
    public static final int CollectionGridView = 2131165407;
    public static final int CollectionItemImageView = 2131165331;
    public static final int CollectionItemPubTimeTextView = 2131165333;
    public static final int CollectionItemTitleTextView = 2131165332;
    public static final int CollectionProgressBar = 2131165406;
    /**
     * The Comment names fall into two separate numeric runs rather than one: CommentGridRelLayout
     * through CommentItemRelLayout use 2131165360 to 2131165366, while CommentFragmentLayout
     * through CommentInfoTextView use 2131165408 to 2131165414.
     */
    public static final int CommentAvatarImageView = 2131165362;
    public static final int CommentCommentTextView = 2131165365;
    public static final int CommentDatetimeTextView = 2131165363;
    public static final int CommentEditText = 2131165411;
    public static final int CommentFragmentLayout = 2131165408;
    public static final int CommentGridImageView = 2131165361;
    public static final int CommentGridRelLayout = 2131165360;
    public static final int CommentInfoTextView = 2131165414;
    public static final int CommentItemRelLayout = 2131165366;
    public static final int CommentLayout = 2131165409;
    public static final int CommentListView = 2131165412;
    public static final int CommentLoadingProgressBar = 2131165413;
    public static final int CommentSendBtn = 2131165410;
    public static final int CommentUsernameTextView = 2131165364;
    public static final int ContentFrameLayout = 2131165315;
    public static final int CountryRelLayout = 2131165288;
    public static final int CropImageView = 2131165265;
    public static final int DrawerMenuLayout = 2131165415;
    public static final int FrameLayout1 = 2131165423;
    public static final int GridCheckbox = 2131165429;
    public static final int GridImageView = 2131165428;
    public static final int GridRelLayout = 2131165427;
    public static final int ItemCommentTextView = 2131165370;
    public static final int ItemCommentTimeTextView = 2131165368;
    public static final int ItemUserImageView = 2131165367;
    public static final int ItemUsernameTextView = 2131165369;
    /**
     * LoginBtn holds 2131165386 and SocialLoginBtn 2131165389, and the two values between them
     * belong to fb_sign_in_button and gp_sign_in_button, which are listed far below. Entries that
     * sit next to each other by number can therefore be spread far apart by name.
     */
    public static final int LoginBtn = 2131165386;
    public static final int LoginDlgLayout = 2131165382;
    public static final int LoginPasswordEdit = 2131165385;
    public static final int LoginTitleTextView = 2131165383;
    public static final int LoginUsernameEdit = 2131165384;
    public static final int LoginWebview = 2131165396;
    public static final int MemberDlgBtnLayout = 2131165393;
    public static final int MemberInfoCloseBtn = 2131165395;
    public static final int MemberInfoLayout = 2131165390;
    public static final int MemberInfoTitleTextView = 2131165391;
    public static final int MemberLogoutBtn = 2131165394;
    public static final int MemberNameTextView = 2131165392;
    public static final int MyCollectionItemCountTextView = 2131165431;
    public static final int MyCollectionItemImageView = 2131165430;
    public static final int MyCollectionItemTitleTextView = 2131165432;
    public static final int MyCollectionListview = 2131165418;
    public static final int MyCollectionProgressBar = 2131165417;
    public static final int MyDownloadFrameLayout = 2131165269;
    public static final int ProfileCountryText = 2131165290;
    public static final int ProfileEditText = 2131165381;
    public static final int ProfileEmailText = 2131165281;
    /**
     * The digit suffixes in this group do not track the values: ProfileLineImageView1 is
     * 2131165274 and ProfileLineImageView5 is 2131165278, both below ProfileLineImageView2 at
     * 2131165282. One of these ids cannot be reached from another by arithmetic on its suffix.
     */
    public static final int ProfileLineImageView1 = 2131165274;
    public static final int ProfileLineImageView2 = 2131165282;
    public static final int ProfileLineImageView3 = 2131165287;
    public static final int ProfileLineImageView4 = 2131165291;
    public static final int ProfileLineImageView5 = 2131165278;
    public static final int ProfileScrollView = 2131165270;
    public static final int ProfileSecretLikeCheckBox = 2131165285;
    public static final int ProfileSecretLikeText = 2131165286;
    public static final int ProfileSubmitBtn = 2131165292;
    /**
     * Same pattern as the line image views: ProfileTitleTextView1 is 2131165272,
     * ProfileTitleTextView5 is 2131165276 and ProfileTitleTextView2 is 2131165280, so suffix 5
     * lies numerically between 1 and 2.
     */
    public static final int ProfileTitleTextView1 = 2131165272;
    public static final int ProfileTitleTextView2 = 2131165280;
    public static final int ProfileTitleTextView3 = 2131165284;
    public static final int ProfileTitleTextView4 = 2131165289;
    public static final int ProfileTitleTextView5 = 2131165276;
    public static final int ProfileUserNameText = 2131165273;
    public static final int SavedCommentFrameLayout = 2131165309;
    public static final int SavedPreviewRelLayout = 2131165293;
    public static final int SecretLikeRelLayout = 2131165283;
    /**
     * SetWAllpaperCropImage sorts before SetWallpaperCheckBox because an uppercase A precedes a
     * lowercase a. Callers must use this exact spelling, since Java names are case-sensitive.
     */
    public static final int SetWAllpaperCropImage = 2131165379;
    public static final int SetWallpaperCheckBox = 2131165376;
    public static final int SetWallpaperProgressBar = 2131165378;
    public static final int SetWallpaperRelLayout = 2131165377;
    public static final int SocialLoginBtn = 2131165389;
    public static final int ThumbFragmentRelLayout = 2131165419;
    public static final int UploadFrameLayout = 2131165311;
    public static final int UserEmailRelLayout = 2131165279;
    public static final int UserNameRelLayout = 2131165271;
    /**
     * WaitDlgLayout, WaitProgressBar and WaitInfoTextView take the consecutive values 2131165397,
     * 2131165398 and 2131165399, although by name the info text view is listed before the progress
     * bar.
     */
    public static final int WaitDlgLayout = 2131165397;
    public static final int WaitInfoTextView = 2131165399;
    public static final int WaitProgressBar = 2131165398;
    public static final int WpcasaAdLayout = 2131165314;
    public static final int WpcasaContentLayout = 2131165313;
    public static final int WpcasaDrawerLayout = 2131165312;
    public static final int WpcasaMenuLayout = 2131165316;
    public static final int ZoomImageLoadTextView = 2131165424;
    public static final int ZoomImageProgressbar = 2131165425;
    public static final int ZoomImageView = 2131165426;
    /**
     * From here on names begin with a lowercase letter. The same character-code ordering still
     * applies, so an underscore sorts before any letter and action_bar precedes
     * action_bar_activity_content.
     */
    public static final int action_addtocollection = 2131165469;
    public static final int action_bar = 2131165232;
    public static final int action_bar_activity_content = 2131165207;
    public static final int action_bar_container = 2131165231;
    public static final int action_bar_overlay_layout = 2131165235;
    public static final int action_bar_root = 2131165230;
    public static final int action_bar_subtitle = 2131165239;
    public static final int action_bar_title = 2131165238;
    public static final int action_comment = 2131165475;
    public static final int action_context_bar = 2131165233;
    /**
     * action_context_selectall (2131165485) and action_context_delete (2131165486) are followed
     * numerically by popup_delete (2131165487) and popup_cancel (2131165488), which are listed
     * much later by name.
     */
    public static final int action_context_delete = 2131165486;
    public static final int action_context_selectall = 2131165485;
    public static final int action_crop_in_community_crop = 2131165458;
    public static final int action_del_collection = 2131165482;
    public static final int action_delete = 2131165479;
    public static final int action_download = 2131165471;
    public static final int action_info = 2131165477;
    public static final int action_layout = 2131165462;
    public static final int action_like = 2131165470;
    public static final int action_menu_divider = 2131165208;
    public static final int action_menu_presenter = 2131165209;
    public static final int action_mode_close_button = 2131165240;
    public static final int action_other = 2131165472;
    public static final int action_page = 2131165480;
    public static final int action_purchase = 2131165460;
    public static final int action_refresh = 2131165468;
    public static final int action_rename_collection = 2131165483;
    public static final int action_report = 2131165476;
    public static final int action_search = 2131165461;
    public static final int action_setwallpaper = 2131165474;
    public static final int action_share = 2131165473;
    public static final int action_sort = 2131165459;
    public static final int action_thumbsize = 2131165481;
    public static final int action_upload = 2131165463;
    public static final int action_upload_in_community_uploads = 2131165457;
    public static final int activity_chooser_view_content = 2131165241;
    /**
     * Short single-word names such as always, never, ifRoom and withText are ordinary int fields
     * like the rest. Because every field is a plain int, nothing in the type system keeps one
     * group apart from another; only the names distinguish them.
     */
    public static final int always = 2131165197;
    public static final int avatar = 2131165449;
    public static final int backbutton2 = 2131165295;
    public static final int beginning = 2131165203;
    public static final int book_now = 2131165226;
    public static final int bottomtext = 2131165318;
    public static final int buyButton = 2131165220;
    public static final int buy_now = 2131165225;
    public static final int buy_with_google = 2131165224;
    public static final int checkbox = 2131165249;
    public static final int classic = 2131165227;
    public static final int clear = 2131165439;
    public static final int collapseActionView = 2131165199;
    /**
     * The com_facebook_ prefixed names form one block by name. Their values run from 2131165334
     * for com_facebook_picker_list_view up to 2131165359 for
     * com_facebook_usersettingsfragment_login_button, out of listing order. picker_subtitle,
     * listed much later, holds 2131165349, which falls inside that same range.
     */
    public static final int com_facebook_body_frame = 2131165352;
    public static final int com_facebook_button_xout = 2131165354;
    public static final int com_facebook_login_activity_progress_bar = 2131165336;
    public static final int com_facebook_picker_activity_circle = 2131165335;
    public static final int com_facebook_picker_checkbox = 2131165338;
    public static final int com_facebook_picker_checkbox_stub = 2131165342;
    public static final int com_facebook_picker_divider = 2131165346;
    public static final int com_facebook_picker_done_button = 2131165345;
    public static final int com_facebook_picker_image = 2131165339;
    public static final int com_facebook_picker_list_section_header = 2131165343;
    public static final int com_facebook_picker_list_view = 2131165334;
    public static final int com_facebook_picker_profile_pic_stub = 2131165340;
    public static final int com_facebook_picker_row_activity_circle = 2131165337;
    public static final int com_facebook_picker_search_text = 2131165351;
    public static final int com_facebook_picker_title = 2131165341;
    public static final int com_facebook_picker_title_bar = 2131165348;
    public static final int com_facebook_picker_title_bar_stub = 2131165347;
    public static final int com_facebook_picker_top_bar = 2131165344;
    public static final int com_facebook_search_bar_view = 2131165350;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131165356;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131165355;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131165353;
    public static final int com_facebook_usersettingsfragment_login_button = 2131165359;
    public static final int com_facebook_usersettingsfragment_logo_image = 2131165357;
    public static final int com_facebook_usersettingsfragment_profile_name = 2131165358;
    public static final int country = 2131165451;
    public static final int crop_download = 2131165268;
    public static final int crop_submit = 2131165267;
    public static final int default_activity_button = 2131165244;
    public static final int dialog = 2131165200;
    public static final int disableHome = 2131165194;
    public static final int dropdown = 2131165201;
    public static final int edit_query = 2131165252;
    /**
     * empty holds 2131165400, directly after WaitInfoTextView at 2131165399 and before
     * CatListLoadingRelLayout at 2131165401.
     */
    public static final int empty = 2131165400;
    public static final int end = 2131165205;
    public static final int expand_activities_button = 2131165242;
    public static final int expanded_menu = 2131165248;
    public static final int fb_sign_in_button = 2131165387;
    public static final int gp_sign_in_button = 2131165388;
    public static final int grayscale = 2131165228;
    public static final int holo_dark = 2131165215;
    public static final int holo_light = 2131165216;
    public static final int home = 2131165206;
    public static final int homeAsUp = 2131165191;
    public static final int hybrid = 2131165214;
    public static final int icon = 2131165246;
    public static final int ifRoom = 2131165196;
    public static final int image = 2131165243;
    /**
     * large (2131165186), normal (2131165185) and small (2131165184) are listed by name, which
     * reverses their numeric order.
     */
    public static final int large = 2131165186;
    public static final int left_drawer = 2131165416;
    public static final int listMode = 2131165187;
    public static final int list_item = 2131165245;
    public static final int match_parent = 2131165222;
    public static final int menu_about = 2131165465;
    public static final int menu_get_free_app = 2131165467;
    public static final int menu_refresh = 2131165464;
    public static final int menu_settings = 2131165466;
    public static final int middle = 2131165204;
    public static final int monochrome = 2131165229;
    public static final int never = 2131165195;
    public static final int none = 2131165202;
    public static final int normal = 2131165185;
    public static final int pager = 2131165452;
    public static final int pager_title_strip = 2131165453;
    public static final int pb = 2131165266;
    public static final int picker_subtitle = 2131165349;
    public static final int popup_cancel = 2131165488;
    public static final int popup_delete = 2131165487;
    public static final int production = 2131165217;
    /**
     * An uppercase T after the underscore sorts before lowercase letters, so
     * profile_ThumbFragmentRelLayout comes ahead of profile_adView. It is a separate constant
     * holding 2131165444, not an alias of ThumbFragmentRelLayout at 2131165419.
     */
    public static final int profile_ThumbFragmentRelLayout = 2131165444;
    public static final int profile_adView = 2131165454;
    public static final int profile_edit_ok = 2131165478;
    public static final int profile_gridview = 2131165447;
    public static final int profile_root_view = 2131165448;
    public static final int profile_thumb_adView = 2131165446;
    public static final int profile_thumb_progressbar = 2131165445;
    public static final int progress_circular = 2131165210;
    public static final int progress_horizontal = 2131165211;
    public static final int radio = 2131165251;
    public static final int sandbox = 2131165218;
    public static final int satellite = 2131165212;
    public static final int saved_syncbutton = 2131165456;
    public static final int saved_thumbsizebutton = 2131165455;
    /**
     * The saved names with no underscore sort by character code, so savedbackButton precedes
     * savedbottombutton and savednavbutton precedes savednextButton. Their values run from
     * 2131165294 for savedbottombutton to 2131165308 for savednextButton. The capitalized
     * SavedPreviewRelLayout at 2131165293 sits in the uppercase block instead.
     */
    public static final int savedbackButton = 2131165306;
    public static final int savedbottombutton = 2131165294;
    public static final int savednavbutton = 2131165304;
    public static final int savednextButton = 2131165308;
    public static final int savedprevButton = 2131165305;
    public static final int savedpreviewModeButton = 2131165307;
    public static final int savedpreview_adView = 2131165302;
    public static final int savedpreview_titleView = 2131165301;
    public static final int savedpreviewcommentbutton = 2131165300;
    public static final int savedpreviewdownloadbutton = 2131165298;
    public static final int savedpreviewflagbutton = 2131165299;
    public static final int savedpreviewsetwallpaperbutton = 2131165297;
    public static final int savedpreviewsharebutton = 2131165296;
    public static final int search_badge = 2131165254;
    public static final int search_bar = 2131165253;
    public static final int search_button = 2131165255;
    public static final int search_close_btn = 2131165260;
    public static final int search_edit_frame = 2131165256;
    public static final int search_go_btn = 2131165262;
    public static final int search_mag_icon = 2131165257;
    public static final int search_plate = 2131165258;
    public static final int search_src_text = 2131165259;
    public static final int search_voice_btn = 2131165263;
    public static final int selectionDetails = 2131165221;
    /**
     * The share_form and upload_form groups have parallel imageview, et_title and et_desc entries
     * with different values. For example share_form_et_title is 2131165436 and
     * upload_form_et_title is 2131165442. Only share_form has a btn_upload entry, at 2131165438.
     */
    public static final int share_form = 2131165434;
    public static final int share_form_btn_upload = 2131165438;
    public static final int share_form_et_desc = 2131165437;
    public static final int share_form_et_title = 2131165436;
    public static final int share_form_imageview = 2131165435;
    public static final int shortcut = 2131165250;
    public static final int showCustom = 2131165193;
    public static final int showHome = 2131165190;
    public static final int showTitle = 2131165192;
    public static final int small = 2131165184;
    public static final int split_action_bar = 2131165234;
    public static final int strict_sandbox = 2131165219;
    public static final int submit_area = 2131165261;
    public static final int subtitle = 2131165433;
    public static final int tabMode = 2131165188;
    public static final int terrain = 2131165213;
    /**
     * thumb_adView (2131165421), thumb_gridview (2131165422) and thumb_progressbar (2131165420)
     * hold different values from profile_thumb_adView (2131165446), profile_gridview (2131165447)
     * and profile_thumb_progressbar (2131165445). Code handling both sets must use the matching
     * names.
     */
    public static final int thumb_adView = 2131165421;
    public static final int thumb_gridview = 2131165422;
    public static final int thumb_progressbar = 2131165420;
    public static final int tipstext = 2131165319;
    public static final int title = 2131165247;
    public static final int top_action_bar = 2131165236;
    public static final int toptext = 2131165317;
    public static final int up = 2131165237;
    public static final int upload_delete = 2131165484;
    public static final int upload_form = 2131165440;
    public static final int upload_form_et_desc = 2131165443;
    public static final int upload_form_et_title = 2131165442;
    public static final int upload_form_imageview = 2131165441;
    public static final int useLogo = 2131165189;
    public static final int username = 2131165450;
    public static final int view_flipper = 2131165264;
    public static final int withText = 2131165198;
    public static final int wrap_content = 2131165223;
    /**
     * zoomimageViewPager is a separate field from the uppercase Zoom names in the first block and
     * holds 2131165303, far from ZoomImageView at 2131165426. Names that differ only by letter
     * case are always distinct fields in Java.
     */
    public static final int zoomimageViewPager = 2131165303;
}

/*
 * Holds fixed integer identifiers, one per named layout. Every member is a static final int, so
 * other classes copy these values in when they are compiled; a changed value reaches them only
 * when they are compiled again.
 */
package com.solvelin.wpcasa;

public final class LayoutRes {
    /**
     * Each value is one more than the one before it, from 2130903040 to 2130903122, in
     * alphabetical order of the names; two equal values would make two names refer to the same
     * thing.
     */
    public static final int abc_action_bar_decor = 2130903040;
    public static final int abc_action_bar_decor_include = 2130903041;
    public static final int abc_action_bar_decor_overlay = 2130903042;
    public static final int abc_action_bar_home = 2130903043;
    public static final int abc_action_bar_tab = 2130903044;
    public static final int abc_action_bar_tabbar = 2130903045;
    public static final int abc_action_bar_title_item = 2130903046;
    public static final int abc_action_bar_view_list_nav_layout = 2130903047;
    public static final int abc_action_menu_item_layout = 2130903048;
    public static final int abc_action_menu_layout = 2130903049;
    public static final int abc_action_mode_bar = 2130903050;
    public static final int abc_action_mode_close_item = 2130903051;
    public static final int abc_activity_chooser_view = 2130903052;
    public static final int abc_activity_chooser_view_include = 2130903053;
    public static final int abc_activity_chooser_view_list_item = 2130903054;
    public static final int abc_expanded_menu_layout = 2130903055;
    public static final int abc_list_menu_item_checkbox = 2130903056;
    public static final int abc_list_menu_item_icon = 2130903057;
    public static final int abc_list_menu_item_layout = 2130903058;
    public static final int abc_list_menu_item_radio = 2130903059;
    public static final int abc_popup_menu_item_layout = 2130903060;
    public static final int abc_search_dropdown_item_icons_2line = 2130903061;
    public static final int abc_search_view = 2130903062;
    public static final int abc_simple_decor = 2130903063;
    public static final int activity_imagemeasure = 2130903064;
    public static final int activity_login = 2130903065;
    public static final int activity_mydownload = 2130903066;
    public static final int activity_profile = 2130903067;
    public static final int activity_savedpreview = 2130903068;
    public static final int activity_savedwallpaper = 2130903069;
    public static final int activity_uploadgrid = 2130903070;
    public static final int activity_wpcasa = 2130903071;
    public static final int cat_row = 2130903072;
    public static final int catgrid_item_layout = 2130903073;
    public static final int catlist_item_layout = 2130903074;
    public static final int collectiongrid_item_layout = 2130903075;
    public static final int com_facebook_friendpickerfragment = 2130903076;
    public static final int com_facebook_login_activity_layout = 2130903077;
    public static final int com_facebook_picker_activity_circle_row = 2130903078;
    public static final int com_facebook_picker_checkbox = 2130903079;
    public static final int com_facebook_picker_image = 2130903080;
    public static final int com_facebook_picker_list_row = 2130903081;
    public static final int com_facebook_picker_list_section_header = 2130903082;
    public static final int com_facebook_picker_search_box = 2130903083;
    public static final int com_facebook_picker_title_bar = 2130903084;
    public static final int com_facebook_picker_title_bar_stub = 2130903085;
    public static final int com_facebook_placepickerfragment = 2130903086;
    public static final int com_facebook_placepickerfragment_list_row = 2130903087;
    public static final int com_facebook_search_bar_layout = 2130903088;
    public static final int com_facebook_tooltip_bubble = 2130903089;
    public static final int com_facebook_usersettingsfragment = 2130903090;
    public static final int comment_grid_item = 2130903091;
    public static final int comment_item_layout = 2130903092;
    public static final int dlg_clear_cache_layout = 2130903093;
    public static final int dlg_fragment_addtocollection_layout = 2130903094;
    public static final int dlg_fragment_cropimage_layout = 2130903095;
    public static final int dlg_fragment_edit_avatar_layout = 2130903096;
    public static final int dlg_fragment_edit_layout = 2130903097;
    public static final int dlg_fragment_login_layout = 2130903098;
    public static final int dlg_fragment_logininfo_layout = 2130903099;
    public static final int dlg_fragment_weblogin_layout = 2130903100;
    public static final int dlg_loading_layout = 2130903101;
    public static final int dlg_wait_layout = 2130903102;
    public static final int drawer_list_item = 2130903103;
    public static final int empty = 2130903104;
    public static final int fragment_catlist_layout = 2130903105;
    public static final int fragment_collection_layout = 2130903106;
    public static final int fragment_comment_layout = 2130903107;
    public static final int fragment_drawer_layout = 2130903108;
    public static final int fragment_mycollection_layout = 2130903109;
    public static final int fragment_thumbgrid_layout = 2130903110;
    public static final int fragment_zoomimage_layout = 2130903111;
    public static final int grid_item_layout = 2130903112;
    public static final int mycollectionlist_item_layout = 2130903113;
    /**
     * NavigationSpinnerAdapter inflates navigation_list_dropdown_item for dropdown rows, which
     * need a TextView with id title, and navigation_list_item for the collapsed view, which needs
     * TextViews with ids title and subtitle; without them, findViewById returns null and setText
     * fails.
     */
    public static final int navigation_list_dropdown_item = 2130903114;
    public static final int navigation_list_item = 2130903115;
    public static final int preference = 2130903116;
    public static final int share_image_dialog_layout = 2130903117;
    public static final int status_bar_notifications = 2130903118;
    public static final int support_simple_spinner_dropdown_item = 2130903119;
    public static final int upload_image_dialog_layout = 2130903120;
    public static final int view_profile_grid = 2130903121;
    public static final int view_profile_main_layout = 2130903122;

    /**
     * Every member is static, so no instance is needed to read a value.
     */
    public LayoutRes() {
    }
}

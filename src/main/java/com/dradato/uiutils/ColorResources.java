/*
 * Holds int constants named after color resources, with no methods and no state. Every field is
 * static final with a literal value, so each is a compile-time constant. Java copies such values
 * into the classes that use them, which means changing a value here takes effect there only after
 * those classes are recompiled. Being constants, they can also serve as switch case labels.
 */
package com.dradato.uiutils;

/**
 * Final, so it cannot be subclassed. With no declared constructor, Java supplies a public
 * no-argument one, but an instance would carry no data.
 */
public final class ColorResources {

    /**
     * Constants are ordered alphabetically by name, not by value, so a new constant goes in by
     * name.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131558473;
    public static final int abc_background_cache_hint_selector_material_light = 2131558474;
    public static final int abc_color_highlight_material = 2131558475;
    public static final int abc_input_method_navigation_guard = 2131558400;
    public static final int abc_primary_text_disable_only_material_dark = 2131558476;
    public static final int abc_primary_text_disable_only_material_light = 2131558477;
    public static final int abc_primary_text_material_dark = 2131558478;
    public static final int abc_primary_text_material_light = 2131558479;
    public static final int abc_search_url_text = 2131558480;
    public static final int abc_search_url_text_normal = 2131558401;
    public static final int abc_search_url_text_pressed = 2131558402;
    public static final int abc_search_url_text_selected = 2131558403;
    public static final int abc_secondary_text_material_dark = 2131558481;
    public static final int abc_secondary_text_material_light = 2131558482;
    /**
     * Names ending in _dark and _light are separate literals, so neither value of a pair is
     * derived from the other; each must be edited on its own.
     */
    public static final int accent_material_dark = 2131558405;
    public static final int accent_material_light = 2131558406;
    public static final int background_floating_material_dark = 2131558407;
    public static final int background_floating_material_light = 2131558408;
    public static final int background_material_dark = 2131558409;
    public static final int background_material_light = 2131558410;
    public static final int bright_foreground_disabled_material_dark = 2131558411;
    public static final int bright_foreground_disabled_material_light = 2131558412;
    public static final int bright_foreground_inverse_material_dark = 2131558413;
    public static final int bright_foreground_inverse_material_light = 2131558414;
    public static final int bright_foreground_material_dark = 2131558415;
    public static final int bright_foreground_material_light = 2131558416;
    public static final int button_material_dark = 2131558417;
    public static final int button_material_light = 2131558418;
    public static final int cardview_dark_background = 2131558419;
    public static final int cardview_light_background = 2131558420;
    public static final int cardview_shadow_end_color = 2131558421;
    public static final int cardview_shadow_start_color = 2131558422;
    public static final int dim_foreground_disabled_material_dark = 2131558423;
    public static final int dim_foreground_disabled_material_light = 2131558424;
    public static final int dim_foreground_material_dark = 2131558425;
    public static final int dim_foreground_material_light = 2131558426;
    public static final int drawer_bg = 2131558428;
    public static final int foreground_material_dark = 2131558429;
    public static final int foreground_material_light = 2131558430;
    public static final int highlighted_text_material_dark = 2131558431;
    public static final int highlighted_text_material_light = 2131558432;
    public static final int hint_foreground_material_dark = 2131558433;
    public static final int hint_foreground_material_light = 2131558434;
    public static final int material_blue_grey_800 = 2131558436;
    public static final int material_blue_grey_900 = 2131558437;
    public static final int material_blue_grey_950 = 2131558438;
    public static final int material_color_primary = 2131558439;
    public static final int material_color_primary_dark = 2131558440;
    public static final int material_deep_teal_200 = 2131558441;
    public static final int material_deep_teal_500 = 2131558442;
    public static final int material_grey_100 = 2131558443;
    public static final int material_grey_300 = 2131558444;
    public static final int material_grey_50 = 2131558445;
    public static final int material_grey_600 = 2131558446;
    public static final int material_grey_800 = 2131558447;
    public static final int material_grey_850 = 2131558448;
    public static final int material_grey_900 = 2131558449;
    public static final int primary_dark_material_dark = 2131558452;
    public static final int primary_dark_material_light = 2131558453;
    public static final int primary_material_dark = 2131558455;
    public static final int primary_material_light = 2131558456;
    public static final int primary_text_default_material_dark = 2131558458;
    public static final int primary_text_default_material_light = 2131558459;
    public static final int primary_text_disabled_material_dark = 2131558460;
    public static final int primary_text_disabled_material_light = 2131558461;
    public static final int ripple_material_dark = 2131558462;
    public static final int ripple_material_light = 2131558463;
    public static final int secondary_text_default_material_dark = 2131558465;
    public static final int secondary_text_default_material_light = 2131558466;
    public static final int secondary_text_disabled_material_dark = 2131558467;
    public static final int secondary_text_disabled_material_light = 2131558468;
    public static final int switch_thumb_disabled_material_dark = 2131558469;
    public static final int switch_thumb_disabled_material_light = 2131558470;
    public static final int switch_thumb_material_dark = 2131558483;
    public static final int switch_thumb_material_light = 2131558484;
    public static final int switch_thumb_normal_material_dark = 2131558471;
    public static final int switch_thumb_normal_material_light = 2131558472;

}

package com.DorreRex.PTIConvertor;

public final class R {
    private R() {}

    public static final class anim {
        public static final int bottom_translate_in_anim = 0x7f010000;

        private anim() {}
    }

    public static final class array {
        public static final int ad_string_array = 0x7f020000;

        private array() {}
    }

    public static final class color {
        public static final int ic_launcher_background = 0x7f030000;

        private color() {}
    }

    public static final class dimen {
        public static final int main_menu_cell_height = 0x7f040000;

        private dimen() {}
    }

    public static final class drawable {
        public static final int calculate_button_image = 0x7f050000;
        public static final int ic_50bestmanaged = 0x7f050001;
        public static final int ic_calculate = 0x7f050002;
        public static final int ic_calculate_selected = 0x7f050003;
        public static final int ic_category_cell_bg = 0x7f050004;
        public static final int ic_listview_footer = 0x7f050005;
        public static final int ic_listview_footer_h = 0x7f050006;
        public static final int ic_navbarbg = 0x7f050007;
        public static final int ic_trans_table_cell_bg = 0x7f050008;
        public static final int img_bg = 0x7f050009;
        public static final int img_convertor_cell_bg = 0x7f05000a;
        public static final int img_home_screen_button_bg = 0x7f05000b;
        public static final int pti_logo_outline = 0x7f05000c;
        public static final int pti_logo_transparent = 0x7f05000d;
        public static final int trans_cell_bg = 0x7f05000e;

        private drawable() {}
    }

    public static final class id {
        public static final int ad_bottomtext = 0x7f060000;
        public static final int ad_leftimage = 0x7f060001;
        public static final int ad_toptext = 0x7f060002;
        public static final int adview_on_convertor = 0x7f060003;
        public static final int adview_on_transformer = 0x7f060004;
        public static final int convertor_nav_bar = 0x7f060005;
        public static final int convertor_original_value_edittext = 0x7f060006;
        public static final int gridview_mainmenu = 0x7f060007;
        public static final int item_mainmenu_lefttext = 0x7f060008;
        public static final int logo_button_mainmenu = 0x7f060009;
        public static final int mainmenu_nav_bar = 0x7f06000a;
        public static final int reactor_segment_editText_1 = 0x7f06000b;
        public static final int reactor_segment_editText_2 = 0x7f06000c;
        public static final int reactor_segment_editText_3 = 0x7f06000d;
        public static final int reactors_annual_demand_savings_textview = 0x7f06000e;
        public static final int reactors_average_kvar_textview = 0x7f06000f;
        public static final int reactors_cable_cap_edittext = 0x7f060010;
        public static final int reactors_demand_edittext = 0x7f060011;
        public static final int reactors_done_button = 0x7f060012;
        public static final int reactors_ich_amps_edittext = 0x7f060013;
        public static final int reactors_next_button = 0x7f060014;
        public static final int reactors_payback_textview = 0x7f060015;
        public static final int reactors_reactor_cost_edittext = 0x7f060016;
        public static final int reactors_row_0 = 0x7f060017;
        public static final int reactors_row_1 = 0x7f060018;
        public static final int reactors_row_2 = 0x7f060019;
        public static final int reactors_row_3 = 0x7f06001a;
        public static final int reactors_row_4 = 0x7f06001b;
        public static final int reactors_row_5 = 0x7f06001c;
        public static final int reactors_row_6 = 0x7f06001d;
        public static final int reactors_row_7 = 0x7f06001e;
        public static final int reactors_row_8 = 0x7f06001f;
        public static final int reactors_row_9 = 0x7f060020;
        public static final int reactors_suggestion_textview = 0x7f060021;
        public static final int reactors_total_kvar_textview = 0x7f060022;
        public static final int reactors_total_length_textview = 0x7f060023;
        public static final int reactors_vll_edittext = 0x7f060024;
        public static final int row_convertor_lefttext = 0x7f060025;
        public static final int row_convertor_righttext = 0x7f060026;
        public static final int shipdate_nav_bar = 0x7f060027;
        public static final int shipdate_orderdate_button = 0x7f060028;
        public static final int shipdate_row1 = 0x7f060029;
        public static final int shipdate_row2 = 0x7f06002a;
        public static final int shipdate_row3 = 0x7f06002b;
        public static final int shipdate_textView01 = 0x7f06002c;
        public static final int shipdate_textView02 = 0x7f06002d;
        public static final int shipdate_textView04 = 0x7f06002e;
        public static final int shipdate_textview = 0x7f06002f;
        public static final int shipdate_weeks_edittext = 0x7f060030;
        public static final int transformer_calculate_button = 0x7f060031;
        public static final int transformer_editText01 = 0x7f060032;
        public static final int transformer_editText03 = 0x7f060033;
        public static final int transformer_editText04 = 0x7f060034;
        public static final int transformer_editText07 = 0x7f060035;
        public static final int transformer_editText08 = 0x7f060036;
        public static final int transformer_editText09 = 0x7f060037;
        public static final int transformer_editText10 = 0x7f060038;
        public static final int transformer_editText11 = 0x7f060039;
        public static final int transformer_hv_selection = 0x7f06003a;
        public static final int transformer_input_nav_bar = 0x7f06003b;
        public static final int transformer_lv_selection = 0x7f06003c;
        public static final int transformer_phase_selection = 0x7f06003d;
        public static final int transformer_radioButton1 = 0x7f06003e;
        public static final int transformer_radioButton2 = 0x7f06003f;
        public static final int transformer_radioButton3 = 0x7f060040;
        public static final int transformer_radioButton4 = 0x7f060041;
        public static final int transformer_radioButton5 = 0x7f060042;
        public static final int transformer_radioButton6 = 0x7f060043;
        public static final int transformer_result_nav_bar = 0x7f060044;
        public static final int transformer_result_textview_1_1 = 0x7f060045;
        public static final int transformer_result_textview_1_2 = 0x7f060046;
        public static final int transformer_result_textview_1_3 = 0x7f060047;
        public static final int transformer_result_textview_1_4 = 0x7f060048;
        public static final int transformer_result_textview_1_5 = 0x7f060049;
        public static final int transformer_result_textview_1_6 = 0x7f06004a;
        public static final int transformer_result_textview_2_1 = 0x7f06004b;
        public static final int transformer_result_textview_2_2 = 0x7f06004c;
        public static final int transformer_result_textview_2_3 = 0x7f06004d;
        public static final int transformer_result_textview_2_4 = 0x7f06004e;
        public static final int transformer_result_textview_2_5 = 0x7f06004f;
        public static final int transformer_result_textview_2_6 = 0x7f060050;
        public static final int transformer_result_textview_3_1 = 0x7f060051;
        public static final int transformer_result_textview_3_2 = 0x7f060052;
        public static final int transformer_result_textview_3_3 = 0x7f060053;
        public static final int transformer_result_textview_3_4 = 0x7f060054;
        public static final int transformer_result_textview_3_5 = 0x7f060055;
        public static final int transformer_result_textview_3_6 = 0x7f060056;
        public static final int transformer_result_textview_4_1 = 0x7f060057;
        public static final int transformer_result_textview_4_2 = 0x7f060058;
        public static final int transformer_result_textview_4_3 = 0x7f060059;
        public static final int transformer_result_textview_4_4 = 0x7f06005a;
        public static final int transformer_result_textview_4_5 = 0x7f06005b;
        public static final int transformer_result_textview_4_6 = 0x7f06005c;
        public static final int transformer_result_textview_5_1 = 0x7f06005d;
        public static final int transformer_result_textview_5_2 = 0x7f06005e;
        public static final int transformer_result_textview_5_3 = 0x7f06005f;
        public static final int transformer_result_textview_5_4 = 0x7f060060;
        public static final int transformer_result_textview_5_5 = 0x7f060061;
        public static final int transformer_result_textview_5_6 = 0x7f060062;
        public static final int transformer_result_textview_6_1 = 0x7f060063;
        public static final int transformer_result_textview_6_2 = 0x7f060064;
        public static final int transformer_result_textview_6_3 = 0x7f060065;
        public static final int transformer_result_textview_6_4 = 0x7f060066;
        public static final int transformer_result_textview_6_5 = 0x7f060067;
        public static final int transformer_result_textview_6_6 = 0x7f060068;
        public static final int transformer_result_textview_side1_1 = 0x7f060069;
        public static final int transformer_result_textview_side1_2 = 0x7f06006a;
        public static final int transformer_result_textview_side2_1 = 0x7f06006b;
        public static final int transformer_result_textview_side2_2 = 0x7f06006c;
        public static final int transformer_row1 = 0x7f06006d;
        public static final int transformer_row10 = 0x7f06006e;
        public static final int transformer_row11 = 0x7f06006f;
        public static final int transformer_row2 = 0x7f060070;
        public static final int transformer_row3 = 0x7f060071;
        public static final int transformer_row4 = 0x7f060072;
        public static final int transformer_row5 = 0x7f060073;
        public static final int transformer_row6 = 0x7f060074;
        public static final int transformer_row7 = 0x7f060075;
        public static final int transformer_row8 = 0x7f060076;
        public static final int transformer_row9 = 0x7f060077;
        public static final int transformer_textView01 = 0x7f060078;
        public static final int transformer_textView02 = 0x7f060079;
        public static final int transformer_textView03 = 0x7f06007a;
        public static final int transformer_textView04 = 0x7f06007b;
        public static final int transformer_textView05 = 0x7f06007c;
        public static final int transformer_textView06 = 0x7f06007d;
        public static final int transformer_textView07 = 0x7f06007e;
        public static final int transformer_textView08 = 0x7f06007f;
        public static final int transformer_textView09 = 0x7f060080;
        public static final int transformer_textView10 = 0x7f060081;
        public static final int transformer_textView11 = 0x7f060082;

        private id() {}
    }

    public static final class layout {
        public static final int activity_contact_us = 0x7f070000;
        public static final int activity_convertor_listview = 0x7f070001;
        public static final int activity_convertor_listview_item = 0x7f070002;
        public static final int activity_mainmenu = 0x7f070003;
        public static final int activity_mainmenu_gridview_item = 0x7f070004;
        public static final int activity_reactors_first_input = 0x7f070005;
        public static final int activity_reactors_first_item = 0x7f070006;
        public static final int activity_reactors_result = 0x7f070007;
        public static final int activity_reactors_second_input = 0x7f070008;
        public static final int activity_shipdate_convertor = 0x7f070009;
        public static final int activity_transformer_convertor_input = 0x7f07000a;
        public static final int activity_transformer_convertor_result = 0x7f07000b;
        public static final int ad_view = 0x7f07000c;
        public static final int convertor_spinner_textview = 0x7f07000d;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f080000;
        public static final int ic_launcher_foreground = 0x7f080001;
        public static final int ic_launcher_round = 0x7f080002;

        private mipmap() {}
    }

    public static final class string {
        public static final int Conversion_nav_bar_title = 0x7f090000;
        public static final int ad_image_description = 0x7f090001;
        public static final int ad_right_top_string = 0x7f090002;
        public static final int app_name = 0x7f090003;
        public static final int calculate_button_text = 0x7f090004;
        public static final int contact_tv_text = 0x7f090005;
        public static final int contact_us_address_1 = 0x7f090006;
        public static final int contact_us_address_2 = 0x7f090007;
        public static final int contact_us_desc_1 = 0x7f090008;
        public static final int contact_us_desc_2 = 0x7f090009;
        public static final int contact_us_email = 0x7f09000a;
        public static final int contact_us_location_title = 0x7f09000b;
        public static final int contact_us_phone_number_1 = 0x7f09000c;
        public static final int contact_us_phone_number_2 = 0x7f09000d;
        public static final int contact_us_url = 0x7f09000e;
        public static final int convertor_original_value_edittext_hint = 0x7f09000f;
        public static final int done_button_text = 0x7f090010;
        public static final int hello = 0x7f090011;
        public static final int input_optional_text = 0x7f090012;
        public static final int next_button_text = 0x7f090013;
        public static final int reactors_annual_demand_savings_text = 0x7f090014;
        public static final int reactors_average_kvar_text = 0x7f090015;
        public static final int reactors_cable_cap_text = 0x7f090016;
        public static final int reactors_demand_text = 0x7f090017;
        public static final int reactors_disclaimer = 0x7f090018;
        public static final int reactors_ich_amps_text = 0x7f090019;
        public static final int reactors_payback_text = 0x7f09001a;
        public static final int reactors_reactor_cost_text = 0x7f09001b;
        public static final int reactors_segment_hint = 0x7f09001c;
        public static final int reactors_segment_title_1 = 0x7f09001d;
        public static final int reactors_segment_title_2 = 0x7f09001e;
        public static final int reactors_segment_title_3 = 0x7f09001f;
        public static final int reactors_terms = 0x7f090020;
        public static final int reactors_title = 0x7f090021;
        public static final int reactors_total_kvar_explain_text = 0x7f090022;
        public static final int reactors_total_kvar_text = 0x7f090023;
        public static final int reactors_total_length_text = 0x7f090024;
        public static final int reactors_vll_text = 0x7f090025;
        public static final int shipdate_nav_bar_title = 0x7f090026;
        public static final int shipdate_row_1 = 0x7f090027;
        public static final int shipdate_row_2 = 0x7f090028;
        public static final int shipdate_row_3 = 0x7f090029;
        public static final int transformer_V_selection_1 = 0x7f09002a;
        public static final int transformer_V_selection_2 = 0x7f09002b;
        public static final int transformer_input_row_1 = 0x7f09002c;
        public static final int transformer_input_row_10 = 0x7f09002d;
        public static final int transformer_input_row_11 = 0x7f09002e;
        public static final int transformer_input_row_2 = 0x7f09002f;
        public static final int transformer_input_row_3 = 0x7f090030;
        public static final int transformer_input_row_4 = 0x7f090031;
        public static final int transformer_input_row_5 = 0x7f090032;
        public static final int transformer_input_row_6 = 0x7f090033;
        public static final int transformer_input_row_7 = 0x7f090034;
        public static final int transformer_input_row_8 = 0x7f090035;
        public static final int transformer_input_row_9 = 0x7f090036;
        public static final int transformer_nav_bar_title = 0x7f090037;
        public static final int transformer_nav_bar_title_results = 0x7f090038;
        public static final int transformer_phase_selection_1 = 0x7f090039;
        public static final int transformer_phase_selection_2 = 0x7f09003a;
        public static final int transformer_result_title = 0x7f09003b;

        private string() {}
    }

    public static final class style {
        public static final int ConvertorCellTextView = 0x7f0a0000;
        public static final int NavBarTextView = 0x7f0a0001;
        public static final int TransformerListViewItemEditText = 0x7f0a0002;
        public static final int TransformerListViewItemTextView = 0x7f0a0003;
        public static final int TransformerTableCellTextView = 0x7f0a0004;
        public static final int TransformerTableSideTextView = 0x7f0a0005;
        public static final int TransformerTableTopTextView = 0x7f0a0006;

        private style() {}
    }
}

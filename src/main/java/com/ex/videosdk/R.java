package com.ex.videosdk;

public final class R {
    private R() {}
    public static final class attr {
        public static int layout_srlBackgroundColor = 2130969539;
        public static int layout_srlSpinnerStyle = 2130969540;
        public static int lh_indicator_mode = 2130969543;
        public static int lh_indicator_radius = 2130969544;
        public static int lh_indicator_scrollWithViewPager2 = 2130969545;
        public static int lh_indicator_selectColor = 2130969546;
        public static int lh_indicator_space = 2130969547;
        public static int lh_indicator_strokeWidth = 2130969548;
        public static int lh_indicator_unselectColor = 2130969549;
        public static int line_indicator_scrollWithViewPager2 = 2130969556;
        public static int line_indicator_selectColor = 2130969557;
        public static int line_indicator_space = 2130969558;
        public static int line_indicator_unselectColor = 2130969559;
        public static int mv_backgroundColor = 2130969713;
        public static int mv_cornerRadius = 2130969714;
        public static int mv_isRadiusHalfHeight = 2130969715;
        public static int mv_isWidthHeightEqual = 2130969716;
        public static int mv_strokeColor = 2130969717;
        public static int mv_strokeWidth = 2130969718;
        public static int srlAccentColor = 2130969927;
        public static int srlClassicsSpinnerStyle = 2130969928;
        public static int srlDisableContentWhenLoading = 2130969929;
        public static int srlDisableContentWhenRefresh = 2130969930;
        public static int srlDragRate = 2130969931;
        public static int srlDrawableArrow = 2130969932;
        public static int srlDrawableArrowSize = 2130969933;
        public static int srlDrawableMarginRight = 2130969934;
        public static int srlDrawableProgress = 2130969935;
        public static int srlDrawableProgressSize = 2130969936;
        public static int srlDrawableSize = 2130969937;
        public static int srlEnableAutoLoadMore = 2130969938;
        public static int srlEnableClipFooterWhenFixedBehind = 2130969939;
        public static int srlEnableClipHeaderWhenFixedBehind = 2130969940;
        public static int srlEnableFooterFollowWhenLoadFinished = 2130969941;
        public static int srlEnableFooterFollowWhenNoMoreData = 2130969942;
        public static int srlEnableFooterTranslationContent = 2130969943;
        public static int srlEnableHeaderTranslationContent = 2130969944;
        public static int srlEnableHorizontalDrag = 2130969945;
        public static int srlEnableLastTime = 2130969946;
        public static int srlEnableLoadMore = 2130969947;
        public static int srlEnableLoadMoreWhenContentNotFull = 2130969948;
        public static int srlEnableNestedScrolling = 2130969949;
        public static int srlEnableOverScrollBounce = 2130969950;
        public static int srlEnableOverScrollDrag = 2130969951;
        public static int srlEnablePreviewInEditMode = 2130969952;
        public static int srlEnablePureScrollMode = 2130969953;
        public static int srlEnableRefresh = 2130969954;
        public static int srlEnableScrollContentWhenLoaded = 2130969955;
        public static int srlEnableScrollContentWhenRefreshed = 2130969956;
        public static int srlFinishDuration = 2130969957;
        public static int srlFixedFooterViewId = 2130969958;
        public static int srlFixedHeaderViewId = 2130969959;
        public static int srlFooterHeight = 2130969960;
        public static int srlFooterInsetStart = 2130969961;
        public static int srlFooterMaxDragRate = 2130969962;
        public static int srlFooterTranslationViewId = 2130969963;
        public static int srlFooterTriggerRate = 2130969964;
        public static int srlHeaderHeight = 2130969965;
        public static int srlHeaderInsetStart = 2130969966;
        public static int srlHeaderMaxDragRate = 2130969967;
        public static int srlHeaderTranslationViewId = 2130969968;
        public static int srlHeaderTriggerRate = 2130969969;
        public static int srlPrimaryColor = 2130969970;
        public static int srlReboundDuration = 2130969971;
        public static int srlStyle = 2130969972;
        public static int srlTextFailed = 2130969973;
        public static int srlTextFinish = 2130969974;
        public static int srlTextLoading = 2130969975;
        public static int srlTextNothing = 2130969976;
        public static int srlTextPulling = 2130969977;
        public static int srlTextRefreshing = 2130969978;
        public static int srlTextRelease = 2130969979;
        public static int srlTextSecondary = 2130969980;
        public static int srlTextSizeTime = 2130969981;
        public static int srlTextSizeTitle = 2130969982;
        public static int srlTextTimeMarginTop = 2130969983;
        public static int srlTextUpdate = 2130969984;
        public static int tl_bar_color = 2130970173;
        public static int tl_bar_stroke_color = 2130970174;
        public static int tl_bar_stroke_width = 2130970175;
        public static int tl_divider_color = 2130970176;
        public static int tl_divider_padding = 2130970177;
        public static int tl_divider_width = 2130970178;
        public static int tl_iconGravity = 2130970179;
        public static int tl_iconHeight = 2130970180;
        public static int tl_iconMargin = 2130970181;
        public static int tl_iconVisible = 2130970182;
        public static int tl_iconWidth = 2130970183;
        public static int tl_indicator_anim_duration = 2130970184;
        public static int tl_indicator_anim_enable = 2130970185;
        public static int tl_indicator_bounce_enable = 2130970186;
        public static int tl_indicator_color = 2130970187;
        public static int tl_indicator_corner_radius = 2130970188;
        public static int tl_indicator_gravity = 2130970189;
        public static int tl_indicator_height = 2130970190;
        public static int tl_indicator_margin_bottom = 2130970191;
        public static int tl_indicator_margin_left = 2130970192;
        public static int tl_indicator_margin_right = 2130970193;
        public static int tl_indicator_margin_top = 2130970194;
        public static int tl_indicator_style = 2130970195;
        public static int tl_indicator_width = 2130970196;
        public static int tl_indicator_width_equal_title = 2130970197;
        public static int tl_tab_padding = 2130970198;
        public static int tl_tab_space_equal = 2130970199;
        public static int tl_tab_width = 2130970200;
        public static int tl_textAllCaps = 2130970201;
        public static int tl_textBold = 2130970202;
        public static int tl_textSelectColor = 2130970203;
        public static int tl_textUnselectColor = 2130970204;
        public static int tl_textsize = 2130970205;
        public static int tl_underline_color = 2130970206;
        public static int tl_underline_gravity = 2130970207;
        public static int tl_underline_height = 2130970208;
        private attr() {}
    }
    public static final class color {
        public static int add_address_content_box_color = 2131099676;
        public static int base_content_bg_color = 2131099701;
        public static int black = 2131099702;
        public static int black2E3236_alpha_60 = 2131099703;
        public static int black_181818_alpha_10 = 2131099704;
        public static int black_181818_alpha_50 = 2131099705;
        public static int black_181818_alpha_60 = 2131099706;
        public static int black_181818_alpha_80 = 2131099707;
        public static int black_181818_alpha_90 = 2131099708;
        public static int black_1a1e1f_alpha_70 = 2131099709;
        public static int black_2E3236_alpha_50 = 2131099710;
        public static int black_2E3236_alpha_60 = 2131099711;
        public static int black_2E3236_alpha_70 = 2131099712;
        public static int black_8b5eff_alpha_30 = 2131099713;
        public static int black_8b5eff_alpha_70 = 2131099714;
        public static int black_9166ff_alpha_70 = 2131099715;
        public static int black_alpha_20 = 2131099716;
        public static int black_alpha_40 = 2131099717;
        public static int black_alpha_50 = 2131099718;
        public static int black_alpha_60 = 2131099719;
        public static int black_alpha_80 = 2131099720;
        public static int color_0e0e0e = 2131099742;
        public static int color_14135c = 2131099743;
        public static int color_150505_alpha_90 = 2131099744;
        public static int color_181818 = 2131099745;
        public static int color_1a1e1f = 2131099746;
        public static int color_1d202f = 2131099747;
        public static int color_1f0f55 = 2131099748;
        public static int color_270a0a_alpha_40 = 2131099749;
        public static int color_271d65 = 2131099750;
        public static int color_271d65_alpha_50 = 2131099751;
        public static int color_2e3236 = 2131099752;
        public static int color_2e3349 = 2131099753;
        public static int color_2e3349_alpha_50 = 2131099754;
        public static int color_333 = 2131099755;
        public static int color_3C2F8C = 2131099756;
        public static int color_413994 = 2131099757;
        public static int color_420000_alpha_90 = 2131099758;
        public static int color_440000_alpha_46 = 2131099759;
        public static int color_4d4296 = 2131099760;
        public static int color_4d4296_alpha_50 = 2131099761;
        public static int color_5F5F5F = 2131099762;
        public static int color_5c6064 = 2131099763;
        public static int color_656567 = 2131099764;
        public static int color_666 = 2131099765;
        public static int color_7a729a = 2131099766;
        public static int color_80f0f0f0 = 2131099767;
        public static int color_8b5eff = 2131099768;
        public static int color_999 = 2131099769;
        public static int color_9b9b9b = 2131099770;
        public static int color_BDAC80 = 2131099771;
        public static int color_C9B17D = 2131099772;
        public static int color_F7F8FA = 2131099773;
        public static int color_FBF8F3 = 2131099774;
        public static int color_FC694A = 2131099775;
        public static int color_FCF2F3 = 2131099776;
        public static int color_FF5731 = 2131099777;
        public static int color_a46cfe = 2131099778;
        public static int color_ababac = 2131099779;
        public static int color_b4bacc = 2131099780;
        public static int color_c4ff09 = 2131099781;
        public static int color_ced1da = 2131099782;
        public static int color_e3 = 2131099783;
        public static int color_e892ff = 2131099784;
        public static int color_e892ff_alpha_10 = 2131099785;
        public static int color_edeef2 = 2131099786;
        public static int color_empty_or_error_text_color = 2131099787;
        public static int color_f35caf = 2131099788;
        public static int color_f53463 = 2131099789;
        public static int color_f9faff = 2131099790;
        public static int color_ffd84f = 2131099791;
        public static int color_ffd84f_mining = 2131099792;
        public static int color_press_state = 2131099793;
        public static int color_update_progress = 2131099794;
        public static int default_indicator_selcolor = 2131099800;
        public static int default_indicator_unselcolor = 2131099801;
        public static int default_indicator_unselcolor_line = 2131099802;
        public static int ex_xpopup_content_color = 2131099920;
        public static int ex_xpopup_dark_color = 2131099921;
        public static int ex_xpopup_light_color = 2131099922;
        public static int ex_xpopup_list_dark_divider = 2131099923;
        public static int ex_xpopup_list_divider = 2131099924;
        public static int ex_xpopup_title_color = 2131099925;
        public static int ex_xpopup_white_color = 2131099926;
        public static int login_text_color_alpha60 = 2131099977;
        public static int main_alpha_button_text_color = 2131100393;
        public static int main_bg_color = 2131100394;
        public static int main_color = 2131100395;
        public static int main_common_button_end_color = 2131100396;
        public static int main_common_button_start_color = 2131100397;
        public static int main_common_button_text_color = 2131100398;
        public static int main_common_mine_content_box_end_color = 2131100399;
        public static int main_common_mine_content_box_start_color = 2131100400;
        public static int main_common_mine_content_box_stoke_color = 2131100401;
        public static int main_common_title_bar_right_text_color = 2131100402;
        public static int main_content_bg_color = 2131100403;
        public static int main_content_color = 2131100404;
        public static int main_dialog_border_color = 2131100405;
        public static int main_edit_text_hint_color = 2131100406;
        public static int main_fqa_list_divider_color = 2131100407;
        public static int main_header_login_color = 2131100408;
        public static int main_home_video_room_num_color = 2131100409;
        public static int main_home_video_title_color = 2131100410;
        public static int main_personal_driver_line_color = 2131100411;
        public static int main_personal_my_nft_et_stroke_color = 2131100412;
        public static int main_personal_top_end_color = 2131100413;
        public static int main_personal_top_start_color = 2131100414;
        public static int main_text_color = 2131100415;
        public static int main_text_color_alpha60 = 2131100416;
        public static int main_text_color_gray = 2131100417;
        public static int main_text_home_tab_unselect = 2131100418;
        public static int main_title_bar_bg_color = 2131100419;
        public static int main_title_bar_bg_color_new = 2131100420;
        public static int mall_et_stroke_color = 2131100421;
        public static int meet_comment_edt_view_bg = 2131100641;
        public static int meet_follow_false_text_color = 2131100642;
        public static int meet_follow_true_text_color = 2131100643;
        public static int meet_public_performance_tab_bg = 2131100644;
        public static int meet_public_performance_tab_ind_bg = 2131100645;
        public static int mine_center_username_text_color = 2131100646;
        public static int mine_center_wallet_address_text_color = 2131100647;
        public static int mine_feedback_item_background_color = 2131100648;
        public static int mine_invite_text_gray = 2131100649;
        public static int mine_my_nft_stroke_color = 2131100650;
        public static int mine_my_nft_trading_price_color = 2131100651;
        public static int mine_notification_switch_bg_color = 2131100652;
        public static int mine_switch_track_color = 2131100653;
        public static int mine_theme_switch_bg_color = 2131100654;
        public static int mine_transaction_record_line = 2131100655;
        public static int mine_transaction_record_tab_color = 2131100656;
        public static int mine_wheel_divider_color = 2131100657;
        public static int product_button_text_color = 2131100729;
        public static int product_des_color = 2131100730;
        public static int purple_200 = 2131100774;
        public static int purple_500 = 2131100775;
        public static int purple_700 = 2131100776;
        public static int qchat_server_fragment_bg = 2131100777;
        public static int qchat_server_fragment_left_bg = 2131100778;
        public static int red = 2131100779;
        public static int refresh_loading_color = 2131100780;
        public static int teal_200 = 2131100795;
        public static int teal_700 = 2131100796;
        public static int transparent = 2131100800;
        public static int watch_rank_bottom_color = 2131100912;
        public static int white = 2131100913;
        public static int white_alpha_10 = 2131100914;
        public static int white_alpha_20 = 2131100915;
        public static int white_alpha_40 = 2131100916;
        public static int white_alpha_5 = 2131100917;
        public static int white_alpha_50 = 2131100918;
        public static int white_alpha_60 = 2131100919;
        public static int white_alpha_80 = 2131100920;
        public static int white_alpha_90 = 2131100921;
        private color() {}
    }
    public static final class dimen {
        public static int base_margin = 2131165268;
        public static int default_bottom_margin = 2131165281;
        public static int default_bottom_margin_line = 2131165282;
        public static int default_line_indicator_height = 2131165283;
        public static int default_radius = 2131165284;
        public static int default_space = 2131165285;
        public static int default_space_line = 2131165286;
        public static int default_stroke_width = 2131165287;
        public static int dp_0 = 2131165477;
        public static int dp_0_1 = 2131165478;
        public static int dp_0_5 = 2131165479;
        public static int dp_1 = 2131165480;
        public static int dp_10 = 2131165481;
        public static int dp_100 = 2131165482;
        public static int dp_101 = 2131165483;
        public static int dp_102 = 2131165484;
        public static int dp_103 = 2131165485;
        public static int dp_104 = 2131165486;
        public static int dp_104_5 = 2131165487;
        public static int dp_105 = 2131165488;
        public static int dp_106 = 2131165489;
        public static int dp_107 = 2131165490;
        public static int dp_108 = 2131165491;
        public static int dp_109 = 2131165492;
        public static int dp_11 = 2131165493;
        public static int dp_110 = 2131165494;
        public static int dp_111 = 2131165495;
        public static int dp_112 = 2131165496;
        public static int dp_113 = 2131165497;
        public static int dp_114 = 2131165498;
        public static int dp_115 = 2131165499;
        public static int dp_116 = 2131165500;
        public static int dp_117 = 2131165501;
        public static int dp_118 = 2131165502;
        public static int dp_119 = 2131165503;
        public static int dp_12 = 2131165504;
        public static int dp_120 = 2131165505;
        public static int dp_121 = 2131165506;
        public static int dp_122 = 2131165507;
        public static int dp_123 = 2131165508;
        public static int dp_124 = 2131165509;
        public static int dp_125 = 2131165510;
        public static int dp_126 = 2131165511;
        public static int dp_127 = 2131165512;
        public static int dp_128 = 2131165513;
        public static int dp_129 = 2131165514;
        public static int dp_13 = 2131165515;
        public static int dp_130 = 2131165516;
        public static int dp_131 = 2131165517;
        public static int dp_132 = 2131165518;
        public static int dp_133 = 2131165519;
        public static int dp_134 = 2131165520;
        public static int dp_134_5 = 2131165521;
        public static int dp_135 = 2131165522;
        public static int dp_136 = 2131165523;
        public static int dp_137 = 2131165524;
        public static int dp_138 = 2131165525;
        public static int dp_139 = 2131165526;
        public static int dp_14 = 2131165527;
        public static int dp_140 = 2131165528;
        public static int dp_141 = 2131165529;
        public static int dp_142 = 2131165530;
        public static int dp_143 = 2131165531;
        public static int dp_144 = 2131165532;
        public static int dp_145 = 2131165533;
        public static int dp_146 = 2131165534;
        public static int dp_147 = 2131165535;
        public static int dp_148 = 2131165536;
        public static int dp_149 = 2131165537;
        public static int dp_15 = 2131165538;
        public static int dp_150 = 2131165539;
        public static int dp_151 = 2131165540;
        public static int dp_152 = 2131165541;
        public static int dp_153 = 2131165542;
        public static int dp_154 = 2131165543;
        public static int dp_155 = 2131165544;
        public static int dp_156 = 2131165545;
        public static int dp_157 = 2131165546;
        public static int dp_158 = 2131165547;
        public static int dp_159 = 2131165548;
        public static int dp_16 = 2131165549;
        public static int dp_160 = 2131165550;
        public static int dp_161 = 2131165551;
        public static int dp_162 = 2131165552;
        public static int dp_163 = 2131165553;
        public static int dp_164 = 2131165554;
        public static int dp_165 = 2131165555;
        public static int dp_166 = 2131165556;
        public static int dp_167 = 2131165557;
        public static int dp_168 = 2131165558;
        public static int dp_169 = 2131165559;
        public static int dp_17 = 2131165560;
        public static int dp_170 = 2131165561;
        public static int dp_171 = 2131165562;
        public static int dp_172 = 2131165563;
        public static int dp_173 = 2131165564;
        public static int dp_174 = 2131165565;
        public static int dp_175 = 2131165566;
        public static int dp_176 = 2131165567;
        public static int dp_177 = 2131165568;
        public static int dp_178 = 2131165569;
        public static int dp_179 = 2131165570;
        public static int dp_18 = 2131165571;
        public static int dp_180 = 2131165572;
        public static int dp_181 = 2131165573;
        public static int dp_182 = 2131165574;
        public static int dp_183 = 2131165575;
        public static int dp_184 = 2131165576;
        public static int dp_185 = 2131165577;
        public static int dp_186 = 2131165578;
        public static int dp_187 = 2131165579;
        public static int dp_188 = 2131165580;
        public static int dp_189 = 2131165581;
        public static int dp_19 = 2131165582;
        public static int dp_190 = 2131165583;
        public static int dp_191 = 2131165584;
        public static int dp_192 = 2131165585;
        public static int dp_193 = 2131165586;
        public static int dp_194 = 2131165587;
        public static int dp_195 = 2131165588;
        public static int dp_196 = 2131165589;
        public static int dp_197 = 2131165590;
        public static int dp_198 = 2131165591;
        public static int dp_199 = 2131165592;
        public static int dp_1_5 = 2131165593;
        public static int dp_2 = 2131165594;
        public static int dp_20 = 2131165595;
        public static int dp_200 = 2131165596;
        public static int dp_201 = 2131165597;
        public static int dp_202 = 2131165598;
        public static int dp_203 = 2131165599;
        public static int dp_204 = 2131165600;
        public static int dp_205 = 2131165601;
        public static int dp_206 = 2131165602;
        public static int dp_207 = 2131165603;
        public static int dp_208 = 2131165604;
        public static int dp_209 = 2131165605;
        public static int dp_21 = 2131165606;
        public static int dp_210 = 2131165607;
        public static int dp_211 = 2131165608;
        public static int dp_212 = 2131165609;
        public static int dp_213 = 2131165610;
        public static int dp_214 = 2131165611;
        public static int dp_215 = 2131165612;
        public static int dp_216 = 2131165613;
        public static int dp_217 = 2131165614;
        public static int dp_218 = 2131165615;
        public static int dp_219 = 2131165616;
        public static int dp_22 = 2131165617;
        public static int dp_220 = 2131165618;
        public static int dp_221 = 2131165619;
        public static int dp_222 = 2131165620;
        public static int dp_223 = 2131165621;
        public static int dp_224 = 2131165622;
        public static int dp_225 = 2131165623;
        public static int dp_226 = 2131165624;
        public static int dp_227 = 2131165625;
        public static int dp_228 = 2131165626;
        public static int dp_229 = 2131165627;
        public static int dp_23 = 2131165628;
        public static int dp_230 = 2131165629;
        public static int dp_231 = 2131165630;
        public static int dp_232 = 2131165631;
        public static int dp_233 = 2131165632;
        public static int dp_234 = 2131165633;
        public static int dp_235 = 2131165634;
        public static int dp_236 = 2131165635;
        public static int dp_237 = 2131165636;
        public static int dp_238 = 2131165637;
        public static int dp_239 = 2131165638;
        public static int dp_24 = 2131165639;
        public static int dp_240 = 2131165640;
        public static int dp_241 = 2131165641;
        public static int dp_242 = 2131165642;
        public static int dp_243 = 2131165643;
        public static int dp_244 = 2131165644;
        public static int dp_245 = 2131165645;
        public static int dp_246 = 2131165646;
        public static int dp_247 = 2131165647;
        public static int dp_248 = 2131165648;
        public static int dp_249 = 2131165649;
        public static int dp_25 = 2131165650;
        public static int dp_250 = 2131165651;
        public static int dp_251 = 2131165652;
        public static int dp_252 = 2131165653;
        public static int dp_253 = 2131165654;
        public static int dp_254 = 2131165655;
        public static int dp_255 = 2131165656;
        public static int dp_256 = 2131165657;
        public static int dp_257 = 2131165658;
        public static int dp_258 = 2131165659;
        public static int dp_259 = 2131165660;
        public static int dp_26 = 2131165661;
        public static int dp_260 = 2131165662;
        public static int dp_261 = 2131165663;
        public static int dp_262 = 2131165664;
        public static int dp_263 = 2131165665;
        public static int dp_264 = 2131165666;
        public static int dp_265 = 2131165667;
        public static int dp_266 = 2131165668;
        public static int dp_267 = 2131165669;
        public static int dp_268 = 2131165670;
        public static int dp_269 = 2131165671;
        public static int dp_27 = 2131165672;
        public static int dp_270 = 2131165673;
        public static int dp_271 = 2131165674;
        public static int dp_272 = 2131165675;
        public static int dp_273 = 2131165676;
        public static int dp_274 = 2131165677;
        public static int dp_275 = 2131165678;
        public static int dp_276 = 2131165679;
        public static int dp_277 = 2131165680;
        public static int dp_278 = 2131165681;
        public static int dp_279 = 2131165682;
        public static int dp_28 = 2131165683;
        public static int dp_280 = 2131165684;
        public static int dp_281 = 2131165685;
        public static int dp_282 = 2131165686;
        public static int dp_283 = 2131165687;
        public static int dp_284 = 2131165688;
        public static int dp_285 = 2131165689;
        public static int dp_286 = 2131165690;
        public static int dp_287 = 2131165691;
        public static int dp_288 = 2131165692;
        public static int dp_289 = 2131165693;
        public static int dp_29 = 2131165694;
        public static int dp_290 = 2131165695;
        public static int dp_291 = 2131165696;
        public static int dp_292 = 2131165697;
        public static int dp_293 = 2131165698;
        public static int dp_294 = 2131165699;
        public static int dp_295 = 2131165700;
        public static int dp_296 = 2131165701;
        public static int dp_297 = 2131165702;
        public static int dp_298 = 2131165703;
        public static int dp_299 = 2131165704;
        public static int dp_2_5 = 2131165705;
        public static int dp_3 = 2131165706;
        public static int dp_30 = 2131165707;
        public static int dp_300 = 2131165708;
        public static int dp_301 = 2131165709;
        public static int dp_302 = 2131165710;
        public static int dp_303 = 2131165711;
        public static int dp_304 = 2131165712;
        public static int dp_305 = 2131165713;
        public static int dp_306 = 2131165714;
        public static int dp_307 = 2131165715;
        public static int dp_308 = 2131165716;
        public static int dp_309 = 2131165717;
        public static int dp_31 = 2131165718;
        public static int dp_310 = 2131165719;
        public static int dp_311 = 2131165720;
        public static int dp_312 = 2131165721;
        public static int dp_313 = 2131165722;
        public static int dp_314 = 2131165723;
        public static int dp_315 = 2131165724;
        public static int dp_316 = 2131165725;
        public static int dp_317 = 2131165726;
        public static int dp_318 = 2131165727;
        public static int dp_319 = 2131165728;
        public static int dp_32 = 2131165729;
        public static int dp_320 = 2131165730;
        public static int dp_321 = 2131165731;
        public static int dp_322 = 2131165732;
        public static int dp_323 = 2131165733;
        public static int dp_324 = 2131165734;
        public static int dp_325 = 2131165735;
        public static int dp_326 = 2131165736;
        public static int dp_327 = 2131165737;
        public static int dp_328 = 2131165738;
        public static int dp_329 = 2131165739;
        public static int dp_33 = 2131165740;
        public static int dp_330 = 2131165741;
        public static int dp_331 = 2131165742;
        public static int dp_332 = 2131165743;
        public static int dp_333 = 2131165744;
        public static int dp_334 = 2131165745;
        public static int dp_335 = 2131165746;
        public static int dp_336 = 2131165747;
        public static int dp_337 = 2131165748;
        public static int dp_338 = 2131165749;
        public static int dp_339 = 2131165750;
        public static int dp_34 = 2131165751;
        public static int dp_340 = 2131165752;
        public static int dp_341 = 2131165753;
        public static int dp_342 = 2131165754;
        public static int dp_343 = 2131165755;
        public static int dp_344 = 2131165756;
        public static int dp_345 = 2131165757;
        public static int dp_346 = 2131165758;
        public static int dp_347 = 2131165759;
        public static int dp_348 = 2131165760;
        public static int dp_349 = 2131165761;
        public static int dp_35 = 2131165762;
        public static int dp_350 = 2131165763;
        public static int dp_351 = 2131165764;
        public static int dp_352 = 2131165765;
        public static int dp_353 = 2131165766;
        public static int dp_354 = 2131165767;
        public static int dp_355 = 2131165768;
        public static int dp_356 = 2131165769;
        public static int dp_357 = 2131165770;
        public static int dp_358 = 2131165771;
        public static int dp_359 = 2131165772;
        public static int dp_36 = 2131165773;
        public static int dp_360 = 2131165774;
        public static int dp_365 = 2131165775;
        public static int dp_37 = 2131165776;
        public static int dp_370 = 2131165777;
        public static int dp_38 = 2131165778;
        public static int dp_39 = 2131165779;
        public static int dp_3_5 = 2131165780;
        public static int dp_3_8 = 2131165781;
        public static int dp_4 = 2131165782;
        public static int dp_40 = 2131165783;
        public static int dp_400 = 2131165784;
        public static int dp_405 = 2131165785;
        public static int dp_41 = 2131165786;
        public static int dp_410 = 2131165787;
        public static int dp_42 = 2131165788;
        public static int dp_422 = 2131165789;
        public static int dp_427 = 2131165790;
        public static int dp_43 = 2131165791;
        public static int dp_44 = 2131165792;
        public static int dp_45 = 2131165793;
        public static int dp_46 = 2131165794;
        public static int dp_47 = 2131165795;
        public static int dp_472 = 2131165796;
        public static int dp_48 = 2131165797;
        public static int dp_49 = 2131165798;
        public static int dp_4_5 = 2131165799;
        public static int dp_5 = 2131165800;
        public static int dp_50 = 2131165801;
        public static int dp_500 = 2131165802;
        public static int dp_51 = 2131165803;
        public static int dp_52 = 2131165804;
        public static int dp_53 = 2131165805;
        public static int dp_54 = 2131165806;
        public static int dp_55 = 2131165807;
        public static int dp_56 = 2131165808;
        public static int dp_57 = 2131165809;
        public static int dp_58 = 2131165810;
        public static int dp_59 = 2131165811;
        public static int dp_6 = 2131165812;
        public static int dp_60 = 2131165813;
        public static int dp_600 = 2131165814;
        public static int dp_61 = 2131165815;
        public static int dp_62 = 2131165816;
        public static int dp_63 = 2131165817;
        public static int dp_64 = 2131165818;
        public static int dp_640 = 2131165819;
        public static int dp_65 = 2131165820;
        public static int dp_66 = 2131165821;
        public static int dp_67 = 2131165822;
        public static int dp_68 = 2131165823;
        public static int dp_69 = 2131165824;
        public static int dp_7 = 2131165825;
        public static int dp_70 = 2131165826;
        public static int dp_71 = 2131165827;
        public static int dp_72 = 2131165828;
        public static int dp_720 = 2131165829;
        public static int dp_73 = 2131165830;
        public static int dp_74 = 2131165831;
        public static int dp_75 = 2131165832;
        public static int dp_76 = 2131165833;
        public static int dp_77 = 2131165834;
        public static int dp_78 = 2131165835;
        public static int dp_79 = 2131165836;
        public static int dp_7_5 = 2131165837;
        public static int dp_8 = 2131165838;
        public static int dp_80 = 2131165839;
        public static int dp_81 = 2131165840;
        public static int dp_82 = 2131165841;
        public static int dp_83 = 2131165842;
        public static int dp_84 = 2131165843;
        public static int dp_85 = 2131165844;
        public static int dp_86 = 2131165845;
        public static int dp_87 = 2131165846;
        public static int dp_88 = 2131165847;
        public static int dp_89 = 2131165848;
        public static int dp_9 = 2131165849;
        public static int dp_90 = 2131165850;
        public static int dp_91 = 2131165851;
        public static int dp_92 = 2131165852;
        public static int dp_93 = 2131165853;
        public static int dp_94 = 2131165854;
        public static int dp_95 = 2131165855;
        public static int dp_96 = 2131165856;
        public static int dp_97 = 2131165857;
        public static int dp_98 = 2131165858;
        public static int dp_99 = 2131165859;
        public static int sp_10 = 2131166788;
        public static int sp_11 = 2131166789;
        public static int sp_12 = 2131166790;
        public static int sp_13 = 2131166791;
        public static int sp_14 = 2131166792;
        public static int sp_15 = 2131166793;
        public static int sp_16 = 2131166794;
        public static int sp_17 = 2131166795;
        public static int sp_18 = 2131166796;
        public static int sp_19 = 2131166797;
        public static int sp_20 = 2131166798;
        public static int sp_21 = 2131166799;
        public static int sp_22 = 2131166800;
        public static int sp_23 = 2131166801;
        public static int sp_24 = 2131166802;
        public static int sp_25 = 2131166803;
        public static int sp_28 = 2131166804;
        public static int sp_30 = 2131166805;
        public static int sp_32 = 2131166806;
        public static int sp_34 = 2131166807;
        public static int sp_36 = 2131166808;
        public static int sp_38 = 2131166809;
        public static int sp_40 = 2131166810;
        public static int sp_42 = 2131166811;
        public static int sp_48 = 2131166812;
        public static int sp_6 = 2131166813;
        public static int sp_7 = 2131166814;
        public static int sp_8 = 2131166815;
        public static int sp_9 = 2131166816;
        private dimen() {}
    }
    public static final class drawable {
        public static int bg_adv_auto_btn_color_100dp = 2131230941;
        public static int bg_adv_tip_continue_color_100dp = 2131230942;
        public static int bg_adv_tip_see_adv_btn_color_100dp = 2131230943;
        public static int bg_change_color_100dp = 2131230947;
        public static int bg_change_color_10dp = 2131230948;
        public static int bg_change_color_5dp = 2131230949;
        public static int bg_change_top_bottom_181818_alpha50_100dp = 2131230950;
        public static int bg_change_top_bottom_181818_alpha50_10dp = 2131230951;
        public static int bg_change_top_bottom_181818_alpha80_100dp = 2131230952;
        public static int bg_change_top_bottom_ced1da_alpha0_10dp = 2131230953;
        public static int bg_corners_100dp_stroke_main = 2131230954;
        public static int bg_corners_10dp_f9faff = 2131230955;
        public static int bg_corners_10dp_textgary = 2131230956;
        public static int bg_corners_10dp_white = 2131230957;
        public static int bg_corners_12dp_textgary = 2131230958;
        public static int bg_corners_20dp_1d202f = 2131230959;
        public static int bg_corners_20dp_textgary = 2131230960;
        public static int bg_corners_alpha90_10dp_000 = 2131230961;
        public static int bg_corners_stroke_20dp = 2131230962;
        public static int bg_episode_lock_color_5dp = 2131230973;
        public static int bg_image_hodler = 2131230975;
        public static int bg_mask_100dp = 2131230979;
        public static int bg_payment_btn_color_50dp = 2131230980;
        public static int bg_payment_goods_color = 2131230981;
        public static int bg_payment_goods_disable_color = 2131230982;
        public static int bg_payment_goods_label = 2131230983;
        public static int bg_payment_goods_selected_color = 2131230984;
        public static int bg_payment_goods_tip_color_100dp = 2131230985;
        public static int bg_payment_title = 2131230986;
        public static int bg_search_history_color = 2131230992;
        public static int bg_search_input_color = 2131230993;
        public static int bg_search_top_color = 2131230994;
        public static int video_horizontal_progress_window = 2131232105;
        public static int video_seek_thumb = 2131232106;
        public static int video_seek_thumb_normal = 2131232107;
        public static int video_seek_thumb_pressed = 2131232108;
        public static int video_title_bg_5dp = 2131232109;
        private drawable() {}
    }
    public static final class id {
        public static int BLOCK = 2131361793;
        public static int BOTH = 2131361794;
        public static int BOTTOM = 2131361795;
        public static int BaseQuickAdapter_databinding_support = 2131361798;
        public static int BaseQuickAdapter_dragging_support = 2131361799;
        public static int BaseQuickAdapter_empty_view = 2131361800;
        public static int BaseQuickAdapter_key_multi = 2131361801;
        public static int BaseQuickAdapter_swiping_support = 2131361802;
        public static int BaseQuickAdapter_viewholder_support = 2131361803;
        public static int FixedBehind = 2131361808;
        public static int FixedFront = 2131361809;
        public static int LEFT = 2131361810;
        public static int MatchLayout = 2131361812;
        public static int NONE = 2131361813;
        public static int NORMAL = 2131361814;
        public static int RIGHT = 2131361817;
        public static int SELECT = 2131361818;
        public static int Scale = 2131361824;
        public static int TOP = 2131361825;
        public static int TRIANGLE = 2131361828;
        public static int Translate = 2131361829;
        public static int _ll_temp = 2131361833;
        public static int appBarTvDetail = 2131361909;
        public static int attachPopupContainer = 2131361919;
        public static int back = 2131361944;
        public static int baseRecOrderList = 2131361947;
        public static int baseRecTvDetail = 2131361948;
        public static int bottomPopupContainer = 2131361958;
        public static int bottomProgress = 2131361959;
        public static int btnAuto = 2131361967;
        public static int btnCancel = 2131361968;
        public static int btnConfirm = 2131361970;
        public static int btnLabel = 2131361973;
        public static int btnSelect = 2131361981;
        public static int btnToPayment = 2131361987;
        public static int btnVideoAdvOutFailContinueButton = 2131361988;
        public static int btnVideoAdvOutFailOutButton = 2131361989;
        public static int btnVideoAdvTipButton = 2131361990;
        public static int btnVideoContentViewAll = 2131361991;
        public static int bubbleContainer = 2131362012;
        public static int centerPopupContainer = 2131362032;
        public static int check_view = 2131362040;
        public static int clHistoryBox = 2131362047;
        public static int clSearchBox = 2131362051;
        public static int container = 2131362070;
        public static int drawerContentContainer = 2131362365;
        public static int drawerLayout = 2131362366;
        public static int error_text = 2131362393;
        public static int etSearchInput = 2131362401;
        public static int et_input = 2131362404;
        public static int fill = 2131362460;
        public static int fullPopupContainer = 2131362497;
        public static int head = 2131362558;
        public static int ivBack = 2131362606;
        public static int ivCallBackEmptyImg = 2131362607;
        public static int ivClose = 2131362609;
        public static int ivCover = 2131362611;
        public static int ivEpisodeLockIcon = 2131362615;
        public static int ivFragmentMask = 2131362616;
        public static int ivItemCasingImg = 2131362619;
        public static int ivItemItemTvImg = 2131362620;
        public static int ivItemTvDetailImg = 2131362621;
        public static int ivLoading = 2131362623;
        public static int ivMiningMenu = 2131362624;
        public static int ivPause = 2131362628;
        public static int ivPlayWindow = 2131362631;
        public static int ivSearch = 2131362635;
        public static int ivSearchCloseIcon = 2131362636;
        public static int ivSearchIcon = 2131362637;
        public static int ivVideoAdvOutFailTipClose = 2131362645;
        public static int ivVideoImage = 2131362646;
        public static int iv_image = 2131362656;
        public static int iv_tab_icon = 2131362673;
        public static int layoutAdv = 2131363340;
        public static int layoutContent = 2131363341;
        public static int layoutHome = 2131363342;
        public static int layoutPaymentBox = 2131363343;
        public static int layoutVideoAdvOutFailTip = 2131363344;
        public static int layoutVideoAdvTip = 2131363345;
        public static int layoutVideoBaseBottom = 2131363346;
        public static int layoutVideoBaseContent = 2131363347;
        public static int layoutVideoBaseTop = 2131363348;
        public static int layoutVideoDetail = 2131363349;
        public static int layoutVideoDetailAdv = 2131363350;
        public static int layoutVideoDetailAdvClose = 2131363351;
        public static int layoutVideoSearchBox = 2131363352;
        public static int layout_bottom = 2131363354;
        public static int layout_top = 2131363358;
        public static int llButtons = 2131363374;
        public static int llVideoAdvOutFailTip = 2131363394;
        public static int llVideoAdvTipBox = 2131363395;
        public static int llVideoAdvTipIvClose = 2131363396;
        public static int ll_empty = 2131363402;
        public static int ll_error = 2131363403;
        public static int ll_loading = 2131363404;
        public static int ll_tap = 2131363408;
        public static int loadProgress = 2131363409;
        public static int load_more_load_complete_view = 2131363410;
        public static int load_more_load_end_view = 2131363411;
        public static int load_more_load_fail_view = 2131363412;
        public static int load_more_loading_view = 2131363413;
        public static int loading_errorimg = 2131363415;
        public static int loading_progress = 2131363416;
        public static int loading_text = 2131363417;
        public static int loadview = 2131363418;
        public static int pager = 2131363741;
        public static int paymentMethod = 2131363750;
        public static int paymentMethodAlipay = 2131363751;
        public static int paymentMethodWechat = 2131363752;
        public static int photoViewContainer = 2131363761;
        public static int placeholderView = 2131363763;
        public static int playDetail = 2131363764;
        public static int playRecommend = 2131363765;
        public static int playerDetail = 2131363766;
        public static int playerRecommend = 2131363767;
        public static int positionPopupContainer = 2131363778;
        public static int recBaseChasing = 2131363813;
        public static int recBaseTvList = 2131363814;
        public static int recDialogFastGo = 2131363815;
        public static int recDialogSelectEpisode = 2131363816;
        public static int recDialogSelectPageNum = 2131363817;
        public static int recItemTvList = 2131363818;
        public static int rec_base = 2131363819;
        public static int refreshBase = 2131363823;
        public static int refreshRecommend = 2131363824;
        public static int refresh_base = 2131363825;
        public static int rtv_msg_tip = 2131363848;
        public static int rvHistoryList = 2131363850;
        public static int rvPaymentGoods = 2131363853;
        public static int rvSearchVideoList = 2131363854;
        public static int srl_classics_arrow = 2131363995;
        public static int srl_classics_center = 2131363996;
        public static int srl_classics_progress = 2131363997;
        public static int srl_classics_title = 2131363998;
        public static int srl_classics_update = 2131363999;
        public static int srl_tag = 2131364001;
        public static int stroke = 2131364016;
        public static int tabHome = 2131364027;
        public static int tblTvDetail = 2131364043;
        public static int title = 2131364073;
        public static int titleStatus = 2131364075;
        public static int toolbar = 2131364080;
        public static int toolbarTvDetail = 2131364081;
        public static int tvAdvTip = 2131364121;
        public static int tvAgreementContent = 2131364123;
        public static int tvAgreementContentScrollBox = 2131364124;
        public static int tvAgreementTitle = 2131364125;
        public static int tvCallBackEmptyTitle = 2131364127;
        public static int tvCallBackEmptyTry = 2131364128;
        public static int tvCommonToast = 2131364134;
        public static int tvDescribe = 2131364142;
        public static int tvEpisodeNo = 2131364145;
        public static int tvFastGo = 2131364147;
        public static int tvHead = 2131364149;
        public static int tvHistoryData = 2131364152;
        public static int tvHistoryRecovery = 2131364154;
        public static int tvHistoryTitle = 2131364155;
        public static int tvItemCasingNum = 2131364160;
        public static int tvItemCasingTag = 2131364161;
        public static int tvItemCasingTitle = 2131364162;
        public static int tvItemCasingViewedNum = 2131364163;
        public static int tvItemItemTvNum = 2131364164;
        public static int tvItemItemTvTitle = 2131364165;
        public static int tvItemTvDetailChasing = 2131364166;
        public static int tvItemTvDetailIntroduce = 2131364167;
        public static int tvItemTvDetailNum = 2131364168;
        public static int tvItemTvDetailTag = 2131364169;
        public static int tvItemTvDetailTitle = 2131364170;
        public static int tvItemTvDetailWatched = 2131364171;
        public static int tvItemTvListMore = 2131364172;
        public static int tvItemTvListTitle = 2131364173;
        public static int tvOrderSn = 2131364193;
        public static int tvPageNum = 2131364195;
        public static int tvPaymentAgreementClose = 2131364201;
        public static int tvPaymentAgreementTip = 2131364202;
        public static int tvPaymentGoodsSelected = 2131364203;
        public static int tvPaymentIvClose = 2131364204;
        public static int tvPaymentTip = 2131364205;
        public static int tvPaymentTitle = 2131364206;
        public static int tvPreDescribe = 2131364210;
        public static int tvPrice = 2131364211;
        public static int tvPriceUnit = 2131364212;
        public static int tvProgressTime = 2131364213;
        public static int tvSearchBtn = 2131364220;
        public static int tvTitle = 2131364232;
        public static int tvTrySeeTip = 2131364233;
        public static int tvTvDetailHead = 2131364234;
        public static int tvVideoAdvOutFailTitle = 2131364238;
        public static int tvVideoAdvTipCountDown = 2131364239;
        public static int tvVideoAdvTipDesc = 2131364240;
        public static int tvVideoAdvTipTitle = 2131364241;
        public static int tvVideoAuthor = 2131364242;
        public static int tvVideoContentCollect = 2131364243;
        public static int tvVideoContentIntroduction = 2131364244;
        public static int tvVideoContentLike = 2131364245;
        public static int tvVideoContentShare = 2131364246;
        public static int tvVideoContentTitle = 2131364247;
        public static int tvVideoDesc = 2131364248;
        public static int tvVideoDetailAdvTip = 2131364249;
        public static int tvVideoLabel = 2131364250;
        public static int tvVideoStatus = 2131364251;
        public static int tvVideoTitle = 2131364252;
        public static int tvWxRegistrationNumber = 2131364255;
        public static int tv_cancel = 2131364269;
        public static int tv_confirm = 2131364273;
        public static int tv_content = 2131364274;
        public static int tv_pager_indicator = 2131364299;
        public static int tv_save = 2131364307;
        public static int tv_tab_title = 2131364314;
        public static int tv_text = 2131364316;
        public static int tv_title = 2131364321;
        public static int txCloudView = 2131364327;
        public static int txCloudViewDetailList = 2131364328;
        public static int videoAdvMask = 2131364368;
        public static int view1 = 2131364377;
        public static int vpHome = 2131364393;
        public static int vpRecommend = 2131364395;
        public static int vpVideoDetail = 2131364396;
        public static int webViewPayment = 2131364397;
        public static int xpopup_divider = 2131364414;
        public static int xpopup_divider1 = 2131364415;
        public static int xpopup_divider2 = 2131364416;
        private id() {}
    }
    public static final class layout {
        public static int _evs_xpopup_adapter_text = 2131558401;
        public static int _evs_xpopup_adapter_text_match = 2131558402;
        public static int _evs_xpopup_attach_popup_view = 2131558403;
        public static int _evs_xpopup_bottom_popup_view = 2131558404;
        public static int _evs_xpopup_bubble_attach_popup_view = 2131558405;
        public static int _evs_xpopup_center_impl_confirm = 2131558406;
        public static int _evs_xpopup_center_impl_loading = 2131558407;
        public static int _evs_xpopup_center_popup_view = 2131558408;
        public static int _evs_xpopup_divider = 2131558409;
        public static int _evs_xpopup_drawer_popup_view = 2131558410;
        public static int _evs_xpopup_fullscreen_popup_view = 2131558411;
        public static int _evs_xpopup_image_viewer_popup_view = 2131558412;
        public static int _evs_xpopup_partshadow_popup_view = 2131558413;
        public static int _evs_xpopup_position_popup_view = 2131558414;
        public static int evs_activity_home = 2131558586;
        public static int evs_activity_order_list = 2131558587;
        public static int evs_activity_tv_detail_list = 2131558588;
        public static int evs_activity_video_detail_list = 2131558589;
        public static int evs_brvah_leading_load_more = 2131558590;
        public static int evs_brvah_trailing_load_more = 2131558591;
        public static int evs_dialog_fast_go = 2131558592;
        public static int evs_dialog_follow_cancel = 2131558593;
        public static int evs_dialog_loading = 2131558594;
        public static int evs_dialog_order_payment = 2131558595;
        public static int evs_dialog_payment = 2131558596;
        public static int evs_dialog_payment_agreement = 2131558597;
        public static int evs_dialog_select_episode = 2131558598;
        public static int evs_dialog_video_search = 2131558599;
        public static int evs_fragment_adv = 2131558600;
        public static int evs_fragment_chasing = 2131558601;
        public static int evs_fragment_home = 2131558602;
        public static int evs_fragment_recommend = 2131558603;
        public static int evs_fragment_recommend_new = 2131558604;
        public static int evs_fragment_tv_list = 2131558605;
        public static int evs_fragment_video_adv_mask = 2131558606;
        public static int evs_fragment_video_detail = 2131558607;
        public static int evs_fragment_video_detail_list = 2131558608;
        public static int evs_fragment_video_recom = 2131558609;
        public static int evs_fragment_video_recomm = 2131558610;
        public static int evs_item_dialog_select_episode_no = 2131558611;
        public static int evs_item_dialog_select_episode_page_num = 2131558612;
        public static int evs_item_dialog_select_payment_goods = 2131558613;
        public static int evs_item_video_search_history = 2131558614;
        public static int evs_item_video_search_video_list = 2131558615;
        public static int evs_layout_base_recyclerview = 2131558616;
        public static int evs_layout_common_toast = 2131558617;
        public static int evs_layout_empty = 2131558618;
        public static int evs_layout_error = 2131558619;
        public static int evs_layout_item_chasing = 2131558620;
        public static int evs_layout_item_fast_go = 2131558621;
        public static int evs_layout_item_item_tvlist = 2131558622;
        public static int evs_layout_item_order_list = 2131558623;
        public static int evs_layout_item_tv_detail = 2131558624;
        public static int evs_layout_item_tvlist = 2131558625;
        public static int evs_layout_item_video_detail = 2131558626;
        public static int evs_layout_loading = 2131558627;
        public static int evs_layout_tab = 2131558628;
        public static int evs_layout_tab_bottom = 2131558629;
        public static int evs_layout_tab_left = 2131558630;
        public static int evs_layout_tab_right = 2131558631;
        public static int evs_layout_tab_segment = 2131558632;
        public static int evs_layout_tab_top = 2131558633;
        public static int evs_layout_video_base = 2131558634;
        public static int evs_layout_video_base_bottom = 2131558635;
        public static int evs_layout_video_base_content = 2131558636;
        public static int evs_layout_video_base_top = 2131558637;
        public static int evs_layout_video_detail_list_top = 2131558638;
        public static int evs_layout_video_recommend_centent = 2131558639;
        public static int evs_layout_video_recommend_top = 2131558640;
        public static int evs_srl_classics_footer = 2131558641;
        public static int evs_srl_classics_header = 2131558642;
        private layout() {}
    }
    public static final class mipmap {
        public static int bg_adv_tip = 2131755008;
        public static int ic_image_def = 2131755030;
        public static int icon_add_list = 2131755057;
        public static int icon_add_list_ok = 2131755058;
        public static int icon_back_black = 2131755059;
        public static int icon_back_black_small = 2131755060;
        public static int icon_back_white = 2131755061;
        public static int icon_circular_close_black = 2131755062;
        public static int icon_circular_close_white = 2131755063;
        public static int icon_close_black = 2131755064;
        public static int icon_close_gray = 2131755065;
        public static int icon_collect = 2131755066;
        public static int icon_dislike = 2131755067;
        public static int icon_down_white = 2131755068;
        public static int icon_empty_white = 2131755069;
        public static int icon_fast_go_white = 2131755070;
        public static int icon_like = 2131755071;
        public static int icon_lock = 2131755072;
        public static int icon_payment_alipay = 2131755073;
        public static int icon_payment_goods_selected = 2131755074;
        public static int icon_payment_selected = 2131755075;
        public static int icon_payment_unselect = 2131755076;
        public static int icon_payment_wechat = 2131755077;
        public static int icon_play_black = 2131755078;
        public static int icon_recovery_gray = 2131755079;
        public static int icon_right_white = 2131755080;
        public static int icon_search_gray = 2131755081;
        public static int icon_search_white = 2131755082;
        public static int icon_share = 2131755083;
        public static int icon_uncollect = 2131755084;
        public static int icon_up_white = 2131755085;
        public static int superplayer_ic_vod_pause_normal = 2131755088;
        public static int superplayer_ic_vod_play_normal = 2131755089;
        private mipmap() {}
    }
    public static final class string {
        public static int adv_load_fail = 2131951648;
        public static int adv_task_create_fail = 2131951649;
        public static int adv_verification_fail = 2131951650;
        public static int adv_verification_tip = 2131951651;
        public static int already_is_member = 2131951652;
        public static int already_unlocked = 2131951653;
        public static int auto_free_unlock_for_adv = 2131951662;
        public static int automatically_play_next_episode = 2131951663;
        public static int back = 2131951664;
        public static int brvah_load_complete = 2131951671;
        public static int brvah_load_end = 2131951672;
        public static int brvah_load_failed = 2131951673;
        public static int brvah_loading = 2131951674;
        public static int cancel_like_success_tip = 2131951685;
        public static int cancel_may_not_find_drama = 2131951686;
        public static int chase = 2131951690;
        public static int chased_after = 2131951691;
        public static int chasing_list = 2131951692;
        public static int check_network_click_reload = 2131951693;
        public static int click_retry = 2131951695;
        public static int click_too_fast = 2131951696;
        public static int complete_set_episode = 2131951699;
        public static int confirm = 2131951700;
        public static int confirm_collection = 2131951701;
        public static int congratulations = 2131951702;
        public static int count_down_free_unlock_for_adv = 2131951703;
        public static int data_acquisition_failed = 2131951704;
        public static int dialog_payment_agreement_tip = 2131951708;
        public static int dialog_payment_bottom_tip = 2131951709;
        public static int dialog_payment_title = 2131951710;
        public static int double_speed = 2131951889;
        public static int double_speed_playback = 2131951890;
        public static int drama_list = 2131951891;
        public static int during_the_payment = 2131951893;
        public static int episode = 2131951911;
        public static int expand = 2131951967;
        public static int fragment_video_adv_mask_auto_unlock_tip = 2131951971;
        public static int fragment_video_adv_mask_out_fail_close_button = 2131951972;
        public static int fragment_video_adv_mask_out_fail_continue_button = 2131951973;
        public static int fragment_video_adv_mask_out_fail_out = 2131951974;
        public static int fragment_video_adv_mask_out_fail_title = 2131951975;
        public static int fragment_video_adv_mask_to_payment_btn = 2131951976;
        public static int free_unlock_for_adv = 2131951977;
        public static int free_unlock_for_adv1 = 2131951978;
        public static int free_unlocked_episodes = 2131951979;
        public static int goods_data_load_failed = 2131951980;
        public static int goods_data_loading = 2131951981;
        public static int hello_blank_fragment = 2131951988;
        public static int icon_close = 2131951997;
        public static int like_success_tip = 2131952044;
        public static int loading_ellipsis = 2131952048;
        public static int local_theater = 2131952050;
        public static int login_failed = 2131952051;
        public static int membership_agreement = 2131952143;
        public static int more = 2131952144;
        public static int motivational_videos_initialization_exception = 2131952145;
        public static int motivational_videos_initialization_failed = 2131952146;
        public static int motivational_videos_not_supported = 2131952147;
        public static int motivational_videos_uninitialized = 2131952148;
        public static int no_data = 2131952212;
        public static int not_support_current_adv = 2131952214;
        public static int order_cancelled = 2131952215;
        public static int order_creation_failure = 2131952216;
        public static int order_payment_alipay_confirm_context = 2131952217;
        public static int order_payment_alipay_confirm_title = 2131952218;
        public static int order_payment_alipay_text = 2131952219;
        public static int order_payment_confirm_context = 2131952220;
        public static int order_payment_confirm_title = 2131952221;
        public static int order_payment_data_exception = 2131952222;
        public static int order_payment_prompt = 2131952223;
        public static int order_payment_select_method = 2131952224;
        public static int order_payment_wechat_confirm_context = 2131952225;
        public static int order_payment_wechat_confirm_title = 2131952226;
        public static int order_payment_wechat_text = 2131952227;
        public static int order_unpaid = 2131952228;
        public static int parameter_error = 2131952229;
        public static int pay_to_unlock = 2131952235;
        public static int payment_agreement_title = 2131952236;
        public static int payment_api_not_implemented = 2131952237;
        public static int payment_success = 2131952238;
        public static int payment_try_see_video = 2131952239;
        public static int payment_verification_tip = 2131952240;
        public static int player_initialization_failed = 2131952246;
        public static int playing_tip = 2131952247;
        public static int priority_motivational_play_exception = 2131952248;
        public static int priority_payment_play_exception = 2131952249;
        public static int product_not_purchase = 2131952250;
        public static int read_complete_series = 2131952331;
        public static int recommend_list = 2131952332;
        public static int retract = 2131952333;
        public static int selections = 2131952339;
        public static int share = 2131952340;
        public static int slide_up_continue_watching = 2131952354;
        public static int srl_component_falsify = 2131952355;
        public static int srl_content_empty = 2131952356;
        public static int srl_footer_failed = 2131952357;
        public static int srl_footer_finish = 2131952358;
        public static int srl_footer_loading = 2131952359;
        public static int srl_footer_nothing = 2131952360;
        public static int srl_footer_pulling = 2131952361;
        public static int srl_footer_refreshing = 2131952362;
        public static int srl_footer_release = 2131952363;
        public static int srl_header_failed = 2131952364;
        public static int srl_header_finish = 2131952365;
        public static int srl_header_loading = 2131952366;
        public static int srl_header_pulling = 2131952367;
        public static int srl_header_refreshing = 2131952368;
        public static int srl_header_release = 2131952369;
        public static int srl_header_secondary = 2131952370;
        public static int srl_header_update = 2131952371;
        public static int switched_playback_speed = 2131952377;
        public static int the_episode_total_episode = 2131952381;
        public static int think_again = 2131952382;
        public static int try_see_adv_unlock = 2131952385;
        public static int try_see_payment_unlock = 2131952386;
        public static int unlocking_succeeded = 2131952569;
        public static int video_completed = 2131952570;
        public static int video_detail_empty = 2131952571;
        public static int video_search_history_search_title = 2131952572;
        public static int video_search_input_placeholder = 2131952573;
        public static int video_search_search_btn = 2131952574;
        public static int video_title = 2131952575;
        public static int watch_episode = 2131952576;
        public static int watch_now = 2131952577;
        public static int xpopup_cancel = 2131952578;
        public static int xpopup_image_not_exist = 2131952579;
        public static int xpopup_ok = 2131952580;
        public static int xpopup_save = 2131952581;
        public static int xpopup_saved_fail = 2131952582;
        public static int xpopup_saved_to_gallery = 2131952583;
        public static int yuan = 2131952584;
        private string() {}
    }
    public static final class style {
        public static int Launcher = 2132017501;
        public static int Login = 2132017503;
        public static int MyCheckBox = 2132017526;
        public static int RadiusImage10 = 2132017550;
        public static int RadiusImage10Bottom = 2132017551;
        public static int RadiusImage11 = 2132017552;
        public static int RadiusImage11_5 = 2132017553;
        public static int RadiusImage12 = 2132017554;
        public static int RadiusImage12_5 = 2132017555;
        public static int RadiusImage13 = 2132017556;
        public static int RadiusImage15 = 2132017557;
        public static int RadiusImage16 = 2132017558;
        public static int RadiusImage16TOP = 2132017559;
        public static int RadiusImage17 = 2132017560;
        public static int RadiusImage20 = 2132017561;
        public static int RadiusImage20TOP = 2132017562;
        public static int RadiusImage21 = 2132017563;
        public static int RadiusImage22 = 2132017564;
        public static int RadiusImage30 = 2132017565;
        public static int RadiusImage5 = 2132017566;
        public static int RadiusImage50 = 2132017567;
        public static int RadiusImage6 = 2132017568;
        public static int RadiusImage8 = 2132017569;
        public static int RadiusImageTop6 = 2132017570;
        public static int SmartRefreshStyle = 2132017652;
        public static int TextViewLine1 = 2132017779;
        public static int TextViewLine2 = 2132017780;
        public static int TextViewLine3 = 2132017781;
        public static int YYK = 2132018380;
        public static int _XPopup_TransparentDialog = 2132018381;
        public static int textSize12 = 2132018432;
        private style() {}
    }
    public static final class xml {
        public static int network_security_config = 2132148234;
        private xml() {}
    }
    public static final class styleable {
        public static int[] CircleIndicator = new int[] {
            2130969543,
            2130969544,
            2130969545,
            2130969546,
            2130969547,
            2130969548,
            2130969549
        };
        public static int CircleIndicator_lh_indicator_mode = 0;
        public static int CircleIndicator_lh_indicator_radius = 1;
        public static int CircleIndicator_lh_indicator_scrollWithViewPager2 = 2;
        public static int CircleIndicator_lh_indicator_selectColor = 3;
        public static int CircleIndicator_lh_indicator_space = 4;
        public static int CircleIndicator_lh_indicator_strokeWidth = 5;
        public static int CircleIndicator_lh_indicator_unselectColor = 6;
        public static int[] ClassicsFooter = new int[] {
            2130969927,
            2130969928,
            2130969932,
            2130969933,
            2130969934,
            2130969935,
            2130969936,
            2130969937,
            2130969957,
            2130969970,
            2130969973,
            2130969974,
            2130969975,
            2130969976,
            2130969977,
            2130969978,
            2130969979,
            2130969982
        };
        public static int ClassicsFooter_srlAccentColor = 0;
        public static int ClassicsFooter_srlClassicsSpinnerStyle = 1;
        public static int ClassicsFooter_srlDrawableArrow = 2;
        public static int ClassicsFooter_srlDrawableArrowSize = 3;
        public static int ClassicsFooter_srlDrawableMarginRight = 4;
        public static int ClassicsFooter_srlDrawableProgress = 5;
        public static int ClassicsFooter_srlDrawableProgressSize = 6;
        public static int ClassicsFooter_srlDrawableSize = 7;
        public static int ClassicsFooter_srlFinishDuration = 8;
        public static int ClassicsFooter_srlPrimaryColor = 9;
        public static int ClassicsFooter_srlTextFailed = 10;
        public static int ClassicsFooter_srlTextFinish = 11;
        public static int ClassicsFooter_srlTextLoading = 12;
        public static int ClassicsFooter_srlTextNothing = 13;
        public static int ClassicsFooter_srlTextPulling = 14;
        public static int ClassicsFooter_srlTextRefreshing = 15;
        public static int ClassicsFooter_srlTextRelease = 16;
        public static int ClassicsFooter_srlTextSizeTitle = 17;
        public static int[] ClassicsHeader = new int[] {
            2130969927,
            2130969928,
            2130969932,
            2130969933,
            2130969934,
            2130969935,
            2130969936,
            2130969937,
            2130969946,
            2130969957,
            2130969970,
            2130969973,
            2130969974,
            2130969975,
            2130969977,
            2130969978,
            2130969979,
            2130969980,
            2130969981,
            2130969982,
            2130969983,
            2130969984
        };
        public static int ClassicsHeader_srlAccentColor = 0;
        public static int ClassicsHeader_srlClassicsSpinnerStyle = 1;
        public static int ClassicsHeader_srlDrawableArrow = 2;
        public static int ClassicsHeader_srlDrawableArrowSize = 3;
        public static int ClassicsHeader_srlDrawableMarginRight = 4;
        public static int ClassicsHeader_srlDrawableProgress = 5;
        public static int ClassicsHeader_srlDrawableProgressSize = 6;
        public static int ClassicsHeader_srlDrawableSize = 7;
        public static int ClassicsHeader_srlEnableLastTime = 8;
        public static int ClassicsHeader_srlFinishDuration = 9;
        public static int ClassicsHeader_srlPrimaryColor = 10;
        public static int ClassicsHeader_srlTextFailed = 11;
        public static int ClassicsHeader_srlTextFinish = 12;
        public static int ClassicsHeader_srlTextLoading = 13;
        public static int ClassicsHeader_srlTextPulling = 14;
        public static int ClassicsHeader_srlTextRefreshing = 15;
        public static int ClassicsHeader_srlTextRelease = 16;
        public static int ClassicsHeader_srlTextSecondary = 17;
        public static int ClassicsHeader_srlTextSizeTime = 18;
        public static int ClassicsHeader_srlTextSizeTitle = 19;
        public static int ClassicsHeader_srlTextTimeMarginTop = 20;
        public static int ClassicsHeader_srlTextUpdate = 21;
        public static int[] CommonTabLayout = new int[] {
            2130970176,
            2130970177,
            2130970178,
            2130970179,
            2130970180,
            2130970181,
            2130970182,
            2130970183,
            2130970184,
            2130970185,
            2130970186,
            2130970187,
            2130970188,
            2130970189,
            2130970190,
            2130970191,
            2130970192,
            2130970193,
            2130970194,
            2130970195,
            2130970196,
            2130970198,
            2130970199,
            2130970200,
            2130970201,
            2130970202,
            2130970203,
            2130970204,
            2130970205,
            2130970206,
            2130970207,
            2130970208
        };
        public static int CommonTabLayout_tl_divider_color = 0;
        public static int CommonTabLayout_tl_divider_padding = 1;
        public static int CommonTabLayout_tl_divider_width = 2;
        public static int CommonTabLayout_tl_iconGravity = 3;
        public static int CommonTabLayout_tl_iconHeight = 4;
        public static int CommonTabLayout_tl_iconMargin = 5;
        public static int CommonTabLayout_tl_iconVisible = 6;
        public static int CommonTabLayout_tl_iconWidth = 7;
        public static int CommonTabLayout_tl_indicator_anim_duration = 8;
        public static int CommonTabLayout_tl_indicator_anim_enable = 9;
        public static int CommonTabLayout_tl_indicator_bounce_enable = 10;
        public static int CommonTabLayout_tl_indicator_color = 11;
        public static int CommonTabLayout_tl_indicator_corner_radius = 12;
        public static int CommonTabLayout_tl_indicator_gravity = 13;
        public static int CommonTabLayout_tl_indicator_height = 14;
        public static int CommonTabLayout_tl_indicator_margin_bottom = 15;
        public static int CommonTabLayout_tl_indicator_margin_left = 16;
        public static int CommonTabLayout_tl_indicator_margin_right = 17;
        public static int CommonTabLayout_tl_indicator_margin_top = 18;
        public static int CommonTabLayout_tl_indicator_style = 19;
        public static int CommonTabLayout_tl_indicator_width = 20;
        public static int CommonTabLayout_tl_tab_padding = 21;
        public static int CommonTabLayout_tl_tab_space_equal = 22;
        public static int CommonTabLayout_tl_tab_width = 23;
        public static int CommonTabLayout_tl_textAllCaps = 24;
        public static int CommonTabLayout_tl_textBold = 25;
        public static int CommonTabLayout_tl_textSelectColor = 26;
        public static int CommonTabLayout_tl_textUnselectColor = 27;
        public static int CommonTabLayout_tl_textsize = 28;
        public static int CommonTabLayout_tl_underline_color = 29;
        public static int CommonTabLayout_tl_underline_gravity = 30;
        public static int CommonTabLayout_tl_underline_height = 31;
        public static int[] LineIndicator = new int[] {
            2130969556,
            2130969557,
            2130969558,
            2130969559
        };
        public static int LineIndicator_line_indicator_scrollWithViewPager2 = 0;
        public static int LineIndicator_line_indicator_selectColor = 1;
        public static int LineIndicator_line_indicator_space = 2;
        public static int LineIndicator_line_indicator_unselectColor = 3;
        public static int[] MsgView = new int[] {
            2130969713,
            2130969714,
            2130969715,
            2130969716,
            2130969717,
            2130969718
        };
        public static int MsgView_mv_backgroundColor = 0;
        public static int MsgView_mv_cornerRadius = 1;
        public static int MsgView_mv_isRadiusHalfHeight = 2;
        public static int MsgView_mv_isWidthHeightEqual = 3;
        public static int MsgView_mv_strokeColor = 4;
        public static int MsgView_mv_strokeWidth = 5;
        public static int[] SegmentTabLayout = new int[] {
            2130970173,
            2130970174,
            2130970175,
            2130970176,
            2130970177,
            2130970178,
            2130970184,
            2130970185,
            2130970186,
            2130970187,
            2130970188,
            2130970190,
            2130970191,
            2130970192,
            2130970193,
            2130970194,
            2130970198,
            2130970199,
            2130970200,
            2130970201,
            2130970202,
            2130970203,
            2130970204,
            2130970205
        };
        public static int SegmentTabLayout_tl_bar_color = 0;
        public static int SegmentTabLayout_tl_bar_stroke_color = 1;
        public static int SegmentTabLayout_tl_bar_stroke_width = 2;
        public static int SegmentTabLayout_tl_divider_color = 3;
        public static int SegmentTabLayout_tl_divider_padding = 4;
        public static int SegmentTabLayout_tl_divider_width = 5;
        public static int SegmentTabLayout_tl_indicator_anim_duration = 6;
        public static int SegmentTabLayout_tl_indicator_anim_enable = 7;
        public static int SegmentTabLayout_tl_indicator_bounce_enable = 8;
        public static int SegmentTabLayout_tl_indicator_color = 9;
        public static int SegmentTabLayout_tl_indicator_corner_radius = 10;
        public static int SegmentTabLayout_tl_indicator_height = 11;
        public static int SegmentTabLayout_tl_indicator_margin_bottom = 12;
        public static int SegmentTabLayout_tl_indicator_margin_left = 13;
        public static int SegmentTabLayout_tl_indicator_margin_right = 14;
        public static int SegmentTabLayout_tl_indicator_margin_top = 15;
        public static int SegmentTabLayout_tl_tab_padding = 16;
        public static int SegmentTabLayout_tl_tab_space_equal = 17;
        public static int SegmentTabLayout_tl_tab_width = 18;
        public static int SegmentTabLayout_tl_textAllCaps = 19;
        public static int SegmentTabLayout_tl_textBold = 20;
        public static int SegmentTabLayout_tl_textSelectColor = 21;
        public static int SegmentTabLayout_tl_textUnselectColor = 22;
        public static int SegmentTabLayout_tl_textsize = 23;
        public static int[] SlidingTabLayout = new int[] {
            2130970176,
            2130970177,
            2130970178,
            2130970187,
            2130970188,
            2130970189,
            2130970190,
            2130970191,
            2130970192,
            2130970193,
            2130970194,
            2130970195,
            2130970196,
            2130970197,
            2130970198,
            2130970199,
            2130970200,
            2130970201,
            2130970202,
            2130970203,
            2130970204,
            2130970205,
            2130970206,
            2130970207,
            2130970208
        };
        public static int SlidingTabLayout_tl_divider_color = 0;
        public static int SlidingTabLayout_tl_divider_padding = 1;
        public static int SlidingTabLayout_tl_divider_width = 2;
        public static int SlidingTabLayout_tl_indicator_color = 3;
        public static int SlidingTabLayout_tl_indicator_corner_radius = 4;
        public static int SlidingTabLayout_tl_indicator_gravity = 5;
        public static int SlidingTabLayout_tl_indicator_height = 6;
        public static int SlidingTabLayout_tl_indicator_margin_bottom = 7;
        public static int SlidingTabLayout_tl_indicator_margin_left = 8;
        public static int SlidingTabLayout_tl_indicator_margin_right = 9;
        public static int SlidingTabLayout_tl_indicator_margin_top = 10;
        public static int SlidingTabLayout_tl_indicator_style = 11;
        public static int SlidingTabLayout_tl_indicator_width = 12;
        public static int SlidingTabLayout_tl_indicator_width_equal_title = 13;
        public static int SlidingTabLayout_tl_tab_padding = 14;
        public static int SlidingTabLayout_tl_tab_space_equal = 15;
        public static int SlidingTabLayout_tl_tab_width = 16;
        public static int SlidingTabLayout_tl_textAllCaps = 17;
        public static int SlidingTabLayout_tl_textBold = 18;
        public static int SlidingTabLayout_tl_textSelectColor = 19;
        public static int SlidingTabLayout_tl_textUnselectColor = 20;
        public static int SlidingTabLayout_tl_textsize = 21;
        public static int SlidingTabLayout_tl_underline_color = 22;
        public static int SlidingTabLayout_tl_underline_gravity = 23;
        public static int SlidingTabLayout_tl_underline_height = 24;
        public static int[] SmartRefreshLayout = new int[] {
            16842986,
            16842987,
            2130969927,
            2130969929,
            2130969930,
            2130969931,
            2130969938,
            2130969939,
            2130969940,
            2130969941,
            2130969942,
            2130969943,
            2130969944,
            2130969947,
            2130969948,
            2130969949,
            2130969950,
            2130969951,
            2130969952,
            2130969953,
            2130969954,
            2130969955,
            2130969956,
            2130969958,
            2130969959,
            2130969960,
            2130969961,
            2130969962,
            2130969963,
            2130969964,
            2130969965,
            2130969966,
            2130969967,
            2130969968,
            2130969969,
            2130969970,
            2130969971
        };
        public static int SmartRefreshLayout_android_clipChildren = 0;
        public static int SmartRefreshLayout_android_clipToPadding = 1;
        public static int SmartRefreshLayout_srlAccentColor = 2;
        public static int SmartRefreshLayout_srlDisableContentWhenLoading = 3;
        public static int SmartRefreshLayout_srlDisableContentWhenRefresh = 4;
        public static int SmartRefreshLayout_srlDragRate = 5;
        public static int SmartRefreshLayout_srlEnableAutoLoadMore = 6;
        public static int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 7;
        public static int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 8;
        public static int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 9;
        public static int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 10;
        public static int SmartRefreshLayout_srlEnableFooterTranslationContent = 11;
        public static int SmartRefreshLayout_srlEnableHeaderTranslationContent = 12;
        public static int SmartRefreshLayout_srlEnableLoadMore = 13;
        public static int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 14;
        public static int SmartRefreshLayout_srlEnableNestedScrolling = 15;
        public static int SmartRefreshLayout_srlEnableOverScrollBounce = 16;
        public static int SmartRefreshLayout_srlEnableOverScrollDrag = 17;
        public static int SmartRefreshLayout_srlEnablePreviewInEditMode = 18;
        public static int SmartRefreshLayout_srlEnablePureScrollMode = 19;
        public static int SmartRefreshLayout_srlEnableRefresh = 20;
        public static int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 21;
        public static int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 22;
        public static int SmartRefreshLayout_srlFixedFooterViewId = 23;
        public static int SmartRefreshLayout_srlFixedHeaderViewId = 24;
        public static int SmartRefreshLayout_srlFooterHeight = 25;
        public static int SmartRefreshLayout_srlFooterInsetStart = 26;
        public static int SmartRefreshLayout_srlFooterMaxDragRate = 27;
        public static int SmartRefreshLayout_srlFooterTranslationViewId = 28;
        public static int SmartRefreshLayout_srlFooterTriggerRate = 29;
        public static int SmartRefreshLayout_srlHeaderHeight = 30;
        public static int SmartRefreshLayout_srlHeaderInsetStart = 31;
        public static int SmartRefreshLayout_srlHeaderMaxDragRate = 32;
        public static int SmartRefreshLayout_srlHeaderTranslationViewId = 33;
        public static int SmartRefreshLayout_srlHeaderTriggerRate = 34;
        public static int SmartRefreshLayout_srlPrimaryColor = 35;
        public static int SmartRefreshLayout_srlReboundDuration = 36;
        public static int[] SmartRefreshLayout_Layout = new int[] {
            2130969539,
            2130969540
        };
        public static int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 0;
        public static int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 1;
        private styleable() {}
    }
}

/*
 * Maps drawable resource names to the integer IDs that the Android resource build assigns, so code
 * can pass R$drawable.<name> to drawable-loading calls instead of a literal. Every value shares
 * the high bytes 0x7f08, and the low bytes rise in the ASCII order of the field names. The 123
 * values run without a gap from 0x7f080077 to 0x7f0800f1. The fields are static but not final, so
 * they are not compile-time constants: they cannot serve as switch case labels and are read at run
 * time rather than inlined.
 */
package com.selnetix.xiaoyu;

public final class R$drawable {
  /**
   * The three ai_dictation_ entries hold 0x7f080077 to 0x7f080079 because fast, medium and slow
   * sort in that order. If code maps a speed setting to one of them, it has to choose the field by
   * name, since the alphabetical order only matches a slow-to-fast order by chance.
   */
  public static int ai_dictation_fast = 0x7f080077;

  public static int ai_dictation_medium = 0x7f080078;

  public static int ai_dictation_slow = 0x7f080079;

  /**
   * The thirteen app_bg_ entries run from 0x7f08007a to 0x7f080086. The five border variants are
   * ordered by their suffix text, so 04abf1 comes before 2fdc34 because the digit 0 sorts before
   * 2.
   */
  public static int app_bg_composition_attention_detail = 0x7f08007a;

  public static int app_bg_composition_border_04abf1 = 0x7f08007b;

  public static int app_bg_composition_border_2fdc34 = 0x7f08007c;

  public static int app_bg_composition_border_eaf515 = 0x7f08007d;

  public static int app_bg_composition_border_fb466d = 0x7f08007e;

  public static int app_bg_composition_border_ffb216 = 0x7f08007f;

  public static int app_bg_home_asyc_card_start_learn = 0x7f080080;

  public static int app_bg_home_async_start_icon = 0x7f080081;

  public static int app_bg_home_guide_bubble_blue = 0x7f080082;

  public static int app_bg_home_tag = 0x7f080083;

  public static int app_bg_ic_task_class_default = 0x7f080084;

  public static int app_bg_math_problem_analysis = 0x7f080085;

  public static int app_bg_teacher_controller = 0x7f080086;

  /**
   * The app_ic_ run holds 98 contiguous IDs, 0x7f080087 through 0x7f0800e8. A new icon added by
   * name would shift every later value in the run, so compare against the field and never a copied
   * literal.
   */
  public static int app_ic_add_task = 0x7f080087;

  public static int app_ic_ai_chat_record_switch_alpah = 0x7f080088;

  public static int app_ic_ai_chat_record_switch_gray = 0x7f080089;

  public static int app_ic_ai_chat_record_switch_white = 0x7f08008a;

  public static int app_ic_ai_practice_camera_close_black = 0x7f08008b;

  public static int app_ic_ai_practice_camera_close_white = 0x7f08008c;

  public static int app_ic_arrow = 0x7f08008d;

  public static int app_ic_arrow_down_white = 0x7f08008e;

  public static int app_ic_assisting_reading = 0x7f08008f;

  public static int app_ic_book_blue = 0x7f080090;

  public static int app_ic_bubble_white = 0x7f080091;

  public static int app_ic_camera_purple = 0x7f080092;

  public static int app_ic_chat_history = 0x7f080093;

  public static int app_ic_clear_brush = 0x7f080094;

  public static int app_ic_close_practice_gray = 0x7f080095;

  public static int app_ic_copy_black = 0x7f080096;

  public static int app_ic_correct_notebook = 0x7f080097;

  public static int app_ic_create_star = 0x7f080098;

  public static int app_ic_create_task = 0x7f080099;

  public static int app_ic_crop_back = 0x7f08009a;

  public static int app_ic_crop_rotate = 0x7f08009b;

  public static int app_ic_delete_red = 0x7f08009c;

  public static int app_ic_do_homework_white = 0x7f08009d;

  public static int app_ic_flag_greent_tick_white = 0x7f08009e;

  public static int app_ic_flashlight_white = 0x7f08009f;

  public static int app_ic_greeting_card = 0x7f0800a0;

  public static int app_ic_hand_raised_orange = 0x7f0800a1;

  public static int app_ic_history_clock_black = 0x7f0800a2;

  public static int app_ic_history_list_white = 0x7f0800a3;

  public static int app_ic_home_camera_gray = 0x7f0800a4;

  public static int app_ic_home_skill = 0x7f0800a5;

  public static int app_ic_hundredpoints_red = 0x7f0800a6;

  public static int app_ic_input_orange = 0x7f0800a7;

  public static int app_ic_learn_record_black = 0x7f0800a8;

  public static int app_ic_math_answer_tip = 0x7f0800a9;

  public static int app_ic_math_history = 0x7f0800aa;

  public static int app_ic_math_practice_empty_white = 0x7f0800ab;

  public static int app_ic_microphone_black = 0x7f0800ac;

  public static int app_ic_notification_black = 0x7f0800ad;

  public static int app_ic_order_random_white = 0x7f0800ae;

  public static int app_ic_order_sequence = 0x7f0800af;

  public static int app_ic_pause_gray = 0x7f0800b0;

  public static int app_ic_pen_black = 0x7f0800b1;

  public static int app_ic_permission_camera = 0x7f0800b2;

  public static int app_ic_permission_photo = 0x7f0800b3;

  public static int app_ic_permission_storage = 0x7f0800b4;

  public static int app_ic_permission_voice = 0x7f0800b5;

  public static int app_ic_phone_white = 0x7f0800b6;

  public static int app_ic_picture_white = 0x7f0800b7;

  public static int app_ic_play_white = 0x7f0800b8;

  public static int app_ic_plus = 0x7f0800b9;

  public static int app_ic_practice_board_mask_tip = 0x7f0800ba;

  public static int app_ic_practice_btn_camera_black = 0x7f0800bb;

  public static int app_ic_practice_btn_pause_black = 0x7f0800bc;

  public static int app_ic_practice_history_clean = 0x7f0800bd;

  public static int app_ic_raise_hand_gray = 0x7f0800be;

  public static int app_ic_read_article = 0x7f0800bf;

  public static int app_ic_record_default_blue = 0x7f0800c0;

  public static int app_ic_record_lesson_article = 0x7f0800c1;

  public static int app_ic_record_preview_orange = 0x7f0800c2;

  public static int app_ic_record_share = 0x7f0800c3;

  public static int app_ic_restart_black = 0x7f0800c4;

  public static int app_ic_revise_black = 0x7f0800c5;

  public static int app_ic_revised_orange = 0x7f0800c6;

  public static int app_ic_right_arrow = 0x7f0800c7;

  public static int app_ic_ring_plus_gray = 0x7f0800c8;

  public static int app_ic_rotate_orange = 0x7f0800c9;

  public static int app_ic_scan_button_black = 0x7f0800ca;

  public static int app_ic_send_user_text_gray = 0x7f0800cb;

  public static int app_ic_setting_agreement = 0x7f0800cc;

  public static int app_ic_setting_feedback = 0x7f0800cd;

  public static int app_ic_setting_personal = 0x7f0800ce;

  public static int app_ic_setting_privacy = 0x7f0800cf;

  public static int app_ic_setting_third_list = 0x7f0800d0;

  public static int app_ic_setting_timbre = 0x7f0800d1;

  public static int app_ic_setting_version = 0x7f0800d2;

  public static int app_ic_skip_next_gray = 0x7f0800d3;

  public static int app_ic_speaker_arrow_blue = 0x7f0800d4;

  public static int app_ic_stop_gray = 0x7f0800d5;

  /**
   * This name is spelled app_ic_switch_withe here, while R$mipmap has a separate
   * app_ic_switch_white. They are different resources with different IDs, and a lookup has to use
   * the exact spelling of the one it wants.
   */
  public static int app_ic_switch_withe = 0x7f0800d6;

  public static int app_ic_sync_lesson_book = 0x7f0800d7;

  /**
   * The tab icons come in black and gray pairs that hold adjacent values, for example home at
   * 0x7f0800d8 and 0x7f0800d9. Adjacency comes only from sorting, so toggling between the two by
   * adding or subtracting 1 depends on no other icon name sorting between them.
   */
  public static int app_ic_tab_home_black = 0x7f0800d8;

  public static int app_ic_tab_home_gray = 0x7f0800d9;

  public static int app_ic_tab_personal_black = 0x7f0800da;

  public static int app_ic_tab_personal_gray = 0x7f0800db;

  public static int app_ic_tab_record_black = 0x7f0800dc;

  public static int app_ic_tab_record_gray = 0x7f0800dd;

  public static int app_ic_take_picture = 0x7f0800de;

  public static int app_ic_task_discuss = 0x7f0800df;

  public static int app_ic_text_hint_gone_gray_bg_black = 0x7f0800e0;

  public static int app_ic_text_hint_visible_white_bg_black = 0x7f0800e1;

  /**
   * app_ic_voice_black0 to black2 take 0x7f0800e2 to 0x7f0800e4, followed by app_ic_voice_gray2 at
   * 0x7f0800e5, which has no gray0 or gray1 partner in this class.
   */
  public static int app_ic_voice_black0 = 0x7f0800e2;

  public static int app_ic_voice_black1 = 0x7f0800e3;

  public static int app_ic_voice_black2 = 0x7f0800e4;

  public static int app_ic_voice_gray2 = 0x7f0800e5;

  public static int app_ic_warn_black = 0x7f0800e6;

  public static int app_ic_word_remove_white_red = 0x7f0800e7;

  /**
   * A drawable named app_ic_write_composition holds 0x7f0800e8, and R$mipmap has its own
   * app_ic_write_composition at 0x7f10002e. The same name in two types gives two unrelated IDs, so
   * the class used decides which resource loads.
   */
  public static int app_ic_write_composition = 0x7f0800e8;

  /**
   * app_icon_right_green sorts after every app_ic_ entry because app_ico extends app_ic, placing
   * it at 0x7f0800e9 between the icon run and the app_pic_ run.
   */
  public static int app_icon_right_green = 0x7f0800e9;

  public static int app_pic_ai_practice_start_page_border = 0x7f0800ea;

  public static int app_pic_lesson_report = 0x7f0800eb;

  public static int app_pic_line_yellow = 0x7f0800ec;

  public static int app_pic_splash_icon = 0x7f0800ed;

  /**
   * The four app_sel_ entries, 0x7f0800ee to 0x7f0800f1, close the class. Among them r16 sorts
   * before r8 because the character 1 comes before 8, which is why the f4f5f7 pair is ordered r16
   * then r8.
   */
  public static int app_sel_e6f8ff_select_r4 = 0x7f0800ee;

  public static int app_sel_e6f8ff_select_r8 = 0x7f0800ef;

  public static int app_sel_f4f5f7_select_r16 = 0x7f0800f0;

  public static int app_sel_f4f5f7_select_r8 = 0x7f0800f1;

  /**
   * The private constructor prevents instances; the class only serves its static fields.
   */
  private R$drawable() {}
}

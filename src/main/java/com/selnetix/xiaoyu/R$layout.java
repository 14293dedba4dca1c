/*
 * Maps layout resource names to the integer IDs the Android resource build assigns, so code passes
 * R$layout.<name> to inflation or setContentView calls instead of a literal. Every value shares
 * the high bytes 0x7f0d. The low bytes rise with the ASCII order of the names, so all app_ names
 * come before the item_ names. The fields are static but not final, so they cannot be switch case
 * labels and are read at run time.
 */
package com.selnetix.xiaoyu;

public final class R$layout {
  /**
   * The app_activity_ layouts are 49 contiguous values, from 0x7f0d001c to 0x7f0d004c.
   */
  public static int app_activity_ai_practice = 0x7f0d001c;

  public static int app_activity_capture = 0x7f0d001d;

  public static int app_activity_capture_cropper = 0x7f0d001e;

  public static int app_activity_capture_source_practice_confirm = 0x7f0d001f;

  public static int app_activity_chinese_dictation_confirm = 0x7f0d0020;

  public static int app_activity_common_discussion_confirm = 0x7f0d0021;

  /**
   * The composition2 layouts sort before the plain composition_ ones because the digit 2 is below
   * the underscore. That places app_activity_composition2_model_essay (0x7f0d0025) before
   * app_activity_composition_comment (0x7f0d0026).
   */
  public static int app_activity_composition2_analyze = 0x7f0d0022;

  public static int app_activity_composition2_build_model = 0x7f0d0023;

  public static int app_activity_composition2_input = 0x7f0d0024;

  public static int app_activity_composition2_model_essay = 0x7f0d0025;

  public static int app_activity_composition_comment = 0x7f0d0026;

  public static int app_activity_composition_confirm = 0x7f0d0027;

  public static int app_activity_composition_correct_input = 0x7f0d0028;

  public static int app_activity_composition_correct_photo = 0x7f0d0029;

  public static int app_activity_composition_correct_result = 0x7f0d002a;

  public static int app_activity_composition_polish = 0x7f0d002b;

  public static int app_activity_composition_result = 0x7f0d002c;

  public static int app_activity_cropper = 0x7f0d002d;

  public static int app_activity_dictation_input = 0x7f0d002e;

  public static int app_activity_dictation_record_book = 0x7f0d002f;

  public static int app_activity_english_dict_history = 0x7f0d0030;

  public static int app_activity_english_dictation_confirm = 0x7f0d0031;

  public static int app_activity_english_word_practice_confirm = 0x7f0d0032;

  public static int app_activity_english_word_query = 0x7f0d0033;

  public static int app_activity_guide_video = 0x7f0d0034;

  public static int app_activity_imitating_sentence_confirm = 0x7f0d0035;

  public static int app_activity_learan_record = 0x7f0d0036;

  public static int app_activity_lesson_list = 0x7f0d0037;

  public static int app_activity_login_accout = 0x7f0d0038;

  public static int app_activity_login_captcha = 0x7f0d0039;

  public static int app_activity_login_method = 0x7f0d003a;

  /**
   * app_activity_main holds 0x7f0d003b. 0x3b minus 0x1c plus 1 gives 32, so it is the 32nd
   * activity layout in sorted order.
   */
  public static int app_activity_main = 0x7f0d003b;

  public static int app_activity_math_practice_history = 0x7f0d003c;

  public static int app_activity_notebook = 0x7f0d003d;

  public static int app_activity_notification = 0x7f0d003e;

  public static int app_activity_novice_guide = 0x7f0d003f;

  public static int app_activity_ocr_scan = 0x7f0d0040;

  public static int app_activity_practice_common_result = 0x7f0d0041;

  public static int app_activity_practice_dictation_result = 0x7f0d0042;

  public static int app_activity_practice_select = 0x7f0d0043;

  public static int app_activity_preview_confirm = 0x7f0d0044;

  public static int app_activity_reading_history_book = 0x7f0d0045;

  public static int app_activity_reading_plan = 0x7f0d0046;

  public static int app_activity_revise_word = 0x7f0d0047;

  public static int app_activity_scan = 0x7f0d0048;

  public static int app_activity_setting = 0x7f0d0049;

  public static int app_activity_splash = 0x7f0d004a;

  public static int app_activity_sync_lesson_confirm = 0x7f0d004b;

  public static int app_activity_user_info_edit = 0x7f0d004c;

  /**
   * The 37 app_dialog_ layouts are contiguous, 0x7f0d004d to 0x7f0d0071. app_dialog_permission
   * sorts right before app_dialog_permission_item because it is a prefix of it.
   */
  public static int app_dialog_fragment_account_security = 0x7f0d004d;

  public static int app_dialog_fragment_add_home_task = 0x7f0d004e;

  public static int app_dialog_fragment_agreement_hint = 0x7f0d004f;

  public static int app_dialog_fragment_ai_practice_feedback = 0x7f0d0050;

  public static int app_dialog_fragment_ai_practice_intro_video = 0x7f0d0051;

  public static int app_dialog_fragment_ai_speed = 0x7f0d0052;

  public static int app_dialog_fragment_app_private = 0x7f0d0053;

  public static int app_dialog_fragment_bottom_option = 0x7f0d0054;

  public static int app_dialog_fragment_celebrate = 0x7f0d0055;

  public static int app_dialog_fragment_composition_attention_detail = 0x7f0d0056;

  public static int app_dialog_fragment_composition_correct_criteria = 0x7f0d0057;

  public static int app_dialog_fragment_composition_correct_title = 0x7f0d0058;

  public static int app_dialog_fragment_create_home_task = 0x7f0d0059;

  public static int app_dialog_fragment_dictation_review = 0x7f0d005a;

  public static int app_dialog_fragment_dictation_revise = 0x7f0d005b;

  public static int app_dialog_fragment_dictation_speed = 0x7f0d005c;

  public static int app_dialog_fragment_free_chat_scene = 0x7f0d005d;

  public static int app_dialog_fragment_home_functions = 0x7f0d005e;

  public static int app_dialog_fragment_homework_skill = 0x7f0d005f;

  public static int app_dialog_fragment_jump_confirm = 0x7f0d0060;

  public static int app_dialog_fragment_math_answer = 0x7f0d0061;

  public static int app_dialog_fragment_math_confirm = 0x7f0d0062;

  public static int app_dialog_fragment_math_edit = 0x7f0d0063;

  public static int app_dialog_fragment_math_practice_chat = 0x7f0d0064;

  public static int app_dialog_fragment_multifunction_input = 0x7f0d0065;

  public static int app_dialog_fragment_picture_talk_confirm = 0x7f0d0066;

  public static int app_dialog_fragment_practice_composition_confirm = 0x7f0d0067;

  public static int app_dialog_fragment_practice_composition_type = 0x7f0d0068;

  public static int app_dialog_fragment_practice_content_confirm = 0x7f0d0069;

  public static int app_dialog_fragment_practice_record = 0x7f0d006a;

  public static int app_dialog_fragment_practice_result_share = 0x7f0d006b;

  public static int app_dialog_fragment_practice_tip = 0x7f0d006c;

  public static int app_dialog_fragment_report_record = 0x7f0d006d;

  public static int app_dialog_fragment_update_app = 0x7f0d006e;

  public static int app_dialog_fragment_user_info = 0x7f0d006f;

  public static int app_dialog_permission = 0x7f0d0070;

  public static int app_dialog_permission_item = 0x7f0d0071;

  /**
   * The 16 app_fragment_ layouts hold 0x7f0d0072 to 0x7f0d0081.
   */
  public static int app_fragment_book_select = 0x7f0d0072;

  public static int app_fragment_composition_tip = 0x7f0d0073;

  public static int app_fragment_debug_utils = 0x7f0d0074;

  public static int app_fragment_english_history = 0x7f0d0075;

  public static int app_fragment_learn_weekly = 0x7f0d0076;

  /**
   * The three tab fragments, home, mine and task, hold consecutive values 0x7f0d0077 to
   * 0x7f0d0079. Code that maps a tab index to its layout should list these fields rather than add
   * the index to the first.
   */
  public static int app_fragment_tab_home = 0x7f0d0077;

  public static int app_fragment_tab_mine = 0x7f0d0078;

  public static int app_fragment_tab_task = 0x7f0d0079;

  public static int app_fragment_task = 0x7f0d007a;

  public static int app_fragment_textbook_content_select = 0x7f0d007b;

  public static int app_fragment_textbook_select = 0x7f0d007c;

  public static int app_fragment_user_avatar = 0x7f0d007d;

  public static int app_fragment_user_gender = 0x7f0d007e;

  public static int app_fragment_user_grade = 0x7f0d007f;

  public static int app_fragment_user_name = 0x7f0d0080;

  public static int app_fragment_work = 0x7f0d0081;

  /**
   * The app_item_ layouts make up the largest run, 122 values from 0x7f0d0082 to 0x7f0d00fb.
   * Adding one item layout here shifts every later layout value, so stored literals would point at
   * the wrong layout.
   */
  public static int app_item_add_dict = 0x7f0d0082;

  /**
   * The nine ai_practice_board item layouts take 0x7f0d0083 to 0x7f0d008b, and the five
   * ai_practice_chat item layouts follow at 0x7f0d008c to 0x7f0d0090. An adapter that chooses one
   * per row type has to map each type to its field explicitly.
   */
  public static int app_item_ai_practice_board_english_word = 0x7f0d0083;

  public static int app_item_ai_practice_board_entire_row = 0x7f0d0084;

  public static int app_item_ai_practice_board_footer = 0x7f0d0085;

  public static int app_item_ai_practice_board_latex = 0x7f0d0086;

  public static int app_item_ai_practice_board_line = 0x7f0d0087;

  public static int app_item_ai_practice_board_picture = 0x7f0d0088;

  public static int app_item_ai_practice_board_text = 0x7f0d0089;

  public static int app_item_ai_practice_board_tip = 0x7f0d008a;

  public static int app_item_ai_practice_board_title_msg = 0x7f0d008b;

  public static int app_item_ai_practice_chat_feedback = 0x7f0d008c;

  public static int app_item_ai_practice_chat_line = 0x7f0d008d;

  public static int app_item_ai_practice_chat_record = 0x7f0d008e;

  public static int app_item_ai_practice_chat_title = 0x7f0d008f;

  public static int app_item_ai_practice_chat_words = 0x7f0d0090;

  public static int app_item_bottom_option = 0x7f0d0091;

  public static int app_item_chinese_letter = 0x7f0d0092;

  public static int app_item_chineseword = 0x7f0d0093;

  public static int app_item_composition2_analyze_picture = 0x7f0d0094;

  public static int app_item_composition2_bubble = 0x7f0d0095;

  public static int app_item_composition2_build = 0x7f0d0096;

  public static int app_item_composition2_commnet = 0x7f0d0097;

  public static int app_item_composition2_condition = 0x7f0d0098;

  public static int app_item_composition2_correct_criteria_content = 0x7f0d0099;

  /**
   * The composition2_correct item layouts, from criteria_content to top, hold seven consecutive
   * values, 0x7f0d0099 to 0x7f0d009f.
   */
  public static int app_item_composition2_correct_evaluate = 0x7f0d009a;

  public static int app_item_composition2_correct_part = 0x7f0d009b;

  public static int app_item_composition2_correct_photo = 0x7f0d009c;

  public static int app_item_composition2_correct_photo_desc = 0x7f0d009d;

  public static int app_item_composition2_correct_thinking = 0x7f0d009e;

  public static int app_item_composition2_correct_top = 0x7f0d009f;

  public static int app_item_composition2_empty = 0x7f0d00a0;

  public static int app_item_composition2_hint = 0x7f0d00a1;

  public static int app_item_composition2_markdown = 0x7f0d00a2;

  public static int app_item_composition2_model_condition = 0x7f0d00a3;

  public static int app_item_composition2_model_essay = 0x7f0d00a4;

  public static int app_item_composition2_option_talk = 0x7f0d00a5;

  public static int app_item_composition2_part = 0x7f0d00a6;

  public static int app_item_composition2_record = 0x7f0d00a7;

  public static int app_item_composition2_text = 0x7f0d00a8;

  public static int app_item_composition2_thinking = 0x7f0d00a9;

  public static int app_item_composition_attention = 0x7f0d00aa;

  public static int app_item_composition_attention_detail = 0x7f0d00ab;

  public static int app_item_composition_option = 0x7f0d00ac;

  public static int app_item_composition_process = 0x7f0d00ad;

  public static int app_item_develop_tool = 0x7f0d00ae;

  public static int app_item_dication_english_title = 0x7f0d00af;

  public static int app_item_dication_english_word = 0x7f0d00b0;

  public static int app_item_dictation_correct_word = 0x7f0d00b1;

  public static int app_item_dictation_edit = 0x7f0d00b2;

  public static int app_item_dictation_revise = 0x7f0d00b3;

  public static int app_item_english_dictation_type = 0x7f0d00b4;

  public static int app_item_english_word_query_classify = 0x7f0d00b5;

  public static int app_item_english_word_query_example = 0x7f0d00b6;

  public static int app_item_english_word_query_head = 0x7f0d00b7;

  public static int app_item_english_word_query_option = 0x7f0d00b8;

  public static int app_item_english_word_query_pronunciation = 0x7f0d00b9;

  public static int app_item_home_banner_picture = 0x7f0d00ba;

  /**
   * The chinese and english unit card item layouts sit at 0x7f0d00bb and 0x7f0d00bc.
   * app_item_home_english_unit_card_item follows at 0x7f0d00bd because a longer name that extends
   * a shorter one sorts after it.
   */
  public static int app_item_home_chinese_unit_card = 0x7f0d00bb;

  public static int app_item_home_english_unit_card = 0x7f0d00bc;

  public static int app_item_home_english_unit_card_item = 0x7f0d00bd;

  public static int app_item_home_task = 0x7f0d00be;

  public static int app_item_home_task_info = 0x7f0d00bf;

  /**
   * The seven home_teacher item layouts hold 0x7f0d00c0 to 0x7f0d00c6.
   */
  public static int app_item_home_teacher_assistance_card = 0x7f0d00c0;

  public static int app_item_home_teacher_header = 0x7f0d00c1;

  public static int app_item_home_teacher_list_entry = 0x7f0d00c2;

  public static int app_item_home_teacher_quick_card = 0x7f0d00c3;

  public static int app_item_home_teacher_recommend_card = 0x7f0d00c4;

  public static int app_item_home_teacher_skill = 0x7f0d00c5;

  public static int app_item_home_teacher_sync_lesson_card = 0x7f0d00c6;

  public static int app_item_learn_weekly = 0x7f0d00c7;

  public static int app_item_lesson_content = 0x7f0d00c8;

  public static int app_item_lesson_report = 0x7f0d00c9;

  public static int app_item_lesson_split = 0x7f0d00ca;

  public static int app_item_lesson_status = 0x7f0d00cb;

  public static int app_item_main_bottom_menu = 0x7f0d00cc;

  public static int app_item_main_task = 0x7f0d00cd;

  public static int app_item_math_practice_history = 0x7f0d00ce;

  public static int app_item_my_record = 0x7f0d00cf;

  public static int app_item_notification = 0x7f0d00d0;

  public static int app_item_option = 0x7f0d00d1;

  public static int app_item_pic_scan_preview = 0x7f0d00d2;

  public static int app_item_popup_option = 0x7f0d00d3;

  public static int app_item_popup_text_icon = 0x7f0d00d4;

  public static int app_item_practice_button = 0x7f0d00d5;

  public static int app_item_practice_feedback = 0x7f0d00d6;

  /**
   * app_item_practice_history (0x7f0d00d7) is a separate layout from
   * app_activity_math_practice_history (0x7f0d003c) and app_item_math_practice_history
   * (0x7f0d00ce).
   */
  public static int app_item_practice_history = 0x7f0d00d7;

  public static int app_item_practice_option_picture = 0x7f0d00d8;

  public static int app_item_practice_option_text = 0x7f0d00d9;

  public static int app_item_practice_option_tip = 0x7f0d00da;

  public static int app_item_practice_res_course = 0x7f0d00db;

  public static int app_item_practice_res_grade = 0x7f0d00dc;

  public static int app_item_practice_res_word = 0x7f0d00dd;

  public static int app_item_practice_result_common_top = 0x7f0d00de;

  public static int app_item_practice_result_message_dot = 0x7f0d00df;

  public static int app_item_practice_result_picture_list = 0x7f0d00e0;

  public static int app_item_practice_result_title_list = 0x7f0d00e1;

  public static int app_item_practice_result_title_msg_line = 0x7f0d00e2;

  public static int app_item_record_book = 0x7f0d00e3;

  public static int app_item_record_book_chinese_title = 0x7f0d00e4;

  public static int app_item_record_book_chinese_word = 0x7f0d00e5;

  public static int app_item_record_book_english_title = 0x7f0d00e6;

  public static int app_item_record_revise = 0x7f0d00e7;

  public static int app_item_school_task_info = 0x7f0d00e8;

  public static int app_item_textbook_chinese_one = 0x7f0d00e9;

  public static int app_item_textbook_type = 0x7f0d00ea;

  /**
   * The textbook_unit item layouts hold 0x7f0d00eb to 0x7f0d00f3. The char_end, char_middle and
   * char_start entries land in that alphabetical order, not in start, middle, end order.
   */
  public static int app_item_textbook_unit_article = 0x7f0d00eb;

  public static int app_item_textbook_unit_char_end = 0x7f0d00ec;

  public static int app_item_textbook_unit_char_middle = 0x7f0d00ed;

  public static int app_item_textbook_unit_char_start = 0x7f0d00ee;

  public static int app_item_textbook_unit_english_title = 0x7f0d00ef;

  public static int app_item_textbook_unit_english_word = 0x7f0d00f0;

  public static int app_item_textbook_unit_source = 0x7f0d00f1;

  public static int app_item_textbook_unit_title = 0x7f0d00f2;

  public static int app_item_textbook_unit_word = 0x7f0d00f3;

  public static int app_item_universal_chat_qustion = 0x7f0d00f4;

  public static int app_item_user_grade = 0x7f0d00f5;

  public static int app_item_user_name_pinyin = 0x7f0d00f6;

  public static int app_item_work_class = 0x7f0d00f7;

  public static int app_item_work_discuss = 0x7f0d00f8;

  public static int app_item_work_discuss_finished = 0x7f0d00f9;

  public static int app_item_work_discuss_title = 0x7f0d00fa;

  public static int app_item_work_no_discuss = 0x7f0d00fb;

  /**
   * The 13 app_layout_ entries hold 0x7f0d00fc to 0x7f0d0108.
   */
  public static int app_layout_ai_avatar = 0x7f0d00fc;

  public static int app_layout_ai_back = 0x7f0d00fd;

  public static int app_layout_ai_control = 0x7f0d00fe;

  public static int app_layout_ai_history = 0x7f0d00ff;

  public static int app_layout_ai_start = 0x7f0d0100;

  public static int app_layout_capture = 0x7f0d0101;

  public static int app_layout_composition_analyze_picture = 0x7f0d0102;

  public static int app_layout_english_word_lesson_score = 0x7f0d0103;

  public static int app_layout_homework_accompany_bottom = 0x7f0d0104;

  public static int app_layout_homework_accompany_desc = 0x7f0d0105;

  public static int app_layout_mine_info_history = 0x7f0d0106;

  public static int app_layout_photo_souce_confirm = 0x7f0d0107;

  public static int app_layout_practice_result_share_extra = 0x7f0d0108;

  /**
   * The five app_popup_ layouts, 0x7f0d0109 to 0x7f0d010d, end the contiguous app_ block of 242
   * values that began at 0x7f0d001c.
   */
  public static int app_popup_companion_option = 0x7f0d0109;

  public static int app_popup_copy = 0x7f0d010a;

  public static int app_popup_options = 0x7f0d010b;

  public static int app_popup_practice_buttons = 0x7f0d010c;

  public static int app_popup_report_record = 0x7f0d010d;

  /**
   * The item_ layouts start at 0x7f0d012c, leaving 0x7f0d010e through 0x7f0d012b unused in this
   * class. Their seven values run to 0x7f0d0132.
   */
  public static int item_reading_companion_book = 0x7f0d012c;

  public static int item_reading_companion_book_card = 0x7f0d012d;

  public static int item_reading_companion_book_card_item = 0x7f0d012e;

  public static int item_reading_companion_plan = 0x7f0d012f;

  /**
   * item_reading_companion_reading (0x7f0d0130) and item_reading_companion_reading_item
   * (0x7f0d0131) are distinct layouts, and the same holds for the book_card and book_card_item
   * pair.
   */
  public static int item_reading_companion_reading = 0x7f0d0130;

  public static int item_reading_companion_reading_item = 0x7f0d0131;

  public static int item_reading_history_book_card = 0x7f0d0132;

  /**
   * The private constructor prevents instances; the class only carries static fields.
   */
  private R$layout() {}
}

/*
 * Maps mipmap image names to the integer IDs the Android resource build assigns, for use wherever
 * code needs an image by resource ID. The 76 values run without a gap from 0x7f100000 to
 * 0x7f10004b, in ASCII order of the names. The fields are static but not final, so they cannot be
 * switch case labels.
 */
package com.selnetix.xiaoyu;

public final class R$mipmap {
  public static int app_bg_chinese_letter_grid = 0x7f100000;

  public static int app_bg_lesson_serial_number = 0x7f100001;

  public static int app_ic_app_share_logo = 0x7f100002;

  public static int app_ic_app_share_qr_code = 0x7f100003;

  public static int app_ic_checkmark = 0x7f100004;

  public static int app_ic_chinese_dictation = 0x7f100005;

  public static int app_ic_close = 0x7f100006;

  public static int app_ic_default_ai_avatar = 0x7f100007;

  public static int app_ic_doubel_message = 0x7f100008;

  public static int app_ic_english_dictation = 0x7f100009;

  public static int app_ic_home_ai_teacher = 0x7f10000a;

  public static int app_ic_home_chinese_lesson_entrance = 0x7f10000b;

  public static int app_ic_home_english_lesson_entrance = 0x7f10000c;

  public static int app_ic_home_task_icon = 0x7f10000d;

  public static int app_ic_math_applied_problem = 0x7f10000e;

  public static int app_ic_megaphone_red_yellow = 0x7f10000f;

  public static int app_ic_novice_guide_bubble = 0x7f100010;

  public static int app_ic_outline_dark_blue = 0x7f100011;

  public static int app_ic_pen_dark_blue = 0x7f100012;

  public static int app_ic_pic_remove = 0x7f100013;

  public static int app_ic_reading_comprehension = 0x7f100014;

  /**
   * The red circle images come in large 1 to 4 at 0x7f100015 to 0x7f100018 and small 1 to 4 at
   * 0x7f100019 to 0x7f10001c. A size and number choice must map to the field by name, not by
   * arithmetic on the value.
   */
  public static int app_ic_red_circle_large1 = 0x7f100015;

  public static int app_ic_red_circle_large2 = 0x7f100016;

  public static int app_ic_red_circle_large3 = 0x7f100017;

  public static int app_ic_red_circle_large4 = 0x7f100018;

  public static int app_ic_red_circle_small1 = 0x7f100019;

  public static int app_ic_red_circle_small2 = 0x7f10001a;

  public static int app_ic_red_circle_small3 = 0x7f10001b;

  public static int app_ic_red_circle_small4 = 0x7f10001c;

  /**
   * Sorting by text puts app_ic_red_tick10 (0x7f10001e) between tick1 (0x7f10001d) and tick2
   * (0x7f10001f). Computing tick n as a base value plus n would therefore pick the wrong image for
   * every n from 2 to 10.
   */
  public static int app_ic_red_tick1 = 0x7f10001d;

  public static int app_ic_red_tick10 = 0x7f10001e;

  public static int app_ic_red_tick2 = 0x7f10001f;

  public static int app_ic_red_tick3 = 0x7f100020;

  public static int app_ic_red_tick4 = 0x7f100021;

  public static int app_ic_red_tick5 = 0x7f100022;

  public static int app_ic_red_tick6 = 0x7f100023;

  public static int app_ic_red_tick7 = 0x7f100024;

  public static int app_ic_red_tick8 = 0x7f100025;

  public static int app_ic_red_tick9 = 0x7f100026;

  public static int app_ic_scholl_default = 0x7f100027;

  public static int app_ic_score_reading = 0x7f100028;

  public static int app_ic_search_yellow = 0x7f100029;

  public static int app_ic_star_gray = 0x7f10002a;

  public static int app_ic_star_yellow = 0x7f10002b;

  public static int app_ic_switch_white = 0x7f10002c;

  public static int app_ic_work_no_task = 0x7f10002d;

  /**
   * This mipmap app_ic_write_composition (0x7f10002e) shares its name with a drawable at
   * 0x7f0800e8. The class used at the call site decides which resource loads.
   */
  public static int app_ic_write_composition = 0x7f10002e;

  public static int app_icon_ai_explanation = 0x7f10002f;

  public static int app_icon_dialog_speed = 0x7f100030;

  public static int app_icon_guess_dict = 0x7f100031;

  public static int app_icon_has_read = 0x7f100032;

  public static int app_icon_home_dict = 0x7f100033;

  public static int app_icon_listen_dict_speak_word = 0x7f100034;

  public static int app_icon_listen_word_speak_dict = 0x7f100035;

  public static int app_icon_listen_write_dict = 0x7f100036;

  public static int app_icon_no_read = 0x7f100037;

  public static int app_icon_read_dict = 0x7f100038;

  public static int app_icon_revise_down = 0x7f100039;

  public static int app_icon_search_dict = 0x7f10003a;

  public static int app_icon_setting_speed = 0x7f10003b;

  public static int app_icon_write = 0x7f10003c;

  public static int app_pic_ai_speaking_bg = 0x7f10003d;

  public static int app_pic_app_name = 0x7f10003e;

  public static int app_pic_app_update = 0x7f10003f;

  public static int app_pic_chinese_dictation_book_cover = 0x7f100040;

  public static int app_pic_dictation_record_empty = 0x7f100041;

  public static int app_pic_english_dictation_book_cover = 0x7f100042;

  public static int app_pic_novice_guide = 0x7f100043;

  public static int app_pic_scan_line = 0x7f100044;

  public static int app_pic_share_practice_result_bg = 0x7f100045;

  public static int app_pic_speaking_avatar_bg = 0x7f100046;

  public static int app_pic_speaking_rect_bg = 0x7f100047;

  public static int app_pic_teacher_controller = 0x7f100048;

  public static int app_pic_xiaoyu_teacher = 0x7f100049;

  /**
   * ic_launcher and ic_splash sort after every app_ name, taking the last two values, 0x7f10004a
   * and 0x7f10004b.
   */
  public static int ic_launcher = 0x7f10004a;

  public static int ic_splash = 0x7f10004b;

  /**
   * The private constructor prevents instances; the class only carries static fields.
   */
  private R$mipmap() {}
}

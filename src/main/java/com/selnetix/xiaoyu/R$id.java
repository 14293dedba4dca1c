/*
 * Maps each view ID name to the integer the Android resource build assigns it, so code passes
 * R$id.<name> to lookups such as findViewById instead of a literal. Every value shares the high
 * bytes 0x7f0a, and values rise with the field names in ASCII order: uppercase sorts before the
 * underscore, and the underscore sorts before lowercase. That is why btnAdd (0x7f0a0073) precedes
 * btn_account (0x7f0a0084). The fields are static but not final, so they cannot be switch case
 * labels, and code has to compare them with if/else.
 */
package com.selnetix.xiaoyu;

public final class R$id {
  /**
   * addImg and addImgBtn hold adjacent values, 0x7f0a004c and 0x7f0a004d, but the next field jumps
   * to 0x7f0a0053. Gaps occur throughout this sequence, so no ID may be derived by adding an
   * offset to another.
   */
  public static int addImg = 0x7f0a004c;

  public static int addImgBtn = 0x7f0a004d;

  public static int analyze_line = 0x7f0a0053;

  /**
   * back_image and back_text hold distinct values, 0x7f0a0061 and 0x7f0a0062. Looking up one
   * returns only the view declared with that ID, or null from findViewById when the inflated
   * layout lacks it.
   */
  public static int back_image = 0x7f0a0061;

  public static int back_text = 0x7f0a0062;

  public static int bg_ai_volume = 0x7f0a0069;

  public static int bookName = 0x7f0a006c;

  public static int bottom_menu = 0x7f0a006e;

  /**
   * The camel-case button IDs come first, from btnAdd through btnTextRecord. These are 17 fields
   * at 0x7f0a0073 to 0x7f0a0083, and they lead because uppercase letters sort before the
   * underscore that starts the btn_ names.
   */
  public static int btnAdd = 0x7f0a0073;

  /**
   * btnBack (0x7f0a0074) and btn_back (0x7f0a0089) are separate IDs. A view declared with one is
   * not found by looking up the other, and the same holds for the Cancel, Close, Confirm, Remove
   * and Start pairs.
   */
  public static int btnBack = 0x7f0a0074;

  public static int btnCancel = 0x7f0a0075;

  public static int btnChooseArticle = 0x7f0a0076;

  public static int btnClose = 0x7f0a0077;

  public static int btnConfirm = 0x7f0a0078;

  public static int btnFixedResult = 0x7f0a0079;

  public static int btnFixedResultLine = 0x7f0a007a;

  public static int btnHelp = 0x7f0a007b;

  public static int btnMathHistory = 0x7f0a007c;

  public static int btnNotebook = 0x7f0a007d;

  public static int btnRemove = 0x7f0a007e;

  public static int btnRotate = 0x7f0a007f;

  public static int btnSeeMore = 0x7f0a0080;

  public static int btnStart = 0x7f0a0081;

  public static int btnTakePicture = 0x7f0a0082;

  public static int btnTextRecord = 0x7f0a0083;

  /**
   * Counting from btnAdd at 0x7f0a0073 to btn_voice_input at 0x7f0a00fe, the values run without a
   * gap. 0xfe minus 0x73 plus 1 gives 140, which matches the 140 button fields in that span.
   */
  public static int btn_account = 0x7f0a0084;

  public static int btn_agree = 0x7f0a0085;

  public static int btn_agreement = 0x7f0a0086;

  public static int btn_analyze = 0x7f0a0087;

  public static int btn_auto_login = 0x7f0a0088;

  public static int btn_back = 0x7f0a0089;

  public static int btn_bgm = 0x7f0a008a;

  public static int btn_bottom_left = 0x7f0a008b;

  public static int btn_bottom_right = 0x7f0a008c;

  public static int btn_build = 0x7f0a008d;

  public static int btn_camera = 0x7f0a008e;

  public static int btn_cancel = 0x7f0a008f;

  public static int btn_check = 0x7f0a0090;

  public static int btn_choose_topic = 0x7f0a0091;

  public static int btn_clear = 0x7f0a0092;

  public static int btn_clear_input = 0x7f0a0093;

  public static int btn_close = 0x7f0a0094;

  public static int btn_close_voice = 0x7f0a0095;

  public static int btn_comment = 0x7f0a0096;

  public static int btn_complete = 0x7f0a0097;

  public static int btn_confirm = 0x7f0a0098;

  public static int btn_confirm_back = 0x7f0a0099;

  public static int btn_confirm_input = 0x7f0a009a;

  public static int btn_confirm_order = 0x7f0a009b;

  public static int btn_confirm_voice = 0x7f0a009c;

  public static int btn_continue = 0x7f0a009d;

  public static int btn_control = 0x7f0a009e;

  public static int btn_copy = 0x7f0a009f;

  public static int btn_copy_all = 0x7f0a00a0;

  public static int btn_create = 0x7f0a00a1;

  public static int btn_create_task = 0x7f0a00a2;

  public static int btn_criteria = 0x7f0a00a3;

  public static int btn_delete = 0x7f0a00a4;

  public static int btn_delete_account = 0x7f0a00a5;

  public static int btn_do_homework = 0x7f0a00a6;

  public static int btn_download = 0x7f0a00a7;

  public static int btn_edit = 0x7f0a00a8;

  public static int btn_explain = 0x7f0a00a9;

  public static int btn_feedback = 0x7f0a00aa;

  public static int btn_finish = 0x7f0a00ab;

  /**
   * btn_func1 to btn_func4 take consecutive values, 0x7f0a00ac to 0x7f0a00af, only because their
   * names sort next to each other. Code that picks one by position should list these four fields
   * explicitly rather than add an index to the first.
   */
  public static int btn_func1 = 0x7f0a00ac;

  public static int btn_func2 = 0x7f0a00ad;

  public static int btn_func3 = 0x7f0a00ae;

  public static int btn_func4 = 0x7f0a00af;

  public static int btn_go_home = 0x7f0a00b0;

  public static int btn_history = 0x7f0a00b1;

  public static int btn_interpretation = 0x7f0a00b2;

  public static int btn_intro_video = 0x7f0a00b3;

  public static int btn_login_phone = 0x7f0a00b4;

  public static int btn_logout = 0x7f0a00b5;

  public static int btn_max_count = 0x7f0a00b6;

  public static int btn_middle = 0x7f0a00b7;

  public static int btn_min_count = 0x7f0a00b8;

  public static int btn_model_essay = 0x7f0a00b9;

  public static int btn_modify = 0x7f0a00ba;

  public static int btn_next = 0x7f0a00bb;

  public static int btn_notification = 0x7f0a00bc;

  public static int btn_option = 0x7f0a00bd;

  public static int btn_option_one = 0x7f0a00be;

  public static int btn_order = 0x7f0a00bf;

  public static int btn_pause = 0x7f0a00c0;

  public static int btn_personal = 0x7f0a00c1;

  public static int btn_personal_list = 0x7f0a00c2;

  public static int btn_photo = 0x7f0a00c3;

  public static int btn_polish = 0x7f0a00c4;

  public static int btn_privacy = 0x7f0a00c5;

  public static int btn_pronunciation1 = 0x7f0a00c6;

  public static int btn_pronunciation2 = 0x7f0a00c7;

  public static int btn_punch_share = 0x7f0a00c8;

  public static int btn_question = 0x7f0a00c9;

  public static int btn_quite = 0x7f0a00ca;

  public static int btn_rebuild = 0x7f0a00cb;

  public static int btn_record = 0x7f0a00cc;

  public static int btn_record_info = 0x7f0a00cd;

  public static int btn_record_info2 = 0x7f0a00ce;

  public static int btn_remove = 0x7f0a00cf;

  public static int btn_remove_input = 0x7f0a00d0;

  public static int btn_report = 0x7f0a00d1;

  public static int btn_resend = 0x7f0a00d2;

  public static int btn_restart = 0x7f0a00d3;

  public static int btn_retry = 0x7f0a00d4;

  public static int btn_review = 0x7f0a00d5;

  public static int btn_revise = 0x7f0a00d6;

  /**
   * btn_rotate90 (0x7f0a00d7) sorts before btn_rotate_cancel (0x7f0a00d8) because the digit 9 is
   * below the underscore in ASCII.
   */
  public static int btn_rotate90 = 0x7f0a00d7;

  public static int btn_rotate_cancel = 0x7f0a00d8;

  public static int btn_rotate_confirm = 0x7f0a00d9;

  public static int btn_same_type = 0x7f0a00da;

  public static int btn_scan = 0x7f0a00db;

  public static int btn_school = 0x7f0a00dc;

  public static int btn_select_all = 0x7f0a00dd;

  public static int btn_select_cancel = 0x7f0a00de;

  public static int btn_select_confirm = 0x7f0a00df;

  public static int btn_select_grade = 0x7f0a00e0;

  public static int btn_send = 0x7f0a00e1;

  public static int btn_setting = 0x7f0a00e2;

  public static int btn_share = 0x7f0a00e3;

  public static int btn_show_title = 0x7f0a00e4;

  public static int btn_skill = 0x7f0a00e5;

  public static int btn_skills = 0x7f0a00e6;

  public static int btn_skip = 0x7f0a00e7;

  /**
   * btn_speed (0x7f0a00e8) sorts before its suffixed forms, so btn_speed_fast, btn_speed_medium
   * and btn_speed_slow follow at 0x7f0a00e9 to 0x7f0a00eb. The bare IDs fast (0x7f0a01a5) and slow
   * (0x7f0a0356) are unrelated values.
   */
  public static int btn_speed = 0x7f0a00e8;

  public static int btn_speed_fast = 0x7f0a00e9;

  public static int btn_speed_medium = 0x7f0a00ea;

  public static int btn_speed_slow = 0x7f0a00eb;

  public static int btn_start = 0x7f0a00ec;

  public static int btn_start_image = 0x7f0a00ed;

  public static int btn_start_text = 0x7f0a00ee;

  public static int btn_switch = 0x7f0a00ef;

  public static int btn_switch_source = 0x7f0a00f0;

  public static int btn_tab_learned = 0x7f0a00f1;

  public static int btn_tab_review = 0x7f0a00f2;

  public static int btn_take_photo = 0x7f0a00f3;

  public static int btn_teacher_controller = 0x7f0a00f4;

  public static int btn_tell_me = 0x7f0a00f5;

  public static int btn_third_list = 0x7f0a00f6;

  public static int btn_timbre = 0x7f0a00f7;

  public static int btn_tip = 0x7f0a00f8;

  public static int btn_top_back = 0x7f0a00f9;

  public static int btn_top_left = 0x7f0a00fa;

  public static int btn_top_right = 0x7f0a00fb;

  public static int btn_version = 0x7f0a00fc;

  public static int btn_voice = 0x7f0a00fd;

  public static int btn_voice_input = 0x7f0a00fe;

  /**
   * The sequence resumes at cardTitle, 0x7f0a0104, skipping 0x7f0a00ff through 0x7f0a0103 after
   * btn_voice_input.
   */
  public static int cardTitle = 0x7f0a0104;

  public static int chat_bg = 0x7f0a010e;

  public static int chooseArticle = 0x7f0a0111;

  public static int classLogo = 0x7f0a0115;

  public static int className = 0x7f0a0116;

  public static int classStudentCount = 0x7f0a0117;

  /**
   * container (0x7f0a0124), fl_container (0x7f0a01b7), fragment_container (0x7f0a01c4) and
   * layout_container (0x7f0a024a) are four unrelated IDs despite the shared word.
   */
  public static int container = 0x7f0a0124;

  public static int contentView = 0x7f0a0127;

  public static int cropImageView = 0x7f0a012e;

  public static int desc = 0x7f0a013b;

  public static int dictNum = 0x7f0a0142;

  public static int dict_title = 0x7f0a0143;

  public static int discussTitle = 0x7f0a014b;

  public static int divider_line = 0x7f0a014d;

  /**
   * end, middle and start hold 0x7f0a0161, 0x7f0a028f and 0x7f0a0396. Their order follows their
   * spelling, not any left-to-right placement.
   */
  public static int end = 0x7f0a0161;

  /**
   * The seven et_ entries are contiguous, 0x7f0a0167 to 0x7f0a016d.
   */
  public static int et_code = 0x7f0a0167;

  public static int et_composition_title = 0x7f0a0168;

  public static int et_content = 0x7f0a0169;

  public static int et_edit = 0x7f0a016a;

  public static int et_input = 0x7f0a016b;

  public static int et_name_value = 0x7f0a016c;

  public static int et_phone = 0x7f0a016d;

  public static int face_view = 0x7f0a01a3;

  public static int fast = 0x7f0a01a5;

  public static int finish_text = 0x7f0a01ad;

  public static int fl_container = 0x7f0a01b7;

  /**
   * The seven flow_ entries run contiguously from 0x7f0a01bc to 0x7f0a01c2.
   */
  public static int flow_bottom_left = 0x7f0a01bc;

  public static int flow_bottom_right = 0x7f0a01bd;

  public static int flow_buttons = 0x7f0a01be;

  public static int flow_code = 0x7f0a01bf;

  public static int flow_login = 0x7f0a01c0;

  public static int flow_speed_buttons = 0x7f0a01c1;

  public static int flow_top_buttons = 0x7f0a01c2;

  public static int fragment_container = 0x7f0a01c4;

  /**
   * The group_ entries skip 0x7f0a01d0 between group_confirm (0x7f0a01cf) and group_error
   * (0x7f0a01d1).
   */
  public static int group_bottom = 0x7f0a01ce;

  public static int group_confirm = 0x7f0a01cf;

  public static int group_error = 0x7f0a01d1;

  public static int group_rotate = 0x7f0a01d2;

  public static int group_select = 0x7f0a01d3;

  public static int group_take_photo = 0x7f0a01d4;

  public static int group_teacher_controller = 0x7f0a01d5;

  public static int group_title_bar = 0x7f0a01d6;

  public static int group_word = 0x7f0a01d7;

  public static int group_write = 0x7f0a01d8;

  public static int guide_line = 0x7f0a01db;

  public static int gv_bottom = 0x7f0a01dc;

  public static int headImage = 0x7f0a01de;

  public static int historyBook = 0x7f0a01e2;

  public static int history_ly = 0x7f0a01e3;

  /**
   * icon (0x7f0a01ee), ivIcon (0x7f0a0200), iv_icon (0x7f0a0215) and lav_icon (0x7f0a0235) are
   * four separate IDs. A lookup must use the exact one its layout declares.
   */
  public static int icon = 0x7f0a01ee;

  public static int image = 0x7f0a01f3;

  public static int imgHead = 0x7f0a01f4;

  public static int indexView = 0x7f0a01f8;

  public static int ivIcon = 0x7f0a0200;

  /**
   * The iv_ run holds 47 contiguous values, iv_agree at 0x7f0a0201 through iv_voice at 0x7f0a022f.
   */
  public static int iv_agree = 0x7f0a0201;

  public static int iv_ai_avatar = 0x7f0a0202;

  public static int iv_all_correct = 0x7f0a0203;

  public static int iv_anim = 0x7f0a0204;

  public static int iv_arrow = 0x7f0a0205;

  public static int iv_arrow_right = 0x7f0a0206;

  public static int iv_avatar = 0x7f0a0207;

  public static int iv_board_mask_tip = 0x7f0a0208;

  public static int iv_book_image = 0x7f0a0209;

  public static int iv_border = 0x7f0a020a;

  public static int iv_bottom_left = 0x7f0a020b;

  public static int iv_bottom_right = 0x7f0a020c;

  public static int iv_bubble = 0x7f0a020d;

  public static int iv_close = 0x7f0a020e;

  public static int iv_cover = 0x7f0a020f;

  public static int iv_empty = 0x7f0a0210;

  public static int iv_empty_hint = 0x7f0a0211;

  public static int iv_error_refresh = 0x7f0a0212;

  public static int iv_hint = 0x7f0a0213;

  public static int iv_hint_icon = 0x7f0a0214;

  public static int iv_icon = 0x7f0a0215;

  public static int iv_intro_view = 0x7f0a0216;

  public static int iv_photo = 0x7f0a0217;

  /**
   * iv_pic1 to iv_pic5 take 0x7f0a0218 to 0x7f0a021c. They are consecutive here, but that would
   * break if another name sorted between them, so index-based access should use an explicit array
   * of the fields.
   */
  public static int iv_pic1 = 0x7f0a0218;

  public static int iv_pic2 = 0x7f0a0219;

  public static int iv_pic3 = 0x7f0a021a;

  public static int iv_pic4 = 0x7f0a021b;

  public static int iv_pic5 = 0x7f0a021c;

  public static int iv_picture = 0x7f0a021d;

  public static int iv_player1 = 0x7f0a021e;

  public static int iv_player2 = 0x7f0a021f;

  public static int iv_preview = 0x7f0a0220;

  public static int iv_record_in_progress = 0x7f0a0221;

  public static int iv_remove = 0x7f0a0222;

  public static int iv_result_photo = 0x7f0a0223;

  public static int iv_revise_photo = 0x7f0a0224;

  public static int iv_revised = 0x7f0a0225;

  public static int iv_select = 0x7f0a0226;

  public static int iv_select1 = 0x7f0a0227;

  public static int iv_select2 = 0x7f0a0228;

  public static int iv_select_all = 0x7f0a0229;

  public static int iv_select_word = 0x7f0a022a;

  public static int iv_select_write = 0x7f0a022b;

  public static int iv_take_photo = 0x7f0a022c;

  public static int iv_teacher_controller_picture = 0x7f0a022d;

  public static int iv_user_avatar = 0x7f0a022e;

  public static int iv_voice = 0x7f0a022f;

  /**
   * The five lav_ entries take 0x7f0a0233 to 0x7f0a0237, and 0x7f0a0238 is skipped before
   * layoutAppJump.
   */
  public static int lav_ai_handling = 0x7f0a0233;

  public static int lav_anim = 0x7f0a0234;

  public static int lav_icon = 0x7f0a0235;

  public static int lav_start = 0x7f0a0236;

  public static int lav_voice = 0x7f0a0237;

  /**
   * The 41 layout IDs are contiguous from 0x7f0a0239 to 0x7f0a0261. The first 10 are camel-case,
   * layoutAppJump through layoutTtsLog, and they sort before the 30 layout_ entries at 0x7f0a0243
   * to 0x7f0a0260. learn_progress_title closes the run.
   */
  public static int layoutAppJump = 0x7f0a0239;

  public static int layoutAppLog = 0x7f0a023a;

  public static int layoutAsrLog = 0x7f0a023b;

  public static int layoutDrawFaceBox = 0x7f0a023c;

  public static int layoutFuncTest = 0x7f0a023d;

  public static int layoutHostType = 0x7f0a023e;

  public static int layoutNetworkProxy = 0x7f0a023f;

  public static int layoutPractice = 0x7f0a0240;

  public static int layoutScan = 0x7f0a0241;

  public static int layoutTtsLog = 0x7f0a0242;

  public static int layout_analyze = 0x7f0a0243;

  public static int layout_avatar = 0x7f0a0244;

  public static int layout_back = 0x7f0a0245;

  public static int layout_board = 0x7f0a0246;

  public static int layout_bottom = 0x7f0a0247;

  public static int layout_bubble = 0x7f0a0248;

  public static int layout_confirm = 0x7f0a0249;

  public static int layout_container = 0x7f0a024a;

  public static int layout_content = 0x7f0a024b;

  public static int layout_control = 0x7f0a024c;

  public static int layout_count = 0x7f0a024d;

  public static int layout_edit = 0x7f0a024e;

  public static int layout_first_page = 0x7f0a024f;

  public static int layout_history = 0x7f0a0250;

  public static int layout_identify = 0x7f0a0251;

  public static int layout_labels = 0x7f0a0252;

  public static int layout_message = 0x7f0a0253;

  public static int layout_middle_hint = 0x7f0a0254;

  public static int layout_pager = 0x7f0a0255;

  public static int layout_picture = 0x7f0a0256;

  public static int layout_rotate_bottom = 0x7f0a0257;

  public static int layout_share_bottom = 0x7f0a0258;

  public static int layout_share_extra = 0x7f0a0259;

  public static int layout_share_top = 0x7f0a025a;

  public static int layout_source = 0x7f0a025b;

  public static int layout_start = 0x7f0a025c;

  public static int layout_start_type = 0x7f0a025d;

  public static int layout_teacher = 0x7f0a025e;

  public static int layout_tip = 0x7f0a025f;

  public static int layout_title = 0x7f0a0260;

  public static int learn_progress_title = 0x7f0a0261;

  public static int logo = 0x7f0a026c;

  public static int maskView = 0x7f0a0273;

  public static int middle = 0x7f0a028f;

  public static int noBookTips = 0x7f0a02ba;

  public static int noTaskTips = 0x7f0a02bd;

  /**
   * pb_loading (0x7f0a02e6) and progressBar (0x7f0a02f2) are distinct IDs.
   */
  public static int pb_loading = 0x7f0a02e6;

  public static int playerView = 0x7f0a02eb;

  public static int player_intro = 0x7f0a02ec;

  public static int preview = 0x7f0a02f1;

  public static int progressBar = 0x7f0a02f2;

  public static int pv_user_avatar = 0x7f0a02f6;

  public static int ratio = 0x7f0a02f8;

  public static int readResult = 0x7f0a02f9;

  public static int remove_view = 0x7f0a02ff;

  public static int reviseLy = 0x7f0a0304;

  public static int revise_img = 0x7f0a0305;

  public static int revise_text = 0x7f0a0306;

  public static int rightArrow = 0x7f0a0308;

  public static int rightFlag = 0x7f0a0309;

  public static int right_icon = 0x7f0a030b;

  public static int rotate_image = 0x7f0a030d;

  public static int rotate_text = 0x7f0a030e;

  /**
   * rv at 0x7f0a0313 opens a run of 33 contiguous values that ends with rv_write_content at
   * 0x7f0a0333. The camel-case rvCorrect through rvPreview fall between rv and rv_chat_message
   * because uppercase sorts before the underscore.
   */
  public static int rv = 0x7f0a0313;

  public static int rvCorrect = 0x7f0a0314;

  public static int rvEditRef = 0x7f0a0315;

  /**
   * rvList (0x7f0a0316) and rv_list (0x7f0a0323) are different IDs, so each matches only the view
   * declared with that exact name.
   */
  public static int rvList = 0x7f0a0316;

  public static int rvMenu = 0x7f0a0317;

  public static int rvNeedRevise = 0x7f0a0318;

  public static int rvPreview = 0x7f0a0319;

  public static int rv_chat_message = 0x7f0a031a;

  public static int rv_content = 0x7f0a031b;

  public static int rv_content_analyze_attention = 0x7f0a031c;

  public static int rv_grade1 = 0x7f0a031d;

  public static int rv_grade2 = 0x7f0a031e;

  public static int rv_history = 0x7f0a031f;

  public static int rv_identify = 0x7f0a0320;

  public static int rv_indicator = 0x7f0a0321;

  public static int rv_letters = 0x7f0a0322;

  public static int rv_list = 0x7f0a0323;

  public static int rv_options = 0x7f0a0324;

  public static int rv_other = 0x7f0a0325;

  public static int rv_permissions = 0x7f0a0326;

  public static int rv_pictures = 0x7f0a0327;

  public static int rv_pinyin = 0x7f0a0328;

  public static int rv_pinyin_value = 0x7f0a0329;

  public static int rv_quick = 0x7f0a032a;

  public static int rv_status = 0x7f0a032b;

  public static int rv_steps = 0x7f0a032c;

  public static int rv_task = 0x7f0a032d;

  public static int rv_tips = 0x7f0a032e;

  public static int rv_types = 0x7f0a032f;

  public static int rv_unidentified = 0x7f0a0330;

  public static int rv_word_content = 0x7f0a0331;

  public static int rv_words = 0x7f0a0332;

  public static int rv_write_content = 0x7f0a0333;

  public static int schoolName = 0x7f0a0338;

  public static int slow = 0x7f0a0356;

  /**
   * space_1 and space_2 lead the space_ entries because digits sort before letters.
   */
  public static int space_1 = 0x7f0a035d;

  public static int space_2 = 0x7f0a035e;

  /**
   * The six ai avatar and ai bubble spacers, each in accompany, board and normal forms, are
   * contiguous from 0x7f0a035f to 0x7f0a0364.
   */
  public static int space_ai_avatar_accompany = 0x7f0a035f;

  public static int space_ai_avatar_board = 0x7f0a0360;

  public static int space_ai_avatar_normal = 0x7f0a0361;

  public static int space_ai_bubble_accompany = 0x7f0a0362;

  public static int space_ai_bubble_board = 0x7f0a0363;

  public static int space_ai_bubble_normal = 0x7f0a0364;

  /**
   * space_analyze_block1 to 5 take 0x7f0a0365 to 0x7f0a0369. The sequence then skips 0x7f0a036a,
   * 0x7f0a036c and 0x7f0a0372 before space_avatar, space_bottom and space_header.
   */
  public static int space_analyze_block1 = 0x7f0a0365;

  public static int space_analyze_block2 = 0x7f0a0366;

  public static int space_analyze_block3 = 0x7f0a0367;

  public static int space_analyze_block4 = 0x7f0a0368;

  public static int space_analyze_block5 = 0x7f0a0369;

  public static int space_avatar = 0x7f0a036b;

  public static int space_bottom = 0x7f0a036d;

  public static int space_bubble = 0x7f0a036e;

  public static int space_buttons = 0x7f0a036f;

  public static int space_chat_message = 0x7f0a0370;

  public static int space_content = 0x7f0a0371;

  public static int space_header = 0x7f0a0373;

  public static int space_left = 0x7f0a0374;

  public static int space_left1 = 0x7f0a0375;

  public static int space_left2 = 0x7f0a0376;

  public static int space_line = 0x7f0a0377;

  public static int space_location_middle = 0x7f0a0378;

  public static int space_middle = 0x7f0a0379;

  public static int space_notification_location = 0x7f0a037a;

  public static int space_right = 0x7f0a037b;

  public static int space_right1 = 0x7f0a037c;

  public static int space_right2 = 0x7f0a037d;

  public static int space_settings_top = 0x7f0a037e;

  public static int space_time_popup_anchor = 0x7f0a037f;

  public static int space_title = 0x7f0a0380;

  public static int space_title_bar = 0x7f0a0381;

  public static int space_top = 0x7f0a0382;

  public static int space_total = 0x7f0a0383;

  /**
   * The three user avatar spacers mirror the ai ones and hold 0x7f0a0384 to 0x7f0a0386.
   */
  public static int space_user_avatar_accompany = 0x7f0a0384;

  public static int space_user_avatar_board = 0x7f0a0385;

  public static int space_user_avatar_normal = 0x7f0a0386;

  public static int space_word_table = 0x7f0a0387;

  public static int space_write_table = 0x7f0a0388;

  public static int start = 0x7f0a0396;

  public static int status_bar = 0x7f0a039c;

  public static int sv_content = 0x7f0a03a4;

  public static int tabLayout = 0x7f0a03a5;

  public static int textNum = 0x7f0a03b7;

  public static int text_title = 0x7f0a03bf;

  public static int tips = 0x7f0a03c8;

  public static int title = 0x7f0a03c9;

  public static int title_line = 0x7f0a03cb;

  public static int title_ly = 0x7f0a03cc;

  public static int topBar = 0x7f0a03d2;

  public static int triangle = 0x7f0a03df;

  /**
   * The camel-case tv entries begin with tvAppraise at 0x7f0a03e0. After tvLearnTime (0x7f0a03e7)
   * the value 0x7f0a03e8 is skipped, so tvName holds 0x7f0a03e9.
   */
  public static int tvAppraise = 0x7f0a03e0;

  public static int tvContent = 0x7f0a03e1;

  public static int tvCorrectTitle = 0x7f0a03e2;

  public static int tvDate = 0x7f0a03e3;

  public static int tvDay = 0x7f0a03e4;

  public static int tvGrade = 0x7f0a03e5;

  public static int tvLearnCount = 0x7f0a03e6;

  public static int tvLearnTime = 0x7f0a03e7;

  /**
   * tvName (0x7f0a03e9), tv_name (0x7f0a0441) and tv_name_value (0x7f0a0442) are three separate
   * IDs. Likewise tvTitle, tv_title and title, tvDate and tv_date, and tvTime and tv_time each
   * resolve to different views.
   */
  public static int tvName = 0x7f0a03e9;

  public static int tvResult = 0x7f0a03ea;

  public static int tvReviseTitle = 0x7f0a03eb;

  public static int tvScene = 0x7f0a03ec;

  public static int tvSource = 0x7f0a03ed;

  public static int tvStatus = 0x7f0a03ee;

  public static int tvTime = 0x7f0a03ef;

  public static int tvTitle = 0x7f0a03f0;

  public static int tvUnit = 0x7f0a03f1;

  /**
   * The 170 tv_ fields span 0x7f0a03f2 to 0x7f0a049c, which is 171 values. The single gap is
   * 0x7f0a0425, between tv_first_label (0x7f0a0424) and tv_gender_boy (0x7f0a0426).
   */
  public static int tv_about_title = 0x7f0a03f2;

  public static int tv_account = 0x7f0a03f3;

  public static int tv_account_type = 0x7f0a03f4;

  public static int tv_agreements = 0x7f0a03f5;

  public static int tv_ai_comment = 0x7f0a03f6;

  public static int tv_ai_comment_sign = 0x7f0a03f7;

  public static int tv_analyze_process = 0x7f0a03f8;

  public static int tv_analyze_state = 0x7f0a03f9;

  public static int tv_app_code = 0x7f0a03fa;

  public static int tv_bold_tip = 0x7f0a03fb;

  public static int tv_bottom_hint = 0x7f0a03fc;

  public static int tv_bottom_left = 0x7f0a03fd;

  public static int tv_bottom_right = 0x7f0a03fe;

  public static int tv_building = 0x7f0a03ff;

  public static int tv_camera = 0x7f0a0400;

  public static int tv_char = 0x7f0a0401;

  public static int tv_chat_content = 0x7f0a0402;

  public static int tv_chat_history_empty = 0x7f0a0403;

  public static int tv_check_hint = 0x7f0a0404;

  public static int tv_comment_title = 0x7f0a0405;

  public static int tv_composition_title = 0x7f0a0406;

  public static int tv_confirm = 0x7f0a0407;

  public static int tv_confirm_desc = 0x7f0a0408;

  public static int tv_confirm_title = 0x7f0a0409;

  public static int tv_content = 0x7f0a040a;

  public static int tv_content_analyze_keyword = 0x7f0a040b;

  public static int tv_content_analyze_structure = 0x7f0a040c;

  public static int tv_content_analyze_theme = 0x7f0a040d;

  public static int tv_content_analyze_type = 0x7f0a040e;

  public static int tv_content_providers = 0x7f0a040f;

  public static int tv_correct_label = 0x7f0a0410;

  public static int tv_correct_value = 0x7f0a0411;

  public static int tv_count = 0x7f0a0412;

  public static int tv_count1 = 0x7f0a0413;

  public static int tv_count2 = 0x7f0a0414;

  public static int tv_count_label = 0x7f0a0415;

  public static int tv_count_title = 0x7f0a0416;

  public static int tv_count_unit = 0x7f0a0417;

  public static int tv_count_value = 0x7f0a0418;

  public static int tv_current = 0x7f0a0419;

  public static int tv_date = 0x7f0a041a;

  public static int tv_desc = 0x7f0a041b;

  public static int tv_empty = 0x7f0a041c;

  public static int tv_empty_hint = 0x7f0a041d;

  public static int tv_end = 0x7f0a041e;

  public static int tv_error_hint = 0x7f0a041f;

  public static int tv_error_msg = 0x7f0a0420;

  public static int tv_error_refresh = 0x7f0a0421;

  public static int tv_evaluate = 0x7f0a0422;

  public static int tv_finish_hint = 0x7f0a0423;

  public static int tv_first_label = 0x7f0a0424;

  public static int tv_gender_boy = 0x7f0a0426;

  public static int tv_gender_girl = 0x7f0a0427;

  public static int tv_gender_secrecy = 0x7f0a0428;

  public static int tv_general_idea = 0x7f0a0429;

  public static int tv_grade = 0x7f0a042a;

  public static int tv_grade_value = 0x7f0a042b;

  public static int tv_greeting = 0x7f0a042c;

  public static int tv_hint_desc = 0x7f0a042d;

  public static int tv_holder = 0x7f0a042e;

  public static int tv_identify = 0x7f0a042f;

  public static int tv_label1 = 0x7f0a0430;

  public static int tv_label2 = 0x7f0a0431;

  public static int tv_learned_label = 0x7f0a0432;

  public static int tv_learned_value = 0x7f0a0433;

  public static int tv_lesson_title = 0x7f0a0434;

  public static int tv_letter = 0x7f0a0435;

  public static int tv_loading = 0x7f0a0436;

  public static int tv_login_tip = 0x7f0a0437;

  public static int tv_message = 0x7f0a0438;

  public static int tv_middle = 0x7f0a0439;

  public static int tv_middle_hint = 0x7f0a043a;

  /**
   * tv_msg1 to tv_msg6 hold 0x7f0a043b to 0x7f0a0440, and tv_num1 to tv_num6 hold 0x7f0a0444 to
   * 0x7f0a0449. Each set is consecutive only through sorting.
   */
  public static int tv_msg1 = 0x7f0a043b;

  public static int tv_msg2 = 0x7f0a043c;

  public static int tv_msg3 = 0x7f0a043d;

  public static int tv_msg4 = 0x7f0a043e;

  public static int tv_msg5 = 0x7f0a043f;

  public static int tv_msg6 = 0x7f0a0440;

  public static int tv_name = 0x7f0a0441;

  public static int tv_name_value = 0x7f0a0442;

  public static int tv_notification_count = 0x7f0a0443;

  public static int tv_num1 = 0x7f0a0444;

  public static int tv_num2 = 0x7f0a0445;

  public static int tv_num3 = 0x7f0a0446;

  public static int tv_num4 = 0x7f0a0447;

  public static int tv_num5 = 0x7f0a0448;

  public static int tv_num6 = 0x7f0a0449;

  public static int tv_number = 0x7f0a044a;

  public static int tv_option = 0x7f0a044b;

  public static int tv_other = 0x7f0a044c;

  public static int tv_pause = 0x7f0a044d;

  public static int tv_phone_number = 0x7f0a044e;

  public static int tv_pinyin_label = 0x7f0a044f;

  public static int tv_recommend = 0x7f0a0450;

  public static int tv_record_in_progress = 0x7f0a0451;

  public static int tv_region = 0x7f0a0452;

  public static int tv_remain = 0x7f0a0453;

  public static int tv_requirement = 0x7f0a0454;

  public static int tv_result = 0x7f0a0455;

  public static int tv_result_desc = 0x7f0a0456;

  public static int tv_result_title = 0x7f0a0457;

  public static int tv_review_label = 0x7f0a0458;

  public static int tv_review_value = 0x7f0a0459;

  public static int tv_rotate_tip = 0x7f0a045a;

  public static int tv_scan_tip = 0x7f0a045b;

  public static int tv_school_detail = 0x7f0a045c;

  public static int tv_second_label = 0x7f0a045d;

  public static int tv_select_content = 0x7f0a045e;

  public static int tv_select_title = 0x7f0a045f;

  public static int tv_serial_number = 0x7f0a0460;

  public static int tv_size = 0x7f0a0461;

  public static int tv_source = 0x7f0a0462;

  public static int tv_speed_value = 0x7f0a0463;

  public static int tv_start = 0x7f0a0464;

  public static int tv_state = 0x7f0a0465;

  public static int tv_status = 0x7f0a0466;

  /**
   * tv_sub_title (0x7f0a0467) and tv_subtitle (0x7f0a0468) are adjacent but distinct. Confusing
   * the two spellings finds the other view or none.
   */
  public static int tv_sub_title = 0x7f0a0467;

  public static int tv_subtitle = 0x7f0a0468;

  public static int tv_tag = 0x7f0a0469;

  public static int tv_take_photo = 0x7f0a046a;

  public static int tv_take_time = 0x7f0a046b;

  public static int tv_teacher_controller_enter = 0x7f0a046c;

  public static int tv_teacher_controller_subtitle = 0x7f0a046d;

  public static int tv_teacher_controller_title = 0x7f0a046e;

  public static int tv_text = 0x7f0a046f;

  public static int tv_text_content = 0x7f0a0470;

  public static int tv_text_label = 0x7f0a0471;

  public static int tv_timbre_value = 0x7f0a0472;

  public static int tv_time = 0x7f0a0473;

  public static int tv_time_label = 0x7f0a0474;

  public static int tv_time_unit = 0x7f0a0475;

  public static int tv_time_value = 0x7f0a0476;

  public static int tv_tip = 0x7f0a0477;

  public static int tv_title = 0x7f0a0478;

  public static int tv_title1 = 0x7f0a0479;

  public static int tv_title2 = 0x7f0a047a;

  /**
   * tv_title_analyze sorts before its six suffixed forms, giving seven contiguous values from
   * 0x7f0a047b to 0x7f0a0481.
   */
  public static int tv_title_analyze = 0x7f0a047b;

  public static int tv_title_analyze_careful = 0x7f0a047c;

  public static int tv_title_analyze_keyword = 0x7f0a047d;

  public static int tv_title_analyze_structure = 0x7f0a047e;

  public static int tv_title_analyze_theme = 0x7f0a047f;

  public static int tv_title_analyze_title = 0x7f0a0480;

  public static int tv_title_analyze_type = 0x7f0a0481;

  public static int tv_title_end = 0x7f0a0482;

  public static int tv_title_idea = 0x7f0a0483;

  public static int tv_title_middle = 0x7f0a0484;

  public static int tv_title_outline = 0x7f0a0485;

  public static int tv_title_start = 0x7f0a0486;

  public static int tv_to = 0x7f0a0487;

  public static int tv_top_title = 0x7f0a0488;

  public static int tv_total = 0x7f0a0489;

  public static int tv_type = 0x7f0a048a;

  public static int tv_type1 = 0x7f0a048b;

  public static int tv_type2 = 0x7f0a048c;

  public static int tv_unidentified = 0x7f0a048d;

  public static int tv_unit = 0x7f0a048e;

  public static int tv_user_name = 0x7f0a048f;

  public static int tv_value = 0x7f0a0490;

  public static int tv_value1 = 0x7f0a0491;

  public static int tv_value2 = 0x7f0a0492;

  public static int tv_version = 0x7f0a0493;

  public static int tv_version_value = 0x7f0a0494;

  public static int tv_voice_hint = 0x7f0a0495;

  public static int tv_voice_text = 0x7f0a0496;

  public static int tv_voice_title = 0x7f0a0497;

  public static int tv_word = 0x7f0a0498;

  public static int tv_word_table = 0x7f0a0499;

  public static int tv_write_table = 0x7f0a049a;

  public static int tv_wrong_label = 0x7f0a049b;

  public static int tv_wrong_value = 0x7f0a049c;

  /**
   * userAvatar (0x7f0a04a2) is separate from iv_user_avatar and pv_user_avatar.
   */
  public static int userAvatar = 0x7f0a04a2;

  /**
   * viewPager (0x7f0a04a6) and viewPager2 (0x7f0a04a7) sort before every view_ name. The similar
   * viewpager2 differs from viewPager2 only in the case of one letter, yet it sorts after the
   * view_ entries and holds 0x7f0a04de.
   */
  public static int viewPager = 0x7f0a04a6;

  public static int viewPager2 = 0x7f0a04a7;

  /**
   * The view_ entries start at 0x7f0a04a8 and run to view_top_line at 0x7f0a04d2, with a single
   * skip at 0x7f0a04ca.
   */
  public static int view_ai_avatar_mask = 0x7f0a04a8;

  public static int view_ai_speaking = 0x7f0a04a9;

  public static int view_ai_volume = 0x7f0a04aa;

  public static int view_analyze_top_line = 0x7f0a04ab;

  public static int view_bg_about = 0x7f0a04ac;

  public static int view_bg_border = 0x7f0a04ad;

  public static int view_bg_select_word = 0x7f0a04ae;

  public static int view_bg_select_write = 0x7f0a04af;

  public static int view_bg_selected = 0x7f0a04b0;

  public static int view_bg_voice = 0x7f0a04b1;

  public static int view_board_mask = 0x7f0a04b2;

  public static int view_board_top_shadow = 0x7f0a04b3;

  public static int view_bottom = 0x7f0a04b4;

  public static int view_bottom_bg1 = 0x7f0a04b5;

  public static int view_bottom_bg2 = 0x7f0a04b6;

  public static int view_bottom_line = 0x7f0a04b7;

  public static int view_comment_line = 0x7f0a04b8;

  public static int view_dash = 0x7f0a04b9;

  public static int view_dot = 0x7f0a04ba;

  public static int view_history_bg = 0x7f0a04bb;

  public static int view_history_outside = 0x7f0a04bc;

  public static int view_indicator1 = 0x7f0a04bd;

  public static int view_indicator2 = 0x7f0a04be;

  public static int view_line = 0x7f0a04bf;

  public static int view_line1 = 0x7f0a04c0;

  public static int view_line2 = 0x7f0a04c1;

  public static int view_line_bottom = 0x7f0a04c2;

  public static int view_line_left = 0x7f0a04c3;

  public static int view_line_right = 0x7f0a04c4;

  public static int view_line_top = 0x7f0a04c5;

  public static int view_loading_mask = 0x7f0a04c6;

  public static int view_mask = 0x7f0a04c7;

  public static int view_middle = 0x7f0a04c8;

  public static int view_ocr_result = 0x7f0a04c9;

  /**
   * view_outline_top_line holds 0x7f0a04cb, one past the skipped 0x7f0a04ca that follows
   * view_ocr_result.
   */
  public static int view_outline_top_line = 0x7f0a04cb;

  public static int view_outside = 0x7f0a04cc;

  public static int view_pinyin_empty = 0x7f0a04cd;

  public static int view_red_dot = 0x7f0a04ce;

  public static int view_scan = 0x7f0a04cf;

  public static int view_split_line = 0x7f0a04d0;

  public static int view_top = 0x7f0a04d1;

  public static int view_top_line = 0x7f0a04d2;

  /**
   * The values jump from 0x7f0a04d2 to 0x7f0a04d8 here, skipping five values.
   */
  public static int view_user_avatar_bg = 0x7f0a04d8;

  public static int view_user_mask = 0x7f0a04d9;

  public static int view_user_speaking = 0x7f0a04da;

  public static int view_user_volume = 0x7f0a04db;

  public static int view_voice_bg = 0x7f0a04dc;

  public static int view_voice_volume = 0x7f0a04dd;

  public static int viewpager2 = 0x7f0a04de;

  /**
   * The four vp_ entries are contiguous, 0x7f0a04e1 to 0x7f0a04e4.
   */
  public static int vp_content = 0x7f0a04e1;

  public static int vp_photos = 0x7f0a04e2;

  public static int vp_tabs = 0x7f0a04e3;

  public static int vp_words = 0x7f0a04e4;

  /**
   * wordNum (0x7f0a04ea) precedes word_title (0x7f0a04eb) because the uppercase N sorts before the
   * underscore.
   */
  public static int wordNum = 0x7f0a04ea;

  public static int word_title = 0x7f0a04eb;

  public static int wv_counts = 0x7f0a04f0;

  /**
   * zxingview has the highest value in the class, 0x7f0a04f5, since z sorts last.
   */
  public static int zxingview = 0x7f0a04f5;

  /**
   * The private constructor prevents instances; only the static fields are used.
   */
  private R$id() {}
}

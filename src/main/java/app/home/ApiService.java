/*
 * Declares the backend HTTP calls for the home screen, messages, practice, compositions, homework,
 * chat, reading and version checks as a Retrofit interface. Every method ends in a Kotlin
 * Continuation and returns Object, which is the shape of a Kotlin suspend function. Callers
 * therefore invoke these methods from coroutines and receive the payload wrapped in BaseResponse.
 * GET calls pass their inputs as @Query parameters, and POST calls pass one @Body object that the
 * configured Retrofit converter serializes. Most upload-signing calls share the FileSignRsp result
 * type, and readMsg and markAllMsgRead return the same unread-info type as getMsgInfo.
 */
package app.home;

/**
 * The four methods with a Cache-Control public,max-age=600 header (skills, chat options, greetings
 * and feedback config) let an HTTP cache reuse a response for up to 600 seconds. Paths starting
 * with "api/" resolve relative to the base URL, but the reading paths starting with "/api/"
 * resolve against the host root, so any path prefix in the base URL does not apply to them. GET
 * getCompositionCheck and POST checkComposition use the same path,
 * api/ai_practice/composition_check. Retrofit leaves a null String query value out of the URL,
 * while int parameters such as grade_no, size, page_size and version are always sent.
 */
public interface ApiService {

    /**
     * 用户消息列表
     */
    @retrofit2.http.GET("api/user_msg/list")
    Object getMsgList(
            @retrofit2.http.Query(value = "ref_id") String ref_id,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.NotificationListRsp>> continuation
    );

    /**
     * 用户未读消息数量
     */
    @retrofit2.http.GET("api/user_msg/info")
    Object getMsgInfo(
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.NotificationUnreadRsp>> continuation
    );

    /**
     * 单条消息已读
     */
    @retrofit2.http.POST("api/user_msg/read_msg")
    Object readMsg(
            @retrofit2.http.Body com.selnetix.xiaoyu.data.NotificationReadReq req,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.NotificationUnreadRsp>> continuation
    );

    /**
     * 全部未读消息已读
     */
    @retrofit2.http.POST("api/user_msg/read_all")
    Object markAllMsgRead(
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.NotificationUnreadRsp>> continuation
    );

    /**
     * 首页学科学习状态（英语）
     */
    @retrofit2.http.GET("api/ai_learning/sync_learning_status_en")
    Object getLearningStatusEn(
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.HomeSyncLearnEnResp>> continuation
    );

    /**
     * 首页学科学习状态
     */
    @retrofit2.http.GET("api/ai_lesson/sync_learning_status")
    Object getLearningStatus(
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.HomeSyncLearnResp>> continuation
    );

    /**
     * 作文检测结果详情
     */
    @retrofit2.http.GET("api/ai_practice/composition_check")
    Object getCompositionCheck(
            @retrofit2.http.Query(value = "record_id") String record_id,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.CompositionOcrScanRsp>> continuation
    );

    /**
     * 作文范文更新
     */
    @retrofit2.http.POST("api/ai_practice/composition_update")
    Object updateComposition(
            @retrofit2.http.Body com.selnetix.xiaoyu.data.CompositionModelEssayUpdateReq req,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<kotlin.Unit>> continuation
    );

    /**
     * AI老师图片上传签名
     */
    @retrofit2.http.POST("api/ai_teacher/ocr_sign")
    Object signOcrTeacher(
            @retrofit2.http.Body com.selnetix.xiaoyu.data.FileSignReq req,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.FileSignRsp>> continuation
    );

    /**
     * 作文检测
     */
    @retrofit2.http.POST("api/ai_practice/composition_check")
    Object checkComposition(
            @retrofit2.http.Body com.selnetix.xiaoyu.data.CompositionOcrScanReq req,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.CompositionOcrScanRsp>> continuation
    );

    /**
     * 获取作文检测评价标准
     */
    @retrofit2.http.GET("api/ai_practice/composition_check_require")
    Object getCompositionCheckRequire(
            @retrofit2.http.Query(value = "grade_no") int grade_no,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.CompositionEvaluateCriteriaRsp>> continuation
    );

    /**
     * 获取作文检测点评
     */
    @retrofit2.http.GET("api/ai_practice/composition_check_review")
    Object getCompositionCheckReview(
            @retrofit2.http.Query(value = "record_id") String record_id,
            @retrofit2.http.Query(value = "typ") String typ,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.CompositionAnalyzeResult>> continuation
    );

    /**
     * 作业技能
     */
    @retrofit2.http.Headers({"Cache-Control:public,max-age=600"})
    @retrofit2.http.GET("api/homework/skills")
    Object getHomeworkSkills(
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.HomePageRsp>> continuation
    );

    /**
     * 首页
     */
    @retrofit2.http.GET("api/home/page2")
    Object getHomePage2(
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.HomePageRsp>> continuation
    );

    /**
     * 每日英语单词
     */
    @retrofit2.http.GET("api/ai_learning/daily_en_words")
    Object getDailyEnWords(
            @retrofit2.http.Query(value = "ref_id") String ref_id,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.LearnHistoryDictListRsp>> continuation
    );

    /**
     * 学习周报
     */
    @retrofit2.http.GET("api/ai_learning/weekly_reports")
    Object getWeeklyReports(
            @retrofit2.http.Query(value = "ref_id") String ref_id,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.LearnWeeklyRsp>> continuation
    );

    /**
     * 数学练习记录
     */
    @retrofit2.http.GET("api/ai_learning/math_records")
    Object getMathRecords(
            @retrofit2.http.Query(value = "ref_id") String ref_id,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.AiPracticeMathRecordRsp>> continuation
    );

    /**
     * 练习初始化
     */
    @retrofit2.http.POST("api/ai_practice/practice_init")
    Object initPractice(
            @retrofit2.http.Body com.selnetix.xiaoyu.data.AiPracticeStartReq req,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.AiPracticeStartRsp>> continuation
    );

    /**
     * 数学答案获取
     */
    @retrofit2.http.GET("api/ai_learning/math_answer")
    Object getMathAnswer(
            @retrofit2.http.Query(value = "record_id") String record_id,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.AiPracticeMathAnswerRsp>> continuation
    );

    /**
     * 数学题识别
     */
    @retrofit2.http.POST("api/ai_chat/ocr_math_problem2")
    Object recognizeMathProblemOcr(
            @retrofit2.http.Body com.selnetix.xiaoyu.data.OcrPicProblemQueryReq req,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.OcrResultRsp>> continuation
    );

    /**
     * 抽象数学问题
     */
    @retrofit2.http.POST("api/ai_chat/abstract_math_problem")
    Object abstractMathProblem(
            @retrofit2.http.Body com.selnetix.xiaoyu.data.CheckMathProblemReq req,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.CheckMathProblemRsp>> continuation
    );

    /**
     * 自由练习-选项配置
     */
    @retrofit2.http.Headers({"Cache-Control:public,max-age=600"})
    @retrofit2.http.GET("api/ai_practice/chat_options2")
    Object getChatOptions(
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.AiFreePracticeConfigRsp>> continuation
    );

    /**
     * 客户端日志上传签名
     */
    @retrofit2.http.POST("api/app/client_log_sign")
    Object signClientLog(
            @retrofit2.http.Body com.selnetix.xiaoyu.data.LogSignReq req,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.FileSignRsp>> continuation
    );
    /**
     * 视频上传签名
     */
    @retrofit2.http.POST("api/ai_practice/video_sign")
    Object uploadVideoSign(
            @retrofit2.http.Body com.selnetix.xiaoyu.data.VideoSignReq req,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.FileSignRsp>> continuation
    );

    /**
     * 家庭作业-家庭作业列表
     */
    @retrofit2.http.GET("api/home_task/tasks")
    Object getHomeTasks(
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.HomeTaskListRsp>> continuation
    );

    /**
     * 家庭作业详情
     */
    @retrofit2.http.GET("api/home_task/task_detail")
    Object getTaskDetail(
            @retrofit2.http.Query(value = "task_id") String task_id,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.HomeTaskCreateReq>> continuation
    );

    /**
     * 家庭作业- 删除作业
     */
    @retrofit2.http.POST("api/home_task/remove")
    Object removeHomeTask(
            @retrofit2.http.Body com.selnetix.xiaoyu.data.HomeTaskDeleteReq req,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<kotlin.Unit>> continuation
    );

    /**
     * 家庭作业-创建作业
     */
    @retrofit2.http.POST("api/home_task/create")
    Object createHomeTask(
            @retrofit2.http.Body com.selnetix.xiaoyu.data.HomeTaskCreateReq req,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<kotlin.Unit>> continuation
    );

    /**
     * 清空对话上下文
     */
    @retrofit2.http.POST("api/ai_agent/reset_context")
    Object resetChatContext(
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<kotlin.Unit>> continuation
    );

    /**
     * 对话问候语
     */
    @retrofit2.http.Headers({"Cache-Control:public,max-age=600"})
    @retrofit2.http.GET("api/ai_chat/greetings")
    Object getChatGreetings(
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.GreetingRsp>> continuation
    );

    /**
     * 对话语音上传签名
     */
    @retrofit2.http.POST("api/ai_practice/chat_voice_sign")
    Object signChatVoice(
            @retrofit2.http.Body com.selnetix.xiaoyu.data.ChatSignReq req,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.ChatSignRsp>> continuation
    );

    /**
     * 练习记录图片上传签名
     */
    @retrofit2.http.POST("api/ai_practice/record_img_sign")
    Object signRecordImage(
            @retrofit2.http.Body com.selnetix.xiaoyu.data.ImageSignReq req,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.FileSignRsp>> continuation
    );

    /**
     * 单次对话
     */
    @retrofit2.http.POST("api/ai_chat/once")
    Object chatOnce(
            @retrofit2.http.Body com.selnetix.xiaoyu.data.ChatOnceReq req,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.ChatOnceRsp>> continuation
    );

    /**
     * 阅读内容识别
     */
    @retrofit2.http.POST("api/ai_chat/ocr_reading")
    Object recognizeChatOcr(
            @retrofit2.http.Body com.selnetix.xiaoyu.data.OcrPicProblemQueryReq req,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.OcrResultRsp>> continuation
    );

    /**
     * 书写内容识别
     */
    @retrofit2.http.POST("api/ocr/writing")
    Object recognizeWritingOcr(
            @retrofit2.http.Body com.selnetix.xiaoyu.data.OcrPicProblemQueryReq req,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.OcrResultRsp>> continuation
    );

    /**
     * 英文单词查询
     */
    @retrofit2.http.POST("api/ai_chat/en_word")
    Object queryEnWord(
            @retrofit2.http.Body com.selnetix.xiaoyu.data.FenmeNiaReq req,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.FenmeNiaRsp>> continuation
    );

    /**
     * 随机模仿造句
     */
    @retrofit2.http.GET("api/ai_chat/ch_imitation_sentence")
    Object getChImitationSentence(
            @retrofit2.http.Query(value = "ref_id") String ref_id,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.RandomSentenceRsp>> continuation
    );

    /**
     * 练习记录
     */
    @retrofit2.http.GET("api/ai_practice/records")
    Object getPracticeRecords(
            @retrofit2.http.Query(value = "ref_id") String ref_id,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.AiPracticeRecordListRsp>> continuation
    );

    /**
     * 练习信息统计
     */
    @retrofit2.http.GET("api/ai_practice/record_stats")
    Object getRecordStats(
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.AiPracticeStatistics>> continuation
    );

    /**
     * 练习资源
     */
    @retrofit2.http.GET("api/ai_practice/resource")
    Object getPracticeResource(
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.AiPracticeResourceRsp>> continuation
    );

    /**
     * 练习记录上下文
     */
    @retrofit2.http.GET("api/ai_practice/record_context")
    Object getRecordContext(
            @retrofit2.http.Query(value = "record_id") String record_id,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.AiPracticeStartRsp>> continuation
    );

    /**
     * 单词列表
     */
    @retrofit2.http.GET("api/ai_practice/word_list")
    Object getWordList(
            @retrofit2.http.Query(value = "scene_id") String scene_id,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.AiDictationRecordRsp>> continuation
    );

    /**
     * 修改听写结果
     */
    @retrofit2.http.POST("api/ai_practice/revise_result")
    Object reviseResult(
            @retrofit2.http.Body com.selnetix.xiaoyu.data.AiDictationReviseReq req,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.AiPracticeResultRsp>> continuation
    );

    /**
     * 重构练习结果
     */
    @retrofit2.http.POST("api/ai_practice/refactor_result")
    Object refactorResult(
            @retrofit2.http.Body com.selnetix.xiaoyu.data.AiPracticeRefactorResultReq req,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<kotlin.Unit>> continuation
    );

    /**
     * 删除练习结果
     */
    @retrofit2.http.POST("api/ai_practice/remove_result")
    Object removePracticeResult(
            @retrofit2.http.Body com.selnetix.xiaoyu.data.AiPracticeDeleteReq req,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<kotlin.Unit>> continuation
    );

    /**
     * 识别单词
     */
    @retrofit2.http.POST("api/ai_practice/ocr_word_recognize")
    Object recognizeWordOcr(
            @retrofit2.http.Body com.selnetix.xiaoyu.data.OcrScanUploadReq req,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.OcrResultRsp>> continuation
    );

    /**
     * 识别英文单词
     */
    @retrofit2.http.POST("api/ai_practice/ocr_word_recognize_en")
    Object recognizeEnWordOcr(
            @retrofit2.http.Body com.selnetix.xiaoyu.data.OcrScanUploadReq req,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.OcrResultRsp>> continuation
    );

    /**
     * 识别文章
     */
    @retrofit2.http.POST("api/ai_practice/ocr_article")
    Object recognizeArticleOcr(
            @retrofit2.http.Body com.selnetix.xiaoyu.data.OcrScanUploadReq req,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.OcrResultRsp>> continuation
    );

    /**
     * 批改单词
     */
    @retrofit2.http.POST("api/ai_practice/ocr_word_judge")
    Object judgeWordOcr(
            @retrofit2.http.Body com.selnetix.xiaoyu.data.OcrScanResultReq req,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.OcrResultRsp>> continuation
    );

    /**
     * 批改英文单词
     */
    @retrofit2.http.POST("api/ai_practice/ocr_word_judge_en")
    Object judgeWordOcrEn(
            @retrofit2.http.Body com.selnetix.xiaoyu.data.OcrScanResultReq req,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.OcrResultRsp>> continuation
    );

    /**
     * 口语指标上传
     */
    @retrofit2.http.POST("api/ai_practice/speak_metrics")
    Object uploadSpeakMetrics(
            @retrofit2.http.Body com.selnetix.xiaoyu.data.AiPracticeSpeakMetrics req,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<kotlin.Unit>> continuation
    );

    /**
     * 任务音频保存
     */
    @retrofit2.http.POST("api/ai_practice/task_voice_save")
    Object saveTaskVoice(
            @retrofit2.http.Body com.selnetix.xiaoyu.data.AiPracticeVoiceSavedReq req,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<kotlin.Unit>> continuation
    );

    /**
     * 任务音频上传签名
     */
    @retrofit2.http.POST("api/ai_practice/task_voice_sign")
    Object signTaskVoice(
            @retrofit2.http.Body com.selnetix.xiaoyu.data.AudioSignReq req,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.FileSignRsp>> continuation
    );

    /**
     * AI课时状态
     */
    @retrofit2.http.GET("api/ai_lesson/status")
    Object getLessonStatus(
            @retrofit2.http.Query(value = "lesson_id") String lesson_id,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.AiLessonStatusRsp>> continuation
    );

    /**
     * 反馈配置
     */
    @retrofit2.http.Headers({"Cache-Control:public,max-age=600"})
    @retrofit2.http.GET("api/user/feedback_config")
    Object getFeedbackConfig(
            @retrofit2.http.Query(value = "scene") String scene,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.AiPracticeFeedbackConfigReq>> continuation
    );

    /**
     * 提交反馈
     */
    @retrofit2.http.POST("api/user/feedback")
    Object submitFeedback(
            @retrofit2.http.Body com.selnetix.xiaoyu.data.AiPracticeFeedbackReq req,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<kotlin.Unit>> continuation
    );

    /**
     * AI对话初始化
     */
    @retrofit2.http.POST("api/user/user_info/ai_chat_init")
    Object initAiChatUser(
            @retrofit2.http.Body com.selnetix.xiaoyu.data.AiPracticeInitReq req,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.AiPracticeStartRsp>> continuation
    );

    /**
     * AI老师-提交练习结果
     */
    @retrofit2.http.POST("api/ai_teacher/practice_result")
    Object submitPracticeResult(
            @retrofit2.http.Body com.selnetix.xiaoyu.data.AiPracticeResultReq req,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.AiPracticeResultRsp>> continuation
    );

    /**
     * AI老师-练习结果图片上传签名
     */
    @retrofit2.http.POST("api/ai_teacher/practice_result/ocr_sign")
    Object signPracticeResultOcr(
            @retrofit2.http.Body com.selnetix.xiaoyu.data.FileSignReq req,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.FileSignRsp>> continuation
    );

    /**
     * AI老师-获取练习结果报告
     */
    @retrofit2.http.GET("api/ai_teacher/practice_result/report")
    Object getPracticeReport(
            @retrofit2.http.Query(value = "record_id") String record_id,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.AiPracticeResultRsp>> continuation
    );

    /**
     * 对话记忆列表
     */
    @retrofit2.http.GET("api/ai_agent/memories")
    Object getChatMemories(
            @retrofit2.http.Query(value = "size") int size,
            @retrofit2.http.Query(value = "min_ref_id") String min_ref_id,
            @retrofit2.http.Query(value = "max_ref_id") String max_ref_id,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.ChatMemoryRsp>> continuation
    );

    /**
     * 学校任务详情
     */
    @retrofit2.http.GET("api/school_task/detail")
    Object getSchoolTaskDetail(
            @retrofit2.http.Query(value = "task_id") String task_id,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.AiPracticeCommonTaskRsp>> continuation
    );

    /**
     * 版本检查
     */
    @retrofit2.http.GET("api/app/version_feature")
    Object getVersionFeature(
            @retrofit2.http.Query(value = "app_type") String app_type,
            @retrofit2.http.Query(value = "version") int version,
            @retrofit2.http.Query(value = "flavor") String flavor,
            @retrofit2.http.Query(value = "platform") String platform,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.AppVersionRsp>> continuation
    );

    /**
     * 阅读书籍列表
     */
    @retrofit2.http.GET("/api/ai_reading/books")
    Object getReadingBooks(
            @retrofit2.http.Query(value = "ref_id") String ref_id,
            @retrofit2.http.Query(value = "page_size") int page_size,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.ReadingBooksRsp>> continuation
    );

    /**
     * 获取阅读计划
     */
    @retrofit2.http.GET("/api/ai_reading/status")
    Object getReadingStatus(
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.ReadingPlanRsp>> continuation
    );

    /**
     * 删除重学
     */
    @retrofit2.http.POST("/api/ai_reading/book_delete")
    Object deleteReadingBook(
            @retrofit2.http.Body com.selnetix.xiaoyu.data.DeleteReLearnBookReq req,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<kotlin.Unit>> continuation
    );

    /**
     * 恢复重学
     */
    @retrofit2.http.POST("/api/ai_reading/book_regain")
    Object regainReadingBook(
            @retrofit2.http.Body com.selnetix.xiaoyu.data.DeleteReLearnBookReq req,
            kotlin.coroutines.Continuation<? super com.selnetix.xiaoyu.common.network.BaseResponse<kotlin.Unit>> continuation
    );

}

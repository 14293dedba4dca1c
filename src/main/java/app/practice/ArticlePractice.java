/*
 * Base for article practices: it fixes CommonArticleResultActivity as the result screen, leaves
 * the confirm-screen slot null and puts the subclass's class in the slot the other practice types
 * fill with their manager class. createIntent sends a start request to a selection screen, an
 * auto-confirm screen or the article confirm screen, and matchesRequest accepts a request only
 * when its scene id matches and it carries words.
 */
package app.practice;

import android.content.Context;
import android.content.Intent;

import runtime.Intrinsics;
import util.PracticeSelectIntents;

import com.selnetix.xiaoyu.article.CommonArticleConfirmActivity;
import com.selnetix.xiaoyu.article.CommonArticleResultActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.data.AiWordDescInfo;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;

import java.util.List;

public abstract class ArticlePractice extends PracticeType
{
	public ArticlePractice(Class aClass, String str, String str2) {
		super(str, str2, null, aClass, CommonArticleResultActivity.class);
	}

	@Override
	public final Intent createIntent(Context context, AiPracticeStartReq aiPracticeStartReq) {
		Intrinsics.requireParam(context, "context");
		String article_title = aiPracticeStartReq.getArticle_title();
		// Only a request with neither an article title nor a lesson id goes to the selection
		// intent; either one is enough to skip it.
		if ((article_title == null || article_title.length() == 0)) {
			String lesson_id = aiPracticeStartReq.getLesson_id();
			if (lesson_id == null || lesson_id.length() == 0) {
				return PracticeSelectIntents.create(context, aiPracticeStartReq);
			}
		}
		Intent intent;
		if (Intrinsics.isSame(aiPracticeStartReq.getEvent_type(), "homework_accompany")) {
			intent = new Intent(context, AutoConfirmPracticeActivity.class);
		} else {
			String event_type = aiPracticeStartReq.getEvent_type();
			// Example: event type null with create type "X" gives auto-confirm; event type null
			// with create type TYPE_CREATE_TASK, or any non-empty event type, gives the article
			// confirm screen.
			if (!(event_type != null && event_type.length() > 0) && !Intrinsics.isSame(aiPracticeStartReq.getCreate_type(), "TYPE_CREATE_TASK")) {
				intent = new Intent(context, AutoConfirmPracticeActivity.class);
			} else {
				intent = new Intent(context, CommonArticleConfirmActivity.class);
			}
		}
		intent.putExtra("PARAMS_DATA", aiPracticeStartReq);
		return intent;
	}

	@Override
	public final boolean matchesRequest(AiPracticeStartReq aiPracticeStartReq) {
		if (matchesId(aiPracticeStartReq.getScene_id())) {
			List<AiWordDescInfo> words = aiPracticeStartReq.getWords();
			if (words != null && !words.isEmpty()) {
				return true;
			}
		}
		return false;
	}
}

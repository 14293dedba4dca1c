/*
 * Seeds the fake server with a reading plan and books, opens the companion from its home tile, and
 * checks four things: the plan screen, deleting a book, restarting a book from the history, and
 * retrying a failed history page. Books added later are expected to be listed first. The screens
 * load from the server asynchronously, so every tap is followed by run or runUntil. The history
 * screen is reached through the plan's history button and opened from the intent that button
 * started.
 */
package com.selnetix.xiaoyu.companion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selnetix.xiaoyu.dictation.TextbookAccount;
import com.selnetix.xiaoyu.res.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.companion.ui.BookCardAdapter;
import dialog.ConfirmDialog;

/** The reading companion the 读书打卡 tile opens: the reading plan, the books read, deleting one, the history. */
public class ReadingPlanTest extends TextbookAccount {

    @Test
    public void planWithTwoBooks_oneDeleted() throws Exception {
        logInWithTextbooks();
        server.setReadingPlan(token, "每天读书半小时", 30, 20, 0, 0, 0, 0, 0);
        server.addReadingBook(token, "西游记", 3600, "2024-05-01 19:30:00", "读完了第一回");
        // The returned string identifies the book, and the delete request body must contain it.
        String prince = server.addReadingBook(token, "小王子", 1800, "2024-05-02 19:30:00", "认识了小王子");

        Intent intent = tapHomeTile("读书打卡");
        assertEquals(ReadingPlanActivity.class.getName(), intent.getComponent().getClassName());
        ReadingPlanActivity screen = open(ReadingPlanActivity.class, intent);
        run(1500);

        List<String> shown = texts(screen.getWindow().getDecorView());
        // The plan's motto is shown with Chinese quotation marks added around it.
        assertTrue(shown.toString(), shown.containsAll(List.of("“每天读书半小时”", "小王子", "认识了小王子", "30分钟 | 1条记录")));
        BookCardAdapter books = bookCards(screen);
        assertEquals(2, books.getItemCount());

        // the newest book's options: delete, and confirm it
        screen.findViewById(R.id.btn_option).performClick();
        run(300);
        screen.getPlanAdapter().binding.primaryText.performClick();
        run(300);
        ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否将这本书从我的书目删除", confirm.title.getText().toString());
        // In this dialog, the view named cancel is the one that carries the deletion through; the
        // assertions below rely on it sending the delete request.
        confirm.cancel.performClick();
        run(1000);

        assertEquals(1, server.received("api/ai_reading/book_delete").size());
        assertTrue(server.received("api/ai_reading/book_delete").get(0).body.contains(prince));
        // This is the same adapter instance fetched before the delete, so its count of 1 shows the
        // row was removed from it rather than from a replacement adapter.
        assertEquals(1, books.getItemCount());
        assertTrue(texts(screen.getWindow().getDecorView()).contains("西游记"));
        assertFalse(texts(screen.getWindow().getDecorView()).contains("小王子"));
    }

    @Test
    public void historyBookRestarted_isListedFirst() throws Exception {
        logInWithTextbooks();
        server.setReadingPlan(token, "每天读书半小时", 30, 20, 0, 0, 0, 0, 0);
        String journey = server.addReadingBook(token, "西游记", 3600, "2024-05-01 19:30:00", "读完了第一回");
        server.addReadingBook(token, "小王子", 1800, "2024-05-02 19:30:00", "认识了小王子");
        // Built through a controller instead of open, so the test can pause the plan while the
        // history is on top and resume it afterwards, as the activity stack would.
        org.robolectric.android.controller.ActivityController<ReadingPlanActivity> planScreen =
                org.robolectric.Robolectric.buildActivity(ReadingPlanActivity.class, tapHomeTile("读书打卡")).setup();
        ReadingPlanActivity plan = planScreen.get();
        run(1500);

        plan.findViewById(R.id.btn_history).performClick();
        planScreen.pause();
        ReadingHistoryBookActivity history = open(ReadingHistoryBookActivity.class, nextStartedActivity(1000));
        android.view.ViewGroup list = history.getBinding().secondaryCard;
        // Both books and the end-of-list footer must be shown, so the whole history has loaded.
        assertTrue(runUntil(() -> texts(list).containsAll(List.of("小王子", "西游记", "- 没有更多了 -")), 3000));
        View journeyCard = row(list, "西游记");
        journeyCard.findViewById(R.id.btn_option).performClick();
        run(300);
        ((app.companion.ui.CompanionOptionPopup) history.detailLoader$delegate.getValue()).binding.secondaryText.performClick();

        // Choosing restart closes the history screen, and the restart request carries the
        // restarted book's identifier.
        assertTrue(runUntil(history::isFinishing, 3000));
        assertTrue(server.received("api/ai_reading/book_regain").get(0).body.contains(journey));
        // back on the plan, it lists it first again
        planScreen.resume();
        // Either 小王子 is no longer on screen or it comes after 西游记; both mean the restarted book is
        // now listed first.
        assertTrue(runUntil(() -> {
            List<String> shown = texts(plan.getWindow().getDecorView());
            return shown.contains("西游记") && (!shown.contains("小王子") || shown.indexOf("西游记") < shown.indexOf("小王子"));
        }, 3000));
    }

    @Test
    public void historyPageThatFailed_isAskedForAgainWhenScrolledTo() throws Exception {
        String token = logIn("13800000401", "小明", 13);
        server.setReadingPlan(token, "每天读书半小时", 30, 20, 0, 0, 0, 0, 0);
        // Twenty-one books are added, and the newest, 第21本书, shows first; 第1本书 appears only once a
        // further page has loaded.
        for (int i = 1; i <= 21; i++) {
            server.addReadingBook(token, "第" + i + "本书", 600, "2024-05-01 19:30:00", "读完了一章");
        }
        ReadingPlanActivity plan = open(ReadingPlanActivity.class, tapHomeTile("读书打卡"));
        run(1500);
        plan.findViewById(R.id.btn_history).performClick();
        ReadingHistoryBookActivity history = open(ReadingHistoryBookActivity.class, nextStartedActivity(1000));
        androidx.recyclerview.widget.RecyclerView list = history.getBinding().secondaryCard;
        assertTrue(runUntil(() -> texts(list).contains("第21本书"), 3000));
        // A baseline count of list requests, so any later request can be told apart.
        int asked = server.received("api/ai_reading/books").size();

        // the network drops as the child reaches the end of the first page: that page fails, and is not asked for
        // again until the child scrolls to it again
        int port = server.port();
        // The port is kept so the server comes back on the same port the app is still using.
        server.stop();
        list.scrollToPosition(20);
        boolean failed = runUntil(() -> "服务异常，请稍后再试".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 3000);
        server.start(port);
        assertTrue(failed);
        run(1000);
        // The count is unchanged after the server restarts, so the failed page was not asked for
        // again on its own.
        assertEquals(asked, server.received("api/ai_reading/books").size());
        // scrolled back to the end, the list asks for it again
        for (int position : new int[] {0, 10, 20}) {
            list.scrollToPosition(position);
            run(300);
        }
        assertTrue(runUntil(() -> texts(list).contains("第1本书"), 3000));
    }

    /** The adapter of the plan's book cards. */
    private static BookCardAdapter bookCards(ReadingPlanActivity screen) {
        // Walks up from the first option button to the nearest RecyclerView whose adapter is a
        // BookCardAdapter, passing over any other lists on the way. The screen must have such a
        // button inside such a list, or the walk runs past the top of the view tree.
        View option = screen.findViewById(R.id.btn_option);
        View parent = (View) option.getParent();
        while (!(parent instanceof androidx.recyclerview.widget.RecyclerView)
                || !(((androidx.recyclerview.widget.RecyclerView) parent).getAdapter() instanceof BookCardAdapter)) {
            parent = (View) parent.getParent();
        }
        return (BookCardAdapter) ((androidx.recyclerview.widget.RecyclerView) parent).getAdapter();
    }
}

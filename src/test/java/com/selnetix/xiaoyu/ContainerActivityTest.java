/*
 * Seeds one poem record for a logged-in account, then opens the container screen twice. The first
 * time it names the learn-record page, and the list must fill with the record's title. The second
 * time it names no page, and the screen must finish at once.
 */
package com.selnetix.xiaoyu;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selnetix.xiaoyu.common.ui.base.ContainerActivity;
import com.selnetix.xiaoyu.res.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The container screen shows the page (fragment) its intent names; one that names none closes. */
public class ContainerActivityTest extends AppTestSupport {

    @Test
    public void showsTheNamedPage_closesWithoutOne() throws Exception {
        String token = logIn("13800000901", "小明", 13);
        JsonObject record = new JsonObject();
        record.addProperty("scene_id", "ai_home_poem");
        record.addProperty("article_title", "静夜思");
        server.addRecord(token, record);

        ContainerActivity container = open(ContainerActivity.class, new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("name", "app.fragments.LearnRecordFragment"));
        RecyclerView records = container.findViewById(R.id.record_list);
        // runUntil polls until the list has laid out exactly two child views, and gives up after
        // 10000 ms.
        assertTrue(runUntil(() -> records.getChildCount() == 2, 10000));
        assertTrue(visibleWithText(container, "静夜思") != null);

        // No "name" extra is given, so the screen has no page to show and must already be
        // finishing right after it opens.
        ContainerActivity empty = open(ContainerActivity.class, new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class));
        assertTrue(empty.isFinishing());
    }
}

package com.selnetix.xiaoyu.composition;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.practice.HomeFunctionClickHandler;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selnetix.xiaoyu.main.HomeFunctionItem;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

import stubserver.Received;

/** What the composition, photo and math tests read off the screens, and how they reach them. */
final class Screens {
    private Screens() {
    }

    /** Every text shown under a view, in layout order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    static boolean shows(Activity screen, String text) {
        return texts(screen.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text));
    }

    /**
     * Taps the home tile of this title, as the home tab's route does (HomeFunctionClickHandler on the tab's activity),
     * and returns the screen it starts. The tab's host is a plain activity here: the main screen's start refreshes
     * the account in the background, and that refresh could outlive the test.
     */
    static Intent tapTile(String title) {
        AppCompatActivity tab = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        for (HomeFunctionItem item : HomeFunctionClickHandler.getHomeFunctionItems(4)) {
            if (item.title.equals(title)) {
                new HomeFunctionClickHandler(tab).openFunction(item);
            }
        }
        return org.robolectric.Shadows.shadowOf(tab).getNextStartedActivity();
    }

    static JsonObject body(Received request) {
        return JsonParser.parseString(request.body).getAsJsonObject();
    }
}

/*
 * Fills a local draws server with five random draws, points the settings at it and runs a cache
 * refresh to its end before MainActivity is built, so the screen starts with stored draws. The
 * printer then walks the view tree depth first.
 */
package com.sollevel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Random;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import com.sollevel.activity.MainActivity;
import com.sollevel.common.view.CellView;
import com.sollevel.common.view.DrawView;

import app.core.settings.Settings;
import app.repository.CacheRepository;
import drawsserver.DrawsServer;

/**
 * The start example (README): boots the App and MainActivity under Robolectric, the Android host
 * here, and prints what the screen shows. Not part of the default test run.
 */
public class StartExample extends AppTestCase {
    @Test
    public void start() throws Exception {
        // the draws server stand-in on 127.0.0.1, with the setting pointed at it
        DrawsServer server = new DrawsServer(new Random());
        for (int i = 0; i < 5; i++) {
            server.draw();
        }
        inject(Settings.class).setDrawsUrl(server.getUrl());
        call(continuation -> inject(CacheRepository.class).refresh(continuation));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles the main looper so posted UI work runs before printing.
        ShadowLooper.idleMainLooper();
        System.out.println("=== " + activity.getTitle() + " ===");
        print(activity.getWindow().getDecorView(), "");
        server.stop();
    }

    private static void print(View view, String indent) {
        // A hidden view is skipped with all its children, whether it is invisible or gone.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A draw view prints as one line of its cell numbers, such as "3 17 80", and is not
        // descended into; each child is cast to CellView.
        if (view instanceof DrawView) {
            StringBuilder numbers = new StringBuilder();
            ViewGroup cells = (ViewGroup) view;
            for (int i = 0; i < cells.getChildCount(); i++) {
                numbers.append(((CellView) cells.getChildAt(i)).getNumber()).append(' ');
            }
            System.out.println(indent + numbers.toString().trim());
            return;
        }
        // Text views print only when they hold text; groups recurse with two more spaces of
        // indent.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}

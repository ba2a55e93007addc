/*
 * Launches the app and inspects its first screen. It prints the replacement server's address,
 * builds LoginActivity through setup() and visible(), and prints a text outline of its visible
 * views. It then lays the window out at 720x1280 and draws it into a PNG using native graphics.
 * describe recurses depth-first through the view tree, labelling inputs, check boxes and buttons
 * and printing any other non-empty text.
 */
package com.lorvidex;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvidex.proj.view.LoginActivity;
import com.lorvidex.stub.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (see README): starts the replacement server, points the app at it, launches
 * the manifest's launcher as Android would, and shows what the screen holds; the screen is also
 * drawn to target/start-screen.png. Not part of the test run (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void launch() throws Exception {
        // Prints whatever start() returns as the server's location.
        System.out.println("Replacement server at " + BackendServer.start());
        Activity screen = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen " + screen.getClass().getName() + ":");
        describe(root, "  ");
        // Measures and lays out the decor view at exactly 720x1280, matching the bitmap below, so
        // every view has a size before drawing.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        // The NATIVE graphics mode set on the class makes this draw real pixels into the bitmap.
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Drawn to target/start-screen.png");
    }

    private static void describe(View view, String indent) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // The order of the checks matters: EditText, CheckBox and Button all extend TextView, and
        // CheckBox extends Button, so the more specific cases must come first.
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            System.out.println(indent + "[input] " + edit.getText() + " (hint: " + edit.getHint() + ")");
        } else if (view instanceof CheckBox) {
            CheckBox box = (CheckBox) view;
            System.out.println(indent + "[" + (box.isChecked() ? "x" : " ") + "] " + box.getText());
        } else if (view instanceof Button) {
            System.out.println(indent + "[button] " + ((Button) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children keep the same indent, so the outline stays flat rather than nested.
                describe(group.getChildAt(i), indent);
            }
        }
    }
}

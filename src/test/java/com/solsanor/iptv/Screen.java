/*
 * A harness around LegacyActivity: it launches the activity through Robolectric's
 * ActivityController, lets tests press keys and reads back what is shown. Callers make a Screen
 * and call show once before reading texts or pressing keys. They then use settle or settleUntil
 * after anything that posts work, and close the Screen, usually through try-with-resources, which
 * drives the activity to destroyed. Texts come from both the plain view tree and the Compose
 * semantics tree, in traversal order.
 */
package com.solsanor.iptv;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The launcher activity run as a user runs it: keys in, texts on screen out. */
public final class Screen implements AutoCloseable {
    /**
     * Kept so tests can drive further lifecycle steps on the same activity, such as saving
     * instance state.
     */
    public final ActivityController<LegacyActivity> controller;
    public final LegacyActivity activity;

    public Screen() {
        this(null);
    }

    /** The activity made again from the state that an earlier one saved. */
    public Screen(android.os.Bundle saved) {
        // The same bundle goes to create and postCreate, and a null bundle means a fresh launch.
        controller = Robolectric.buildActivity(LegacyActivity.class).create(saved).start().postCreate(saved).resume();
        activity = controller.get();
    }

    /** Shows the window, as the activity's resume does, leaving the start-up that it posts to run later. */
    public void show() {
        // While paused, the looper runs nothing that makeVisible posts until the loop below.
        // mDecor is set first because makeVisible adds the view held in that field to the window.
        shadowOf(Looper.getMainLooper()).runPaused(() -> {
            ReflectionHelpers.setField(activity, "mDecor", activity.getWindow().getDecorView());
            ReflectionHelpers.callInstanceMethod(android.app.Activity.class, activity, "makeVisible");
        });
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        while (!content.isAttachedToWindow()) shadowOf(Looper.getMainLooper()).runOneTask();
        View root = activity.getWindow().getDecorView();
        android.util.DisplayMetrics size = activity.getResources().getDisplayMetrics();
        // Measuring and laying out exactly at the display size gives every view a real width and
        // height, which touch positions and savePng rely on.
        root.measure(View.MeasureSpec.makeMeasureSpec(size.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, size.widthPixels, size.heightPixels);
    }

    /** Runs the main looper, with time for the jobs on other threads to hand their work back. */
    public void settle() {
        // Each round advances the looper clock by 20 ms, then sleeps 10 ms of real time so other
        // threads can post results; 25 rounds make 500 ms of looper time. An interrupt is set back
        // on the thread, and the loop goes on.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Settles until the condition holds (work on other threads may take a while), for 5 s at most. */
    public boolean settleUntil(java.util.function.BooleanSupplier condition) {
        // The deadline is wall-clock time, so every settle round counts against it. The condition
        // is read once more on return, so a result that arrives in the last round still counts.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) settle();
        return condition.getAsBoolean();
    }

    /** A key press: down, then up, as a remote sends it. */
    public void press(int keyCode) {
        // Keys go to the activity's dispatchKeyEvent, so its own key handling takes part. Settling
        // after the up lets the effect of the press show.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        settle();
    }

    /** The texts on screen, in order; a marked menu item is shown as [focused] or [selected]. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // An invisible view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof ViewRootForTest) {
            // A Compose host is walked through its unmerged semantics nodes, and then, if it is
            // also a ViewGroup, through its child views.
            collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // The mark comes from the text's parent row. Selected reads as focused and is checked
            // first; activated reads as selected.
            View item = (View) view.getParent();
            String mark = item.isSelected() ? " [focused]" : item.isActivated() ? " [selected]" : "";
            out.add(((TextView) view).getText() + mark);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    private static void collect(SemanticsNode node, List<String> out) {
        // Each text entry of a node is added, and any node that carries a role adds "(image)"
        // after its texts; its children follow in order.
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) for (AnnotatedString t : text) out.add(t.getText());
        if (node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getRole(), () -> null) != null) out.add("(image)");
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    /** Saves the window as a PNG. */
    public void savePng(String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Both sides are raised to at least 1 because a bitmap cannot have a zero side, which a
        // window not yet laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Override
    public void close() {
        // After destroy the looper is drained, so teardown work posted during the lifecycle does
        // not run into the next test.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

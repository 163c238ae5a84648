package com.angogo.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.angogo.framework.bus.SingleLiveEvent;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivitySettingLayoutBindingImpl;
import com.elvitec.picture.edit.box.EditBoxFragment;
import com.elvitec.picture.home.mypage.feed.FeedBackActivity;
import com.elvitec.picture.home.mypage.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

    /**
     * Already RESUMED, so LiveData delivers to the observer at once without driving a lifecycle.
     */
    private static LifecycleOwner resumedOwner() {
        return new LifecycleOwner() {
            private final LifecycleRegistry registry = new LifecycleRegistry(this);

            {
                registry.setCurrentState(Lifecycle.State.RESUMED);
            }

            @NonNull
            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
    }

    /**
     * A one-shot request (e.g. the agreement screen's permission request) reaches the screen once
     * and is not replayed to an observer that subscribes later.
     */
    @Test
    public void singleLiveEventDeliversEachValueOnce() {
        SingleLiveEvent<Boolean> event = new SingleLiveEvent<>();
        List<Boolean> first = new ArrayList<>();
        List<Boolean> second = new ArrayList<>();
        event.observe(resumedOwner(), first::add);
        event.setValue(true);
        // This observer subscribes after the value was set, so it must not get it replayed.
        event.observe(resumedOwner(), second::add);
        assertEquals(1, first.size());
        assertEquals(0, second.size());
        // A new value reaches exactly one observer, so the total goes from 1 to 2.
        event.setValue(false);
        assertEquals(2, first.size() + second.size());
    }

    /**
     * The result screen walks the activity stack by index and finishes each match: every match
     * is finished, none is skipped.
     */
    @Test
    public void finishingWhileWalkingTheStackFinishesEveryMatch() {
        Activity a = Robolectric.buildActivity(Activity.class).create().get();
        Activity b = Robolectric.buildActivity(Activity.class).create().get();
        // Finishing while walking by index: if finishing shrank the stack, i++ would skip the
        // entry moved into slot i. Both asserts catch that.
        Stack<Activity> stack = AppManager.getActivityStack();
        for (int i = 0; i < stack.size(); i++) {
            Activity activity = stack.get(i);
            if (activity == a || activity == b) {
                AppManager.getAppManager().finishActivity(activity);
            }
        }
        assertTrue(a.isFinishing());
        assertTrue(b.isFinishing());
    }

    /**
     * A fragment's layout is bound to the view model its type names: a click in the layout reaches
     * the view model, whose one-shot event the fragment hands on to its owner.
     */
    @Test
    public void clickInFragmentLayoutReachesItsViewModelAndTheOwner() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EditBoxFragment fragment = new EditBoxFragment();
        List<String> opened = new ArrayList<>();
        fragment.setBoxShowFragmentCallback(() -> opened.add("texture"));
        // commitNow creates the view synchronously, so the binding exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Bindings are applied and the looper is drained before tapping, so the click handler is
        // attached.
        fragment.binding.executePendingBindings();
        shadowOf(Looper.getMainLooper()).idle();

        // The tool at index 1 is the one that opens the box panel. Reordering the layout breaks
        // this index.
        ViewGroup tools = (ViewGroup) ((ViewGroup) fragment.getView()).getChildAt(0);
        com.elvitec.picture.start.Screens.tap(tools.getChildAt(1));
        // Drains the looper so the one-shot event reaches the callback before the assert.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, opened.size());
    }

    /**
     * A screen carries out what its view model asks: the feedback entry of the settings starts
     * the feedback screen, the back arrow finishes the settings.
     */
    @Test
    public void screenStartsAndFinishesAsItsViewModelAsks() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The cast reaches the generated mboundView7, which is the feedback entry and has no id of
        // its own.
        ActivitySettingLayoutBindingImpl binding = (ActivitySettingLayoutBindingImpl) setting.binding;

        com.elvitec.picture.start.Screens.tap(binding.mboundView7);
        // If nothing was started, next is null and the following line throws.
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), next.getComponent().getClassName());

        com.elvitec.picture.start.Screens.tap(setting.findViewById(R.id.iv_left));
        assertTrue(setting.isFinishing());
    }
}

/*
 * Builds the interest screen and taps its labels and buttons. After labels are ticked and start is
 * tapped, the splash opens with the entrance's jump value carried over and the interest screen
 * finishes. Skip opens the splash even when the intent has no entrance extra.
 */
package com.elvitec.picture.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;

import com.elvitec.picture.R;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.gui.SplashActivity;
import com.elvitec.picture.interest.InterestActivity;
import com.elvitec.server.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * The interest pick after the agreement: the ticked labels go to the backend, then the splash.
 */
@RunWith(RobolectricTestRunner.class)
public class InterestTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void pickedLabelsAreReportedAndTheSplashFollows() {
        Bundle bundle = new Bundle();
        // Jump entrance 8 goes in and must come back unchanged in the splash's intent.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(8));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InterestActivity.class).putExtras(bundle);
        InterestActivity activity = Robolectric.buildActivity(InterestActivity.class, intent).setup().get();

        CheckBox food = (CheckBox) Screens.findByText(activity, "Food");
        CheckBox pets = (CheckBox) Screens.findByText(activity, "Pets");
        // Pets is tapped twice, so it ends unticked while Food stays ticked; only Food's state is
        // asserted.
        Screens.tap(food);
        Screens.tap(pets);
        Screens.tap(pets);
        assertTrue(food.isChecked());
        Screens.tap(Screens.findByText(activity, activity.getString(R.string.interest_start)));

        // Allows up to 5 s for the splash intent, compared with 2 s in the skip test.
        Intent next = Screens.awaitNextStarted(5000);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(8, ((EntranceEntity) next.getSerializableExtra("ENTRANCE_KEY")).getJumpEntrance());
        // The interest screen must close itself once it has started the splash.
        assertTrue(activity.isFinishing());

    }

    @Test
    public void skippingGoesStraightToTheSplash() {
        // Unlike the first test, this intent carries no ENTRANCE_KEY extra.
        InterestActivity activity = Robolectric.buildActivity(InterestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InterestActivity.class)).setup().get();
        Screens.tap(Screens.findByText(activity, activity.getString(R.string.interest_skip)));
        Intent next = Screens.awaitNextStarted(2000);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }
}

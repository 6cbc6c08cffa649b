/*
 * Checks that routing to a container page starts an activity hosting the fragment the route names.
 * Each test asks ContainerRouter or ContainerNavigator to open a page, then takes the intent the
 * application recorded as started and builds that activity from it. The page therefore reads the
 * same intent the routing code produced. Results are checked on the hosted fragment, on the
 * toolbar title, or on whether the page finishes itself when the route matches nothing.
 */
package com.tz.dln.hft.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.vellafen.openlib.R;
import com.vellafen.openlib.startup.ContainerNavigator;
import com.vellafen.openlib.startup.ContainerRouter;
import com.vellafen.openlib.ui.about.AboutFragment;
import com.vellafen.openlib.ui.container.TitleContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J5: container pages host the fragment their route names. */
@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {
    /**
     * The shadow of this application records every activity start, and the tests pop those starts
     * with getNextStartedActivity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void fullscreenContainerShowsTheRoutedFragment() {
        ContainerRouter.open(app, "/app/page/fullscreen/container", "/open/fragment/about");
        Intent started = shadowOf(app).getNextStartedActivity();
        // setup() drives the activity through create, start and resume, so fragments added while
        // it is created are in place before the lookup below.
        ContentActivity page = Robolectric.buildActivity(ContentActivity.class, started).setup().get();
        // The routed fragment is expected directly in the window's content frame, not in a nested
        // container.
        Fragment shown = page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(shown instanceof AboutFragment);
        // Checking a view's text proves the fragment's view was created, not only that the
        // fragment was added.
        assertEquals("HFT", ((TextView) page.findViewById(R.id.about_name)).getText().toString());
    }

    @Test
    public void aboutOpensInTheTitledContainer() {
        ContainerNavigator.instance.openAbout(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        TitleContainerActivity page = Robolectric.buildActivity(TitleContainerActivity.class, started).setup().get();
        // Unlike the fullscreen container, this page has a toolbar, and its title is expected to
        // be the about-title string resource.
        assertEquals(app.getString(R.string.open_about_title), ((Toolbar) page.findViewById(R.id.toolbar)).getTitle());
    }

    @Test
    public void unknownRouteClosesTheContainer() {
        ContainerRouter.open(app, "/app/page/fullscreen/container", "/no/such/page");
        ContentActivity page = Robolectric.buildActivity(ContentActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // A route that names no page is expected to make the container finish during setup rather
        // than show an empty frame.
        assertTrue(page.isFinishing());
    }
}

/*
 * Prints, and does not assert, the toolbar title, the drawer entries, the pager tab titles and the
 * extras rows, so it fails only when a view is missing or of another type.
 */
package br.com.privirio.main;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import br.com.privirio.R;

/**
 * The README's start command: Robolectric, the app's host here, starts MainActivity through its
 * activity controller, and this prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs posted work, such as pending fragment transactions, before
        // the views are read.
        ShadowLooper.idleMainLooper();
        System.out.println("Toolbar: " + activity.getSupportActionBar().getTitle());
        ListView drawer = (ListView) activity.findViewById(R.id.fragment_navigation_drawer);
        for (int i = 0; i < drawer.getCount(); i++) {
            System.out.println("Drawer: " + drawer.getItemAtPosition(i));
        }
        ViewPager pager = (ViewPager) activity.findViewById(R.id.corpo_context).findViewById(R.id.pager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            System.out.println("Tab: " + pager.getAdapter().getPageTitle(i));
        }
        // Found inside the pager, so the page that holds listaPremiacaoExtras must already be
        // created.
        ListView rows = (ListView) pager.findViewById(R.id.listaPremiacaoExtras);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // Rows come from the adapter, not from the ListView's children, so rows off screen are
            // printed too.
            View row = rows.getAdapter().getView(i, null, rows);
            System.out.println("Row: " + ((TextView) row.findViewById(R.id.tvAboutHeader)).getText()
                    + " - " + ((TextView) row.findViewById(R.id.tvAboutContent)).getText());
        }
    }
}

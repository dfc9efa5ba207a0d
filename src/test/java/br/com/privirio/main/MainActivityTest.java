/*
 * Robolectric tests of MainActivity: its state right after start, drawer navigation, the back
 * button and an opened push notification. Screen analytics are counted from the log, where the
 * GoogleAnalytics stub writes each hit as a line ending in ": " plus the screen name, and hitsDe
 * matches that ending. Each test starts its own activity through Telas.inicia and reads the back
 * stack and the dialogs that Robolectric records.
 */
package br.com.privirio.main;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import br.com.privirio.R;
import br.com.privirio.Telas;
import br.com.privirio.fragments.primary.ExtrasFragment;
import br.com.privirio.fragments.primary.LinhasFragment;
import br.com.privirio.fragments.primary.LinhasUniversitariasFragment;
import br.com.privirio.fragments.primary.TerminaisEstacoesFragment;

import com.onesignal.handler.OneSignalPushNotificationHandler;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsToolbarOpenDrawerExtrasAndCopiedDatabase() {
        MainActivity activity = Telas.inicia();

        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());
        // Setting the support action bar's title changes the toolbar's title, so the toolbar is
        // the one serving as action bar.
        activity.getSupportActionBar().setTitle("X");
        assertEquals("X", toolbar.getTitle().toString());
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(Telas.topo(activity) instanceof ExtrasFragment);
        // Start leaves the drawer open over ExtrasFragment, which already counts as one back-stack
        // entry.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        // The SEMANA table of Horarios.db, opened read-only, must hold 31 rows right after start.
        SQLiteDatabase database = SQLiteDatabase.openDatabase(activity.getDatabasePath("Horarios.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        assertEquals(31, DatabaseUtils.queryNumEntries(database, "SEMANA"));
        database.close();
    }

    @Test
    public void drawerPutsEachScreenOnTopWithOneAnalyticsHit() {
        MainActivity activity = Telas.inicia();
        List<Class<?>> telas = Arrays.<Class<?>>asList(LinhasFragment.class, TerminaisEstacoesFragment.class,
                LinhasUniversitariasFragment.class, ExtrasFragment.class);
        for (int posicao = 0; posicao < telas.size(); posicao++) {
            // Clearing the log on each round makes hitsDe count only this selection's hits, so a
            // screen that sends two hits fails.
            ShadowLog.clear();
            assertEquals(telas.get(posicao), Telas.menu(activity, posicao).getClass());
            DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            // The screen name in the hit must be the fragment's simple class name.
            assertEquals(1, hitsDe(telas.get(posicao).getSimpleName()));
        }
        // Four selections on top of the start entry make five entries, so reselecting
        // ExtrasFragment still pushes a new entry.
        assertEquals(5, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void backOnLastScreenAsksToLeave() {
        MainActivity activity = Telas.inicia();
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        drawer.closeDrawers();
        Telas.espera(drawer);

        // With only the start entry left, back asks deseja_sair in an AlertDialog; its negative
        // button keeps the activity and opens the drawer again.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.deseja_sair), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Telas.espera(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Telas.espera(drawer);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithTwoScreensPopsOne() {
        MainActivity activity = Telas.inicia();
        Telas.menu(activity, 0);
        // With two entries, back pops the screen at position 0 and asks nothing, since no dialog
        // is recorded.
        activity.onBackPressed();
        Telas.espera(activity.getWindow().getDecorView());
        assertTrue(Telas.topo(activity) instanceof ExtrasFragment);
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void pushPostsNotificationAndShowsDialog() throws Exception {
        MainActivity activity = Telas.inicia();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        OneSignalPushNotificationHandler handler = new OneSignalPushNotificationHandler(activity);

        // Without additional data, nothing is posted and no dialog opens.
        handler.notificationOpened("Linha 1 com novo horário", null, true);
        assertEquals(0, shadowOf(manager).size());
        assertNull(ShadowDialog.getLatestDialog());

        // With a title in the data, notification id 1 carries that title and the message, and a
        // dialog shows both.
        handler.notificationOpened("Linha 1 com novo horário", new JSONObject("{\"title\":\"Aviso\"}"), true);
        Notification notification = shadowOf(manager).getNotification(1);
        assertNotNull(notification.getSmallIcon());
        assertEquals("Aviso", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Linha 1 com novo horário", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Aviso", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals("Linha 1 com novo horário", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    /**
     * Counts GoogleAnalytics log lines ending in ": " and the screen name, which is the stub
     * Tracker's format; only hits that the stub has dispatched reach the log.
     */
    private static int hitsDe(String tela) {
        int hits = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GoogleAnalytics")) {
            if (item.msg.endsWith(": " + tela)) {
                hits++;
            }
        }
        return hits;
    }
}

/*
 * Hosts the app's screens inside corpo_context and drives navigation from a drawer, a search
 * dialog in the options menu, and the back button. Every screen change goes through the static
 * transacaoFragment. It adds the new fragment on top, pushes a back stack entry, and logs the
 * fragment's class name to Google Analytics. onCreate configures analytics and OneSignal push
 * handling, rebuilds the database through DatabaseHelper, opens the drawer and, on a first launch
 * only, shows ExtrasFragment. onBackPressed relies on that first entry. The static analytics
 * helpers also serve fragments such as FragmentApresentaHora.
 */
package br.com.privirio.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import br.com.privirio.R;
import br.com.privirio.databasehelper.DatabaseHelper;
import br.com.privirio.fragments.primary.ExtrasFragment;
import br.com.privirio.fragments.primary.LinhasBySearchFilterFragment;
import br.com.privirio.fragments.primary.LinhasFragment;
import br.com.privirio.fragments.primary.LinhasUniversitariasFragment;
import br.com.privirio.fragments.primary.TerminaisEstacoesFragment;
import br.com.privirio.materialnavigationdrawer.FragmentDrawer;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.onesignal.OneSignal;
import com.onesignal.handler.OneSignalPushNotificationHandler;

import java.io.IOException;

public class MainActivity extends AppCompatActivity implements FragmentDrawer.FragmentDrawerListener{

    private Toolbar mToolbar;
    private FragmentDrawer drawerFragment;
    private DatabaseHelper dbHelper;
    /**
     * Set from the SDK level in onCreate and read in onResume.
     */
    public static int VERSAO_DEVICE;
    public static final String OneSignalAppID = "YOUR_ONESIGNAL_APP_ID";
    public static final String OneSignalGoogleProjectNumber = "YOUR_GOOGLE_PROJECT_NUMBER";
    public static final String TRACKER_ID = "YOUR_ANALYTICS_TRACKER_ID";
    /**
     * Filled by googleAnalyticsController on each onCreate. The static event helpers do not use
     * these and create their own trackers.
     */
    public static Tracker tracker;
    public static GoogleAnalytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        googleAnalyticsController();
        super.onCreate(savedInstanceState);

        OneSignal.init(this, OneSignalGoogleProjectNumber, OneSignalAppID, new OneSignalPushNotificationHandler(this));

        VERSAO_DEVICE = Build.VERSION.SDK_INT;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // setNavigationBarColor exists only from Lollipop on. The colour comes from a string
            // resource that Color.parseColor must be able to parse.
            getWindow().setNavigationBarColor(Color.parseColor(getResources().getString(R.string.navbarcolor)));
        }
        setContentView(R.layout.activity_main);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        drawerFragment = (FragmentDrawer)
                getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        drawerFragment.setUp(R.id.fragment_navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout), mToolbar);
        drawerFragment.setDrawerListener(this);
        // The final argument, 3, is passed to DatabaseHelper as the database version.
        dbHelper = new DatabaseHelper(getApplicationContext(), DatabaseHelper.DB_NAME, null, 3);
        // These calls run on every onCreate, including a recreation after rotation. An IOException
        // stops the remaining calls in this block, is only printed, and the rest of setup still
        // runs.
        try {
            dbHelper.deletaDatabases();
            dbHelper.createDataBase();
            dbHelper.abreDataBase();
            dbHelper.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        drawerFragment.openDrawer();
        // ExtrasFragment becomes the first back stack entry. onBackPressed relies on this when it
        // counts entries. A recreated activity gets its back stack back from savedInstanceState.
        if (savedInstanceState == null) {transacaoFragment(new ExtrasFragment(),this);}
    }

    /**
     * Same steps as googleAnalyticsEventHandler. Each call creates a new tracker, sends one screen
     * view, and then dispatches queued hits at once instead of waiting for the 1800 second
     * dispatch period.
     */
    public static void googleAnalyticsEventHandlerLinha(AppCompatActivity mainActivity, String linhaConcatenada) {
        Tracker tracker = GoogleAnalytics.getInstance(mainActivity).newTracker(TRACKER_ID);
        tracker.setScreenName(linhaConcatenada);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        GoogleAnalytics.getInstance(mainActivity).dispatchLocalHits();
    }

    public static void googleAnalyticsEventHandler(AppCompatActivity mainActivity, String nomeTelaVisualizada) {
        Tracker tracker = GoogleAnalytics.getInstance(mainActivity).newTracker(TRACKER_ID);
        tracker.setScreenName(nomeTelaVisualizada);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        GoogleAnalytics.getInstance(mainActivity).dispatchLocalHits();
    }

    /**
     * Stores the analytics instance and its configured tracker in the static fields. It runs
     * before super.onCreate in onCreate.
     */
    public void googleAnalyticsController(){
        //obtem a referencia do analytics para configurar as opcoes do tracker
        analytics = GoogleAnalytics.getInstance(this);
        tracker = analytics.newTracker(TRACKER_ID);
        //configura o intervalo de envio dos dados para o analytics de 30 minutos
        analytics.setLocalDispatchPeriod(1800);
        tracker.enableExceptionReporting(true);
        tracker.enableAutoActivityTracking(true);
        tracker.enableAdvertisingIdCollection(true);
    }

    @Override
    public void onDrawerItemSelected(View view, int position) {
        carregaFragment(position);
    }

    /**
     * Drawer positions 0 to 3 map to the four primary screens. Any other position is ignored and
     * leaves the current screen in place.
     */
    private void carregaFragment(int position) {
        switch (position) {
            case 0:
                transacaoFragment(new LinhasFragment(),this);
                break;
            case 1:
                transacaoFragment(new TerminaisEstacoesFragment(),this);
                break;
            case 2:
                transacaoFragment(new LinhasUniversitariasFragment(),this);
                break;
            case 3:
                transacaoFragment(new ExtrasFragment(),this);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the search item is handled here. Every item, including search, is still passed on
        // to the superclass.
        switch (item.getItemId()){
            case R.id.action_buscar:
                final Dialog dialogSearch = new Dialog(this);
                dialogSearch.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogSearch.setContentView(R.layout.dialog_search);

                Button btSearch = dialogSearch.findViewById(R.id.btSearch);
                btSearch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String filtro = ((EditText)dialogSearch.findViewById(R.id.editSearch)).getText().toString();
                        // An empty filter shows a toast and leaves the dialog open, so the user
                        // can type again.
                        if(filtro == null || filtro.isEmpty()){
                            Toast.makeText(MainActivity.this, R.string.busca_vazia, Toast.LENGTH_SHORT).show();
                        }else{
                            dialogSearch.dismiss();
                            transacaoFragment(new LinhasBySearchFilterFragment(filtro),MainActivity.this);
                        }
                    }
                });
                dialogSearch.show();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A null fragment is ignored and nothing is logged. Because it uses add rather than replace,
     * earlier fragments stay in the container under the new one. Each call pushes one back stack
     * entry, which the back button pops in order. The animations are slide_in_left when entering
     * and slide_out_right when popped, with none for the other two transitions. The screen name
     * sent is the simple class name, for example "LinhasFragment".
     */
    public static void transacaoFragment(Fragment newFragment, AppCompatActivity mainActivity) {
        if(newFragment != null){
            FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left, 0, 0, android.R.anim.slide_out_right);
            fragmentTransaction.add(R.id.corpo_context,newFragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            googleAnalyticsEventHandler(mainActivity, newFragment.getClass().getSimpleName());
        }
    }

    /**
     * Static wrapper that only forwards to the given drawer.
     */
    public static void openDrawer(FragmentDrawer drawerFragment) {
        drawerFragment.openDrawer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        OneSignal.onPaused();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The warning dialog appears on every resume while the device is below Ice Cream Sandwich
        // (API 14).
        if(VERSAO_DEVICE < Build.VERSION_CODES.ICE_CREAM_SANDWICH){
            new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.versao_android))
                    .setMessage(getResources().getString(R.string.atualize_android))
                    .setNeutralButton(android.R.string.ok,null)
                    .show();
        }
        OneSignal.onResumed();
    }

    @Override
    public void onBackPressed() {
        // One entry left means only the first fragment remains, and popping it would leave the
        // container empty. Instead, a dialog that cannot be cancelled asks the user either to
        // finish the activity or to reopen the drawer.
        if(getSupportFragmentManager().getBackStackEntryCount() == 1){
            new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage(R.string.deseja_sair)
                    .setPositiveButton(R.string.sim, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .setNegativeButton(R.string.nao, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            drawerFragment.openDrawer();
                        }
                    })
                    .show();
        }else{
            super.onBackPressed();
        }
    }
}

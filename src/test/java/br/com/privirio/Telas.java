package br.com.privirio;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import br.com.privirio.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Test helper: drives MainActivity's screens as a person would, through the app's own views. */
public final class Telas {

    private static ActivityController<MainActivity> controle;

    public static MainActivity inicia() {
        controle = Robolectric.buildActivity(MainActivity.class).setup();
        espera(controle.get().getWindow().getDecorView());
        return controle.get();
    }

    /** Recreates the activity that {@link #inicia()} started, as a rotation does, and returns the new one. */
    public static MainActivity gira() {
        controle.recreate();
        espera(controle.get().getWindow().getDecorView());
        return controle.get();
    }

    /** Runs the main looper and draws the window of {@code vista} for a second, so that animations
     *  such as the drawer's settle as they do on a screen. */
    public static void espera(View vista) {
        for (int quadro = 0; quadro < 60; quadro++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            View janela = vista.getRootView();
            janela.draw(new Canvas(Bitmap.createBitmap(Math.max(1, janela.getWidth()), Math.max(1, janela.getHeight()),
                    Bitmap.Config.ARGB_8888)));
        }
    }

    /** The screen on top of MainActivity's container. */
    public static Fragment topo(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.corpo_context);
    }

    /** Taps drawer entry {@code posicao} and returns the screen it puts on top. */
    public static Fragment menu(MainActivity activity, int posicao) {
        toca((ListView) activity.findViewById(R.id.fragment_navigation_drawer), posicao);
        return topo(activity);
    }

    /** Selects tab {@code posicao} of a sliding-tab screen and returns its page. */
    public static Fragment aba(Fragment tela, int posicao) {
        ViewPager pager = (ViewPager) tela.getView().findViewById(R.id.pager);
        pager.setCurrentItem(posicao);
        espera(pager);
        return (Fragment) pager.getAdapter().instantiateItem(pager, posicao);
    }

    public static ListView lista(Fragment fragment, int id) {
        return (ListView) fragment.getView().findViewById(id);
    }

    public static List<String> itens(ListView lista) {
        List<String> itens = new ArrayList<>();
        for (int i = 0; i < lista.getAdapter().getCount(); i++) {
            itens.add(lista.getItemAtPosition(i).toString());
        }
        return itens;
    }

    public static void toca(ListView lista, int posicao) {
        View item = lista.getAdapter().getView(posicao, null, lista);
        lista.performItemClick(item, posicao, lista.getItemIdAtPosition(posicao));
        espera(lista);
    }
}

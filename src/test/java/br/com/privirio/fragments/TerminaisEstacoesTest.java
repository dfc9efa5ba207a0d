/*
 * Robolectric tests of the terminals and stations screens and of the search dialog, driven through
 * the Telas helper and checked by the row texts each list shows. Each test starts its own
 * MainActivity, opens drawer position 1 or a search, taps rows and reads the fragment that
 * Telas.topo returns. Two helpers shorten the steps: busca runs one whole search, and linhas reads
 * the rows of one tab.
 */
package br.com.privirio.fragments;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import br.com.privirio.R;
import br.com.privirio.Telas;
import br.com.privirio.fragments.horarios.FragmentHorarioByFilter;
import br.com.privirio.fragments.maps.PontosDeOnibusMapsFragment;
import br.com.privirio.fragments.primary.LinhasBySearchFilterFragment;
import br.com.privirio.fragments.primary.LinhasTerminaisEstacoesFragment;
import br.com.privirio.fragments.primary.TerminaisEstacoesFragment;
import br.com.privirio.fragments.tertiary.FragmentApresentaHora;
import br.com.privirio.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TerminaisEstacoesTest {

    @Test
    public void aTerminalOpensOnlyTheLinesThatStartOrEndThereOnEachDay() {
        MainActivity activity = Telas.inicia();
        Fragment telas = Telas.menu(activity, 1);
        assertTrue(telas instanceof TerminaisEstacoesFragment);
        assertEquals(Arrays.asList("Terminal Central", "Terminal Norte", "Terminal Sul", "Terminal Tupy"),
                Telas.itens(Telas.lista(Telas.aba(telas, 0), R.id.listagem)));

        // Position 1 is Terminal Norte in the list asserted just above, so tapping it must push a
        // LinhasTerminaisEstacoesFragment for that terminal.
        Telas.toca(Telas.lista(Telas.aba(telas, 0), R.id.listagem), 1);
        Fragment norte = Telas.topo(activity);
        assertTrue(norte instanceof LinhasTerminaisEstacoesFragment);
        assertEquals(Arrays.asList("1 - Terminal Central - Terminal Norte", "10 - Terminal Norte - Estação Pirabeiraba",
                "11 - Terminal Norte - Estação Iririú", "50 - Terminal Norte - Univille"), linhas(norte, 0));
        assertEquals(Arrays.asList("1 - Terminal Central - Terminal Norte", "10 - Terminal Norte - Estação Pirabeiraba",
                "50 - Terminal Norte - Univille"), linhas(norte, 1));
        assertEquals(Arrays.asList("1 - Terminal Central - Terminal Norte", "10 - Terminal Norte - Estação Pirabeiraba"),
                linhas(norte, 2));

        Telas.toca(Telas.lista(Telas.aba(norte, 1), R.id.listagem), 2);
        assertEquals(Collections.singletonList("07:15"), Telas.itens(Telas.lista(Telas.topo(activity), R.id.listagem_hora)));
    }

    @Test
    public void aStationOpensItsLines() {
        MainActivity activity = Telas.inicia();
        Fragment estacoes = Telas.aba(Telas.menu(activity, 1), 1);
        assertEquals(6, Telas.lista(estacoes, R.id.listagem).getCount());

        // Row 3 of the six stations opens Estação Guanabara, whose only line, 30, shows on tabs 0
        // and 2, while tab 1 is empty.
        Telas.toca(Telas.lista(estacoes, R.id.listagem), 3);
        Fragment guanabara = Telas.topo(activity);
        assertEquals(Collections.singletonList("30 - Terminal Tupy - Estação Guanabara"), linhas(guanabara, 0));
        assertEquals(Collections.<String>emptyList(), linhas(guanabara, 1));
        assertEquals(Collections.singletonList("30 - Terminal Tupy - Estação Guanabara"), linhas(guanabara, 2));
    }

    @Test
    public void searchOpensTheLinesWhoseNumberOrPlaceContainsTheText() {
        MainActivity activity = Telas.inicia();

        // Empty text is refused: the dialog stays up, as busca also asserts, and the latest toast
        // is busca_vazia.
        Dialog busca = busca(activity, "");
        assertTrue(busca.isShowing());
        assertEquals(activity.getString(R.string.busca_vazia), ShadowToast.getTextOfLatestToast());

        busca(activity, "Univ");
        Fragment porLugar = Telas.topo(activity);
        assertTrue(porLugar instanceof LinhasBySearchFilterFragment);
        assertTrue(Telas.aba(porLugar, 0) instanceof FragmentHorarioByFilter);
        assertEquals(Collections.singletonList("50 - Terminal Norte - Univille"), linhas(porLugar, 0));
        assertEquals(Collections.singletonList("50 - Terminal Norte - Univille"), linhas(porLugar, 1));
        assertEquals(Collections.<String>emptyList(), linhas(porLugar, 2));
        assertTrue(Telas.aba(porLugar, 3) instanceof PontosDeOnibusMapsFragment);

        Telas.toca(Telas.lista(Telas.aba(porLugar, 0), R.id.listagem), 0);
        assertTrue(Telas.topo(activity) instanceof FragmentApresentaHora);
        assertEquals(Arrays.asList("07:15", "18:50"), Telas.itens(Telas.lista(Telas.topo(activity), R.id.listagem_hora)));

        busca(activity, "21");
        assertEquals(Collections.singletonList("21 - Terminal Sul - Estação Nova Brasília"), linhas(Telas.topo(activity), 0));

        // A text that matches nothing still closes the dialog and opens a result screen, with all
        // three day tabs empty.
        busca(activity, "Aeroporto");
        Fragment nada = Telas.topo(activity);
        for (int dia = 0; dia < 3; dia++) {
            assertEquals(Collections.<String>emptyList(), linhas(nada, dia));
        }
    }

    @Test
    public void aRotatedActivityKeepsTheSearchAndTheTerminal() {
        MainActivity activity = Telas.inicia();
        Telas.toca(Telas.lista(Telas.aba(Telas.menu(activity, 1), 0), R.id.listagem), 1);
        busca(activity, "Univ");

        // Telas.gira hands back the activity to use from here on, and the search result must still
        // be on top.
        activity = Telas.gira();
        assertEquals(Collections.singletonList("50 - Terminal Norte - Univille"), linhas(Telas.topo(activity), 0));
        // One back press returns to Terminal Norte, with four lines on tab 0, so the screen
        // beneath the search also survives the rotation.
        activity.onBackPressed();
        Telas.espera(activity.getWindow().getDecorView());
        assertEquals(4, linhas(Telas.topo(activity), 0).size());
    }

    /**
     * Opens the dialog through action_buscar, types texto into editSearch and taps btSearch. The
     * dialog must be showing exactly when texto is empty, and it is returned so that callers can
     * check that case.
     */
    private static Dialog busca(MainActivity activity, String texto) {
        shadowOf(activity).clickMenuItem(R.id.action_buscar);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editSearch)).setText(texto);
        dialog.findViewById(R.id.btSearch).performClick();
        Telas.espera(activity.getWindow().getDecorView());
        assertEquals(texto.isEmpty(), dialog.isShowing());
        return dialog;
    }

    /**
     * Rows of the listagem list in tab dia of tela; dia is a tab position, so it only suits tabs
     * that hold that list and not the map tab.
     */
    private static List<String> linhas(Fragment tela, int dia) {
        return Telas.itens(Telas.lista(Telas.aba(tela, dia), R.id.listagem));
    }
}

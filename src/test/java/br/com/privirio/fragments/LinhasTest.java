/*
 * Robolectric tests of the bus-line screens and of StaticQuerys, run against the database that
 * DatabaseHelper provides. They open the lines menu, compare each day tab's rows with that day's
 * table, tap a line to reach its departures and check the analytics log. They also recreate the
 * activity to see that the back stack and the times survive, check the university screen's tabs,
 * and call the queries directly for distinct lines, per-line ordered times and the university
 * filter.
 */
package br.com.privirio.fragments;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import br.com.privirio.R;
import br.com.privirio.Telas;
import br.com.privirio.databasehelper.StaticQuerys;
import br.com.privirio.fragments.horarios.FragmentHorarioDiaUtil;
import br.com.privirio.fragments.horarios.FragmentHorarioDomingo;
import br.com.privirio.fragments.horarios.FragmentHorarioSabado;
import br.com.privirio.fragments.primary.LinhasFragment;
import br.com.privirio.fragments.primary.LinhasUniversitariasFragment;
import br.com.privirio.fragments.tertiary.FragmentApresentaHora;
import br.com.privirio.main.MainActivity;
import br.privirio.classes.Horario;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LinhasTest {

    @Test
    public void dayTabsListTheirOwnTablesLinesAndATapShowsThatLinesTimes() {
        MainActivity activity = Telas.inicia();
        // Drawer entry 0 is the lines screen; its tabs 0 to 2 are weekday, Saturday and Sunday.
        Fragment linhas = Telas.menu(activity, 0);
        assertTrue(linhas instanceof LinhasFragment);

        Fragment semana = Telas.aba(linhas, 0);
        assertTrue(semana instanceof FragmentHorarioDiaUtil);
        // Rows read as linha - inicio - final, ordered by number as listaLinhas sorts them, so 10
        // comes after 3 and not after 1 as a text sort would place it.
        assertEquals(Arrays.asList("1 - Terminal Central - Terminal Norte", "2 - Terminal Central - Terminal Sul",
                "3 - Terminal Central - Terminal Tupy", "10 - Terminal Norte - Estação Pirabeiraba",
                "11 - Terminal Norte - Estação Iririú", "20 - Terminal Sul - Estação Itaum",
                "21 - Terminal Sul - Estação Nova Brasília", "30 - Terminal Tupy - Estação Guanabara",
                "40 - Estação Vila Nova - Terminal Central", "50 - Terminal Norte - Univille",
                "51 - Terminal Central - UFSC", "52 - Terminal Sul - Unisociesc"),
                Telas.itens(Telas.lista(semana, R.id.listagem)));
        Fragment sabado = Telas.aba(linhas, 1);
        assertTrue(sabado instanceof FragmentHorarioSabado);
        // Each line appears once, however many departures it has, because listaLinhas selects
        // DISTINCT.
        assertEquals(Arrays.asList("1 - Terminal Central - Terminal Norte", "2 - Terminal Central - Terminal Sul",
                "3 - Terminal Central - Terminal Tupy", "10 - Terminal Norte - Estação Pirabeiraba",
                "20 - Terminal Sul - Estação Itaum", "40 - Estação Vila Nova - Terminal Central",
                "50 - Terminal Norte - Univille"), Telas.itens(Telas.lista(sabado, R.id.listagem)));
        Fragment domingo = Telas.aba(linhas, 2);
        assertTrue(domingo instanceof FragmentHorarioDomingo);
        assertEquals(Arrays.asList("1 - Terminal Central - Terminal Norte", "2 - Terminal Central - Terminal Sul",
                "10 - Terminal Norte - Estação Pirabeiraba", "30 - Terminal Tupy - Estação Guanabara"),
                Telas.itens(Telas.lista(domingo, R.id.listagem)));

        // The log is cleared so that only the hits caused by the tap below are counted.
        ShadowLog.clear();
        Telas.toca(Telas.lista(sabado, R.id.listagem), 0);
        Fragment horas = Telas.topo(activity);
        assertTrue(horas instanceof FragmentApresentaHora);
        TextView cabecalho = (TextView) horas.getView().findViewById(R.id.tvLinhaSelected);
        assertEquals("Linha: 1 - Terminal Central - Terminal Norte", cabecalho.getText().toString());
        assertEquals(Arrays.asList("07:00", "08:00", "13:00"), Telas.itens(Telas.lista(horas, R.id.listagem_hora)));
        // Two hits are expected: first the screen name, then the line header text.
        List<ShadowLog.LogItem> hits = ShadowLog.getLogsForTag("GoogleAnalytics");
        assertEquals(2, hits.size());
        assertTrue(hits.get(0).msg.endsWith(": FragmentApresentaHora"));
        assertTrue(hits.get(1).msg.endsWith(": Linha: 1 - Terminal Central - Terminal Norte"));
    }

    @Test
    public void aRotatedActivityKeepsItsScreensAndTheLinesTimes() {
        MainActivity activity = Telas.inicia();
        Telas.toca(Telas.lista(Telas.aba(Telas.menu(activity, 0), 0), R.id.listagem), 0);

        // gira recreates the same controller's activity, so the returned instance replaces the old
        // one for every later lookup.
        activity = Telas.gira();
        // The three back-stack entries built before the rotation must still be there after
        // recreation.
        assertEquals(3, activity.getSupportFragmentManager().getBackStackEntryCount());
        Fragment horas = Telas.topo(activity);
        TextView cabecalho = (TextView) horas.getView().findViewById(R.id.tvLinhaSelected);
        assertEquals("Linha: 1 - Terminal Central - Terminal Norte", cabecalho.getText().toString());
        assertEquals(Arrays.asList("06:00", "07:30", "12:00", "18:10"), Telas.itens(Telas.lista(horas, R.id.listagem_hora)));
    }

    @Test
    public void universityScreenShowsWeekdayAndMapTabs() {
        MainActivity activity = Telas.inicia();
        Fragment universidades = Telas.menu(activity, 2);
        assertTrue(universidades instanceof LinhasUniversitariasFragment);
        ViewPager pager = (ViewPager) universidades.getView().findViewById(R.id.pager);
        assertEquals("Dias úteis", pager.getAdapter().getPageTitle(0));
        assertEquals("Universidades", pager.getAdapter().getPageTitle(1));
        assertEquals(12, Telas.lista(Telas.aba(universidades, 0), R.id.listagem).getCount());
    }

    @Test
    public void queriesGiveEachLineOnceOnlyTheChosenLinesTimesInOrder() {
        MainActivity activity = Telas.inicia();

        // Table names are passed as literal text because they are concatenated into the SQL, not
        // bound as parameters.
        List<Horario> linhas = StaticQuerys.todasLinhas("SEMANA", activity);
        // 12 distinct weekday lines, from 1 to 52, the same set the weekday tab shows.
        assertEquals(12, linhas.size());
        assertEquals(1, linhas.get(0).getmLinha());
        assertEquals(52, linhas.get(11).getmLinha());

        assertEquals(Arrays.asList("06:00", "07:30", "12:00", "18:10"),
                horas(StaticQuerys.horariosByLinhaSelected("SEMANA", 1, "Terminal Central", "Terminal Norte", activity)));
        // The Sunday table gives different times for the same trio, so the table argument decides
        // the day.
        assertEquals(Arrays.asList("09:00", "15:00"),
                horas(StaticQuerys.horariosByLinhaSelected("DOMINGO", 1, "Terminal Central", "Terminal Norte", activity)));
        // Swapped ends match nothing, because inicio and final are compared in order and each trio
        // is a single direction.
        assertTrue(StaticQuerys.horariosByLinhaSelected("SEMANA", 1, "Terminal Norte", "Terminal Central", activity).isEmpty());

        // Three lines reach a university, each at its final, returned in line order.
        List<Horario> universitarias = StaticQuerys.listaLinhasUniversitarias(activity);
        assertEquals(Arrays.asList("Univille", "UFSC", "Unisociesc"),
                Arrays.asList(universitarias.get(0).getmFinal(), universitarias.get(1).getmFinal(), universitarias.get(2).getmFinal()));
        assertEquals(3, universitarias.size());
    }

    private static List<String> horas(List<Horario> horarios) {
        List<String> horas = new ArrayList<>();
        for (Horario horario : horarios) {
            // horariosByLinhaSelected puts each departure time in the mInicio of a Horario, so
            // that is the field read here.
            horas.add(horario.getmInicio());
        }
        return horas;
    }
}

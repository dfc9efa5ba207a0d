/*
 * Robolectric test of the three map pages: bus stops (drawer 0, tab 3), terminals and stations
 * (drawer 1, tab 2) and universities (drawer 2, tab 1). The googlemaps child's view is a TextView
 * that holds one line per marker, then the open info window, then the camera. mapa splits this
 * text into lines for comparison.
 */
package br.com.privirio.fragments;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import br.com.privirio.R;
import br.com.privirio.Telas;
import br.com.privirio.fragments.maps.PontosDeOnibusMapsFragment;
import br.com.privirio.fragments.maps.TerminaisEstacoesMapsFragment;
import br.com.privirio.fragments.maps.UniversidadesMapsFragment;
import br.com.privirio.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MapsTest {

    @Test
    public void eachMapShowsItsMarkersOneOpenWindowAndItsCamera() {
        MainActivity activity = Telas.inicia();

        Fragment pontos = Telas.aba(Telas.menu(activity, 0), 3);
        assertTrue(pontos instanceof PontosDeOnibusMapsFragment);
        String[] mapa = mapa(pontos);
        // The length is the markers plus two: 14 stops, then the info window line, then the camera
        // line.
        assertEquals(14 + 2, mapa.length);
        assertEquals("Ponto Rua Blumenau 1 (-26.2979139,-48.8504417)", mapa[0]);
        // The single info-window line comes right after the last marker line.
        assertEquals("info window: Ponto Av. Hermann August Lepper 5", mapa[14]);
        assertEquals("camera: (-26.301301,-48.84116) zoom 12.0", mapa[15]);

        Fragment terminais = Telas.aba(Telas.menu(activity, 1), 2);
        assertTrue(terminais instanceof TerminaisEstacoesMapsFragment);
        mapa = mapa(terminais);
        assertEquals(10 + 2, mapa.length);
        assertEquals("Estação Itaum (-26.340169,-48.815791)", mapa[9]);
        assertEquals("info window: Terminal Central", mapa[10]);
        assertEquals("camera: (-26.301211,-48.8447356) zoom 12.0", mapa[11]);

        Fragment universidades = Telas.aba(Telas.menu(activity, 2), 1);
        assertTrue(universidades instanceof UniversidadesMapsFragment);
        mapa = mapa(universidades);
        assertEquals(9 + 2, mapa.length);
        assertEquals("Anhanguera (-26.287983,-48.866908)", mapa[7]);
        assertEquals("info window: UFSC", mapa[9]);
        // The camera for this map centres on the same coordinates as marker 7.
        assertEquals("camera: (-26.287983,-48.866908) zoom 12.0", mapa[10]);
    }

    private static String[] mapa(Fragment mapa) {
        // The map is looked up by id in the page's child fragment manager, not in the activity's.
        Fragment googleMaps = mapa.getChildFragmentManager().findFragmentById(R.id.googlemaps);
        return ((TextView) googleMaps.getView()).getText().toString().split("\n");
    }
}

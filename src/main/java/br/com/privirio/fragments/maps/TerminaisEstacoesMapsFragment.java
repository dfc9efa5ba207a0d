/*
 * Shows a Google map with ten fixed markers: four terminals and six stations, each titled from a
 * string resource. onCreateView inflates the shared map layout and asks the nested
 * SupportMapFragment for the map, passing this fragment as callback. onMapReady then adds the
 * markers, opens the central terminal's info window and animates the camera there.
 */
package br.com.privirio.fragments.maps;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.privirio.R;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class TerminaisEstacoesMapsFragment extends Fragment implements OnMapReadyCallback {

    /**
     * Simple class name, "TerminaisEstacoesMapsFragment"; public, static and reassignable because
     * it is not final.
     */
    public static String TAG = TerminaisEstacoesMapsFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_googlemaps, container, false);
        // Uses the child fragment manager because the map fragment lives inside this fragment's
        // own layout; without a SupportMapFragment with id googlemaps the result is null.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.googlemaps);
        // Asynchronous: onMapReady is called later on the main thread, after this method has
        // returned the view.
        mapFragment.getMapAsync(this);
        return view;

    }

    /**
     * Adds the markers, then animates the camera to zoom 12, where the world spans 256 × 2^12 =
     * 1,048,576 dp.
     */
    @Override
    public void onMapReady(GoogleMap map) {
            // Latitude then longitude in decimal degrees; the four terminal points come first, the
            // station points follow after the blank line.
            LatLng terminalcentral = new LatLng(-26.301211, -48.8447356);
            LatLng terminalnorte = new LatLng(-26.273225, -48.8502933);
            LatLng terminalsul = new LatLng(-26.345723, -48.8473325);
            LatLng terminaltupy = new LatLng(-26.291998, -48.814208);

            LatLng estacaonovabrasilia = new LatLng(-26.3316989, -48.8743829);
            LatLng estacaopirabeiraba = new LatLng(-26.206343, -48.908413);
            LatLng estacaovilanova = new LatLng(-26.28706, -48.902626);
            LatLng estacaoguanabara = new LatLng(-26.319922, -48.822402);
            LatLng estacaoiririu = new LatLng(-26.272915, -48.827961);
            LatLng estacaoitaum = new LatLng(-26.340169, -48.815791);

            // Titles are resolved per current configuration, so each marker label follows the
            // device locale.
            Resources src = getResources();

            // The returned Marker gets its info window opened; only one can be open at a time, and
            // the camera below centres on this same point.
            map.addMarker(new MarkerOptions().position(terminalcentral).title(src.getString(R.string.mappin_terminal_central))).showInfoWindow();
            map.addMarker(new MarkerOptions().position(terminalnorte).title(src.getString(R.string.mappin_terminal_norte)));
            map.addMarker(new MarkerOptions().position(terminalsul).title(src.getString(R.string.mappin_terminal_sul)));
            map.addMarker(new MarkerOptions().position(terminaltupy).title(src.getString(R.string.mappin_terminal_tupy)));
            map.addMarker(new MarkerOptions().position(estacaonovabrasilia).title(src.getString(R.string.mappin_estacao_novabrasilia)));
            map.addMarker(new MarkerOptions().position(estacaopirabeiraba).title(src.getString(R.string.mappin_estacao_pirabeiraba)));
            map.addMarker(new MarkerOptions().position(estacaovilanova).title(src.getString(R.string.mappin_estacao_vilanova)));
            map.addMarker(new MarkerOptions().position(estacaoguanabara).title(src.getString(R.string.mappin_estacao_guanabara)));
            map.addMarker(new MarkerOptions().position(estacaoiririu).title(src.getString(R.string.mappin_estacao_iririu)));
            map.addMarker(new MarkerOptions().position(estacaoitaum).title(src.getString(R.string.mappin_estacao_itaum)));

            //Posiciona o zoom do mapa em local específico
            map.animateCamera(CameraUpdateFactory.newCameraPosition(
                    new CameraPosition.Builder()
                            .target(terminalcentral)
                            .zoom(12.0f)
                            .build()));
    }
}

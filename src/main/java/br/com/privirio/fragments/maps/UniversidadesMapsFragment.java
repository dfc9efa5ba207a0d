/*
 * Shows a Google map with nine fixed markers, each titled from a string resource. onCreateView
 * inflates the shared map layout and requests the map from the nested SupportMapFragment with this
 * fragment as callback. onMapReady adds the markers, opens the first marker's info window and
 * animates the camera to a different marker.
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

public class UniversidadesMapsFragment extends Fragment implements OnMapReadyCallback {

    public static String TAG = UniversidadesMapsFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_googlemaps, container, false);
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.googlemaps);
        // Returns at once; markers are added only when onMapReady runs later on the main thread.
        mapFragment.getMapAsync(this);
        return view;

    }

    /**
     * Adds all markers, then animates to zoom 12, where each level doubles the scale (world width
     * 256 × 2^12 = 1,048,576 dp).
     */
    @Override
    public void onMapReady(GoogleMap map) {
        // Latitude then longitude in decimal degrees, all south of the equator and west of
        // Greenwich.
        LatLng ufsc = new LatLng(-26.276428,-48.850520);
        LatLng univille = new LatLng(-26.2518768,-48.856026);
        LatLng udesc = new LatLng(-26.2520612,-48.854168);
        LatLng unisociesc = new LatLng(-26.318682,-48.8583382);
        LatLng catolica = new LatLng(-26.304372,-48.851294);
        LatLng ifsc = new LatLng(-26.278504,-48.8798163);
        LatLng fcj = new LatLng(-26.3186754,-48.845251);
        LatLng anhanguera = new LatLng(-26.287983,-48.866908);
        LatLng bomjesus = new LatLng(-26.2992394,-48.8468474);

        Resources src = getResources();

        // Opens the info window of this first marker only; the camera below targets the anhanguera
        // point instead, so the open bubble is not at the centre of the view.
        map.addMarker(new MarkerOptions().position(ufsc).title(src.getString(R.string.mappin_ufsc))).showInfoWindow();
        map.addMarker(new MarkerOptions().position(univille).title(src.getString(R.string.mappin_univille)));
        map.addMarker(new MarkerOptions().position(udesc).title(src.getString(R.string.mappin_udesc)));
        map.addMarker(new MarkerOptions().position(unisociesc).title(src.getString(R.string.mappin_unisociesc)));
        map.addMarker(new MarkerOptions().position(catolica).title(src.getString(R.string.mappin_catolica)));
        map.addMarker(new MarkerOptions().position(ifsc).title(src.getString(R.string.mappin_ifsc)));
        map.addMarker(new MarkerOptions().position(fcj).title(src.getString(R.string.mappin_fcj)));
        map.addMarker(new MarkerOptions().position(anhanguera).title(src.getString(R.string.mappin_anhaguera)));
        map.addMarker(new MarkerOptions().position(bomjesus).title(src.getString(R.string.mappin_bomjesus)));

        //Posiciona o zoom do mapa em local específico
        map.animateCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition.Builder()
                        .target(anhanguera)
                        .zoom(12.0f)
                        .build()));
    }
}

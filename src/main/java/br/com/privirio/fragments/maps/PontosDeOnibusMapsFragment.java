/*
 * Shows a Google map with fourteen fixed markers, each a latitude/longitude pair titled from a
 * string resource. onCreateView inflates the shared map layout, finds the nested
 * SupportMapFragment and requests the map asynchronously with this fragment as the callback. When
 * the map is ready, onMapReady adds every marker, opens the info window of one of them and
 * animates the camera to that same point. No state is shared between the two methods; the
 * GoogleMap object exists only inside onMapReady.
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

public class PontosDeOnibusMapsFragment extends Fragment implements OnMapReadyCallback {

    /**
     * Holds the simple class name, "PontosDeOnibusMapsFragment"; it is public, static and not
     * final, so any code can reassign it.
     */
    public static String TAG = PontosDeOnibusMapsFragment.class.getSimpleName();

    /**
     * Inflates fragment_googlemaps with attachToRoot false, because the fragment framework
     * attaches the returned view to the container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_googlemaps, container, false);
        // The child fragment manager is needed because the map fragment is nested in this
        // fragment's layout; that layout must hold a SupportMapFragment with id googlemaps, or the
        // lookup gives null and the next call throws.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.googlemaps);
        // Returns at once; the map arrives later through onMapReady on the main thread, so nothing
        // in this method can use the map.
        mapFragment.getMapAsync(this);



        return view;
    }

    /**
     * Runs once the map is ready, adds all markers, then animates from the default camera to zoom
     * 12; each zoom level doubles the scale, so at 12 the world is 256 × 2^12 = 1,048,576 dp wide.
     */
    @Override
    public void onMapReady(GoogleMap map) {

        //Localização de cada ponto
        LatLng pontoblumenau2_1 = new LatLng(-26.2979139,-48.8504417);
        // Each LatLng is latitude then longitude in decimal degrees; the negative values place
        // every point south of the equator and west of Greenwich.
        LatLng pontoblumenau3_2 = new LatLng(-26.2940465,-48.8501591);
        LatLng pontoblumenau7_3 = new LatLng(-26.282862,-48.8502228);
        LatLng pontoblumenau8_7 = new LatLng(-26.2763998,-48.8508751);
        LatLng pontoavjuscelino3_1 = new LatLng(-26.3064534,-48.8459246);
        LatLng pontogetuliovargas2_2 = new LatLng(-26.3109081,-48.8455304);
        LatLng pontogetuliovargas5_3 = new LatLng(-26.318353,-48.845212);
        LatLng pontoavjosevieira2_4 = new LatLng(-26.294554,-48.843225);
        LatLng pontoavhermanaugust2_5 = new LatLng(-26.301301,-48.84116);
        LatLng pontoavhermanaugust3_6 = new LatLng(-26.2960338,-48.8420628);
        LatLng pontovisconde1_7 = new LatLng(-26.30415,-48.851056);
        LatLng pontoministrocalogeras2_8 = new LatLng(-26.308964,-48.850869);
        LatLng pontomaxcolin_9 = new LatLng(-26.2943541,-48.8549582);
        LatLng ruagothard_10 = new LatLng(-26.319405,-48.855847);


        // One Resources instance serves all titles, and getString returns the text for the current
        // configuration, so labels follow the device locale.
        Resources src = getResources();

        //Adiciona pontos no mapa
        map.addMarker(new MarkerOptions().position(pontoblumenau2_1).title(src.getString(R.string.mappin_ponto_blumenau2_1)));
        map.addMarker(new MarkerOptions().position(pontoblumenau3_2).title(src.getString(R.string.mappin_ponto_blumenau3_2)));
        map.addMarker(new MarkerOptions().position(pontoblumenau7_3).title(src.getString(R.string.mappin_ponto_blumenau7_3)));
        map.addMarker(new MarkerOptions().position(pontoblumenau8_7).title(src.getString(R.string.mappin_ponto_blumenau8_7)));
        map.addMarker(new MarkerOptions().position(pontoavjuscelino3_1).title(src.getString(R.string.mappin_ponto_avjuscelino3_1)));
        map.addMarker(new MarkerOptions().position(pontogetuliovargas2_2).title(src.getString(R.string.mappin_ponto_getuliovargas2_2)));
        map.addMarker(new MarkerOptions().position(pontogetuliovargas5_3).title(src.getString(R.string.mappin_ponto_getuliovargas5_3)));
        map.addMarker(new MarkerOptions().position(pontoavjosevieira2_4).title(src.getString(R.string.mappin_ponto_avjosevieira2_4)));
        // addMarker returns the Marker, and showInfoWindow opens its title bubble; the map shows
        // one info window at a time, so this is the only one open at start, and the camera below
        // targets the same point.
        map.addMarker(new MarkerOptions().position(pontoavhermanaugust2_5).title(src.getString(R.string.mappin_ponto_avhermanaugust2_5))).showInfoWindow();

        map.addMarker(new MarkerOptions().position(pontoavhermanaugust3_6).title(src.getString(R.string.mappin_ponto_avhermanaugust3_6)));
        map.addMarker(new MarkerOptions().position(pontovisconde1_7).title(src.getString(R.string.mappin_ponto_visconde1_7)));
        map.addMarker(new MarkerOptions().position(pontoministrocalogeras2_8).title(src.getString(R.string.mappin_ponto_ministrocalogeras2_8)));
        map.addMarker(new MarkerOptions().position(pontomaxcolin_9).title(src.getString(R.string.mappin_ponto_maxcolin_9)));
        map.addMarker(new MarkerOptions().position(ruagothard_10).title(src.getString(R.string.mappin_ponto_ruagothard_10)));

        //Posiciona o zoom do mapa em local específico
        map.animateCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition.Builder()
                        .target(pontoavhermanaugust2_5)
                        .zoom(12.0f)
                        .build()));
    }

}

/*
 * Shows the departure list for one selected line as a centred list of strings, with the line name
 * above it. The creating code passes in the Horario list and the line name. onCreate turns each
 * Horario into the string from getmInicio and collects these strings in listaHoras. onCreateView
 * binds listaHoras to the ListView and sends the heading text to analytics as a screen name. When
 * the fragment is recreated, only the line name and those strings survive through the Bundle, and
 * Horario objects are rebuilt from the strings before the same conversion runs again.
 */
package br.com.privirio.fragments.tertiary;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import br.privirio.classes.Horario;
import br.com.privirio.R;
import br.com.privirio.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses the lint check that flags fragments with a constructor taking arguments.
 */
@SuppressLint("ValidFragment")
public class FragmentApresentaHora extends Fragment {

    private List<Horario> lista = new ArrayList<>();
    private List<String> listaHoras = new ArrayList<>();
    private String linhaSelected;
    private static final String ARG_HORAS = "HORAS";
    private static final String ARG_LINHA = "LINHA";

    /**
     * Used by the framework when it recreates this fragment; lista and linhaSelected then come
     * back from savedInstanceState.
     */
    public FragmentApresentaHora(){

    }

    /**
     * Keeps the caller's list reference rather than a copy, so onCreate later reads whatever the
     * list holds at that point.
     */
    public FragmentApresentaHora(List<Horario> listaHorarios, String linhaSelected){
        lista = listaHorarios;
        this.linhaSelected = linhaSelected;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            linhaSelected = savedInstanceState.getString(ARG_LINHA);
            // Rebuilds lista from the strings written by onSaveInstanceState. The original list
            // passed to the constructor is gone after recreation.
            for (String hora : savedInstanceState.getStringArrayList(ARG_HORAS)) {
                lista.add(new Horario(hora));
            }
        }

        // Runs for both a new and a restored fragment. listaHoras starts empty on each instance,
        // so the strings are never doubled.
        for (Horario horario : lista){
            listaHoras.add(horario.getmInicio());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_apresenta_hora, container, false);
        ListView listagem = rootView.findViewById(R.id.listagem_hora);
        listagem.setAdapter(new ArrayAdapter<String>(getActivity(),R.layout.item_lista_center,
                listaHoras));

        TextView txLinhaSelected = rootView.findViewById(R.id.tvLinhaSelected);
        // The heading is the resource prefix followed directly by the line name. This whole text,
        // not just the line name, becomes the analytics screen name.
        txLinhaSelected.setText(getResources().getString(R.string.linha_selected) + linhaSelected);
        MainActivity.googleAnalyticsEventHandlerLinha((AppCompatActivity) getActivity(), txLinhaSelected.getText().toString());
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_LINHA, linhaSelected);
        // putStringArrayList needs an ArrayList, while the field is declared as List, so a copy is
        // stored.
        outState.putStringArrayList(ARG_HORAS, new ArrayList<>(listaHoras));
    }
}

/*
 * Shows the schedule rows returned by a filtered search and opens the detailed times for the row
 * the user taps. newInstance puts the page number, table name and filter string into the argument
 * Bundle. onCreate reads them back, runs StaticQuerys.listaLinhasBySearchFilter once, and turns
 * each Horario into a display label. onCreateView binds those labels to a ListView. Labels are
 * built in the same order as listaHorario, so a tapped position indexes straight back into the
 * query result.
 */
package br.com.privirio.fragments.horarios;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import br.privirio.classes.Horario;
import br.com.privirio.R;
import br.com.privirio.databasehelper.StaticQuerys;
import br.com.privirio.fragments.tertiary.FragmentApresentaHora;
import br.com.privirio.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class FragmentHorarioByFilter extends Fragment {

    // the fragment initialization parameters
    private static final String ARG_PAGE = "FFILTER";
    private static final String ARG_TABELA = "TABELA";
    private static final String ARG_FILTER = "FILTRO";

    private int mPage;
    private String nomeTabela;
    private String filter;
    /**
     * Query result kept after onCreate; the click handler reads rows from it by list position.
     */
    private List<Horario> listaHorario = new ArrayList<>();
    /**
     * One label for each entry of listaHorario, at the same index, so the two lists stay the same
     * length.
     */
    private List<String> listaString = new ArrayList<>();
    /**
     * Holds the instance most recently built by newInstance; each call replaces it.
     */
    private static FragmentHorarioByFilter fragment;

    /**
     * Returns a new instance of this fragment for the given page number.
     */
    public static FragmentHorarioByFilter newInstance(int page, String nomeTabela, String filter) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        args.putString(ARG_TABELA, nomeTabela);
        args.putString(ARG_FILTER, filter);
        fragment = new FragmentHorarioByFilter();
        fragment.setArguments(args);
        return fragment;
    }

    public FragmentHorarioByFilter() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is only filled by newInstance here, so the fragment must be created
        // through it before onCreate runs.
        setmPage(getArguments().getInt(ARG_PAGE));
        setNomeTabela(getArguments().getString(ARG_TABELA));
        setFilter(getArguments().getString(ARG_FILTER));
        // The search runs once, inside onCreate and before any view exists; onCreateView only
        // reuses its result.
        listaHorario = StaticQuerys.listaLinhasBySearchFilter(getContext(), getNomeTabela(), getFilter());
        for (Horario linha : listaHorario) {
            // For a row with line "L", start "A" and end "B", the label becomes "L - A - B".
            listaString.add(linha.getmLinha() + " - " + linha.getmInicio() + " - " + linha.getmFinal());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_lista, container, false);
        final ListView listView = view.findViewById(R.id.listagem);
        // The adapter shows listaString as it stands after onCreate; nothing here refreshes it
        // later.
        listView.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.item_lista_left, listaString));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int item, long l) {
                // The item index picks the same row from listaHorario as the tapped label. That
                // row's line, start and end, plus the table name from the arguments, select the
                // times passed to FragmentApresentaHora. The tapped label becomes that screen's
                // second argument. The activity is cast to AppCompatActivity for
                // MainActivity.transacaoFragment.
                MainActivity.transacaoFragment(new FragmentApresentaHora(StaticQuerys.horariosByLinhaSelected(getNomeTabela(), listaHorario.get(item).getmLinha(), listaHorario.get(item).getmInicio(), listaHorario.get(item).getmFinal(), getContext()), listView.getItemAtPosition(item).toString()), (AppCompatActivity) getActivity());
            }
        });
        return view;
    }



    public int getmPage() {
        return mPage;
    }

    public void setmPage(int mPage) {
        this.mPage = mPage;
    }

    public String getNomeTabela() {
        return nomeTabela;
    }

    public void setNomeTabela(String nomeTabela) {
        this.nomeTabela = nomeTabela;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }
}

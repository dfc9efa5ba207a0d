/*
 * Lists the rows of the weekday table, either all of them or only those matching a chosen
 * terminalEstacaoSelected, and opens the detailed times for the tapped row. newInstance records
 * the page and, only when filtering, the flag and the terminal value. onCreate reads these back
 * and picks either StaticQuerys.listaLinhasTerminalEstacaoSelected or todasLinhas against the
 * table named by R.string.tabela_semana. It then formats each Horario as a label. onCreateView
 * binds the labels to a ListView whose click handler queries the same table for the selected row's
 * times. This works because label positions match listaHorario indices.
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

public class FragmentHorarioDiaUtil extends Fragment {

    // the fragment initialization parameters
    private static final String ARG_PAGE = "FSEMANA";
    private static final String ARG_BOOLEAN = "BOLSEMANA";
    private static final String ARG_STR = "STRSEMANA";
    private int mPage;
    /**
     * Rows loaded in onCreate; the click handler looks rows up here by the tapped position.
     */
    private List<Horario> listaHorario = new ArrayList<>();
    /**
     * Display labels, one for each row of listaHorario, at the same index.
     */
    private List<String> listaString = new ArrayList<>();
    /**
     * Chooses between the terminal-filtered query and the unfiltered one in onCreate.
     */
    private boolean isByTerminal = false;
    private String terminalEstacaoSelected = null;
    /**
     * Holds the instance most recently built by newInstance; each call replaces it.
     */
    private static FragmentHorarioDiaUtil fragment;

    /**
     * Returns a new instance of this fragment for the given page number.
     */
    public static FragmentHorarioDiaUtil newInstance(int page, boolean isByTerminal, String terminalEstacaoSelected) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        // When isByTerminal is false, neither key is written and the terminal argument is dropped.
        // Bundle.getBoolean then falls back to false in onCreate, so the missing key means "all
        // rows".
        if (isByTerminal) {
            args.putBoolean(ARG_BOOLEAN, isByTerminal);
            args.putString(ARG_STR, terminalEstacaoSelected);
        }
        fragment = new FragmentHorarioDiaUtil();
        fragment.setArguments(args);
        return fragment;
    }

    public FragmentHorarioDiaUtil() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must come from newInstance; onCreate reads them without a null check.
        setmPage(getArguments().getInt(ARG_PAGE));
        setByTerminal(getArguments().getBoolean(ARG_BOOLEAN));
        if (isByTerminal) {
            // The terminal string is only read when the flag is set, so terminalEstacaoSelected
            // stays null on the unfiltered path.
            setTerminalEstacaoSelected(getArguments().getString(ARG_STR));
            // Both branches query the table whose name is stored in R.string.tabela_semana; the
            // click handler uses the same resource, so list and detail read one table.
            listaHorario = StaticQuerys.listaLinhasTerminalEstacaoSelected(getResources().getString(R.string.tabela_semana),
                    getTerminalEstacaoSelected(),
                    getContext());
        } else {
            listaHorario = StaticQuerys.todasLinhas(getResources().getString(R.string.tabela_semana), getContext());
        }

        for (Horario linha : listaHorario) {
            // A row with line "L", start "A" and end "B" becomes the label "L - A - B".
            listaString.add(linha.getmLinha() + " - " + linha.getmInicio() + " - " + linha.getmFinal());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_lista, container, false);
        final ListView listView = view.findViewById(R.id.listagem);
        // The adapter wraps listaString as built in onCreate; nothing here refreshes it later.
        listView.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.item_lista_left, listaString));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            //abre os horários, selecionando a linha e termínal (estação)
            public void onItemClick(AdapterView<?> adapterView, View view, int item, long l) {
                // The tapped index selects the matching Horario. Its line, start and end choose
                // the weekday times passed to FragmentApresentaHora, with the tapped label as that
                // screen's second argument.
                MainActivity.transacaoFragment(new FragmentApresentaHora(StaticQuerys.horariosByLinhaSelected(getResources().getString(R.string.tabela_semana),
                        listaHorario.get(item).getmLinha(), listaHorario.get(item).getmInicio(),
                        listaHorario.get(item).getmFinal(),
                        getContext()),
                        listView.getItemAtPosition(item).toString()),
                        (AppCompatActivity) getActivity());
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

    public boolean isByTerminal() {
        return isByTerminal;
    }

    public void setByTerminal(boolean byTerminal) {
        isByTerminal = byTerminal;
    }

    public String getTerminalEstacaoSelected() {
        return terminalEstacaoSelected;
    }

    public void setTerminalEstacaoSelected(String terminalEstacaoSelected) {
        this.terminalEstacaoSelected = terminalEstacaoSelected;
    }
}

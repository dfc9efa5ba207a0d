/*
 * Loads the university bus lines and formats each as text, and supplies the pager adapter that the
 * sliding-tabs parent uses for its pages.
 */
package br.com.privirio.fragments.primary;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;

import br.privirio.classes.Horario;
import br.com.privirio.adapter.LinhasUniversidadeFragmentStatePageAdapter;
import br.com.privirio.databasehelper.StaticQuerys;

import java.util.ArrayList;
import java.util.List;

public class LinhasUniversitariasFragment extends SlidingTabsFragment {


    private List<Horario> listaHorario = new ArrayList<>();
    private List<String> listaString = new ArrayList<>();

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Replaces the empty initial list with the query result, loaded through the fragment's
        // context.
        listaHorario = StaticQuerys.listaLinhasUniversitarias(getContext());

        for(Horario linha : listaHorario){
            // Joins line, start and end with " - "; e.g. values 0203, 07:00 and 22:00 give "0203 -
            // 07:00 - 22:00".
            listaString.add(linha.getmLinha() + " - " + linha.getmInicio() + " - " + linha.getmFinal());
        }
    }

    /**
     * Child fragment manager, since the pages are nested fragments.
     */
    @Override
    protected PagerAdapter criaAdapter() {
        return new LinhasUniversidadeFragmentStatePageAdapter(getChildFragmentManager(), getActivity());
    }
}

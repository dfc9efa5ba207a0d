package br.com.privirio.fragments.primary;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.privirio.classes.Horario;
import br.com.privirio.R;
import br.com.privirio.adapter.LinhasUniversidadeFragmentStatePageAdapter;
import br.com.privirio.databasehelper.StaticQuerys;

import com.google.samples.apps.iosched.ui.widget.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class LinhasUniversitariasFragment extends Fragment {


    private List<Horario> listaHorario = new ArrayList<>();
    private List<String> listaString = new ArrayList<>();

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The loop needs a non-null list; an empty one leaves listaString empty.
        listaHorario = StaticQuerys.listaLinhasUniversitarias(getContext());

        for(Horario linha : listaHorario){
            // Each entry joins line, start and end with " - ". For example, 100, "A" and "B" give
            // "100 - A - B".
            listaString.add(linha.getmLinha() + " - " + linha.getmInicio() + " - " + linha.getmFinal());
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.slidingtabs, container, false);

        // Get the ViewPager and set it's PagerAdapter so that it can display items
        ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.pager);

        // Give the SlidingTabLayout the ViewPager, this must be done AFTER the ViewPager has had
        // it's PagerAdapter set.
        SlidingTabLayout slidingTabLayout = (SlidingTabLayout) rootView.findViewById(R.id.tabs);

        // The pages are child fragments, so their lifecycle follows this fragment's.
        viewPager.setAdapter(new LinhasUniversidadeFragmentStatePageAdapter(getChildFragmentManager(),
                getActivity()));

        //Configurações da barra de tabs
        slidingTabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {

            /*
            Usa uma cor fixa para todas as tabs
             */
            @Override
            public int getIndicatorColor(int position) {
                // Opaque white, 0xFFFFFFFF, for every position; alpha defaults to ff when only six
                // hex digits are given.
                return Color.parseColor("#ffffff");
            }


        });

        slidingTabLayout.setViewPager(viewPager);

        return rootView;
    }


}

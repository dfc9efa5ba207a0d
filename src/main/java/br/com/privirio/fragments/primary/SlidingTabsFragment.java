package br.com.privirio.fragments.primary;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.privirio.R;

import com.google.samples.apps.iosched.ui.widget.SlidingTabLayout;

/**
 * Tela de abas: cada subclasse da o adapter das suas abas.
 */
public abstract class SlidingTabsFragment extends Fragment {

    protected abstract PagerAdapter criaAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.slidingtabs, container, false);
        ViewPager viewPager = rootView.findViewById(R.id.pager);
        SlidingTabLayout slidingTabLayout = rootView.findViewById(R.id.tabs);

        // The pages are child fragments, so their lifecycle follows this fragment's. The adapter is
        // set before setViewPager below.
        viewPager.setAdapter(criaAdapter());

        //Configurações da barra de tabs
        slidingTabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {

            /*
            Usa uma cor fixa para todas as tabs
             */
            @Override
            public int getIndicatorColor(int position) {
                return Color.WHITE;
            }
        });
        slidingTabLayout.setViewPager(viewPager);
        return rootView;
    }
}

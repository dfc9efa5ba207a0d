package br.com.privirio.fragments.primary;

import android.support.v4.view.PagerAdapter;

import br.com.privirio.adapter.LinhasFragmentStatePageAdapter;

/**
 * Abas das linhas: dias uteis, sabado, domingo e o mapa dos pontos
 */
public class LinhasFragment extends SlidingTabsFragment {

    @Override
    protected PagerAdapter criaAdapter() {
        return new LinhasFragmentStatePageAdapter(getChildFragmentManager(), getActivity());
    }
}

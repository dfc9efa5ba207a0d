package br.com.privirio.fragments.primary;

import android.support.v4.view.PagerAdapter;

import br.com.privirio.adapter.TerminaisEstacoesStatePageAdapter;

/**
 * Abas dos terminais, das estacoes e do mapa
 */
public class TerminaisEstacoesFragment extends SlidingTabsFragment {

    @Override
    protected PagerAdapter criaAdapter() {
        return new TerminaisEstacoesStatePageAdapter(getChildFragmentManager(), getActivity());
    }
}

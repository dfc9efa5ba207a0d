package br.com.privirio.fragments.primary;

import android.annotation.SuppressLint;
import android.support.v4.view.PagerAdapter;

import br.com.privirio.adapter.LinhasTerminaisEstacoesFragmentStatePageAdapter;

/**
 * Abas das linhas que comecam ou terminam no terminal (estacao) escolhido e o mapa dos terminais
 */
@SuppressLint("ValidFragment")
public class LinhasTerminaisEstacoesFragment extends SlidingTabsFragment {

    private String terminalEstacaoSelected;

    public LinhasTerminaisEstacoesFragment(String terminalEstacaoSelected) {
        this.terminalEstacaoSelected = terminalEstacaoSelected;
    }

    @Override
    protected PagerAdapter criaAdapter() {
        return new LinhasTerminaisEstacoesFragmentStatePageAdapter(getChildFragmentManager(), terminalEstacaoSelected, getActivity());
    }
}

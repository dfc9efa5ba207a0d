package br.com.privirio.fragments.primary;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;

import br.com.privirio.adapter.LinhasTerminaisEstacoesFragmentStatePageAdapter;

/**
 * Abas das linhas que comecam ou terminam no terminal (estacao) escolhido e o mapa dos terminais
 */
@SuppressLint("ValidFragment")
public class LinhasTerminaisEstacoesFragment extends SlidingTabsFragment {

    private static final String ARG_TERMINAL_ESTACAO = "TERMINAL_ESTACAO";

    /**
     * Used by the framework when it recreates this fragment; terminalEstacaoSelected comes from
     * getArguments().
     */
    public LinhasTerminaisEstacoesFragment() {
    }

    public LinhasTerminaisEstacoesFragment(String terminalEstacaoSelected) {
        Bundle args = new Bundle();
        args.putString(ARG_TERMINAL_ESTACAO, terminalEstacaoSelected);
        setArguments(args);
    }

    @Override
    protected PagerAdapter criaAdapter() {
        return new LinhasTerminaisEstacoesFragmentStatePageAdapter(getChildFragmentManager(), getArguments().getString(ARG_TERMINAL_ESTACAO), getActivity());
    }
}

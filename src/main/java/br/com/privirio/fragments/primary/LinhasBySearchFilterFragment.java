package br.com.privirio.fragments.primary;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;

import br.com.privirio.adapter.LinhasBySearchFilterFragmentStatePageAdapter;

/**
 * Abas das linhas que combinam com o texto buscado: dias uteis, sabado, domingo e o mapa dos pontos
 */
@SuppressLint("ValidFragment")
public class LinhasBySearchFilterFragment extends SlidingTabsFragment {

    private static final String ARG_FILTRO = "FILTRO";

    /**
     * Used by the framework when it recreates this fragment; filtro comes from getArguments().
     */
    public LinhasBySearchFilterFragment() {
    }

    public LinhasBySearchFilterFragment(String filtro) {
        Bundle args = new Bundle();
        args.putString(ARG_FILTRO, filtro);
        setArguments(args);
    }

    @Override
    protected PagerAdapter criaAdapter() {
        return new LinhasBySearchFilterFragmentStatePageAdapter(getChildFragmentManager(), getActivity(), getArguments().getString(ARG_FILTRO));
    }
}

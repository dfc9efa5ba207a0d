package br.com.privirio.fragments.primary;

import android.annotation.SuppressLint;
import android.support.v4.view.PagerAdapter;

import br.com.privirio.adapter.LinhasBySearchFilterFragmentStatePageAdapter;

/**
 * Abas das linhas que combinam com o texto buscado: dias uteis, sabado, domingo e o mapa dos pontos
 */
@SuppressLint("ValidFragment")
public class LinhasBySearchFilterFragment extends SlidingTabsFragment {

    private String filtro;

    public LinhasBySearchFilterFragment(String filtro) {
        this.filtro = filtro;
    }

    @Override
    protected PagerAdapter criaAdapter() {
        return new LinhasBySearchFilterFragmentStatePageAdapter(getChildFragmentManager(), getActivity(), filtro);
    }
}

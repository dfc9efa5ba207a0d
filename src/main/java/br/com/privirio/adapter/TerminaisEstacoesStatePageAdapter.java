/*
 * Builds the three tabs of the terminals and stations menu: a terminals list, a stations list and
 * a map of both. The pager requests each fragment through getItem by position, and titles come
 * from a dedicated string array read once in the constructor.
 */
package br.com.privirio.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import br.com.privirio.R;
import br.com.privirio.fragments.maps.TerminaisEstacoesMapsFragment;
import br.com.privirio.fragments.terminaisestacoes.FragmentEstacoes;
import br.com.privirio.fragments.terminaisestacoes.FragmentTerminais;

/**
 * Adapter para o menu "Terminais e Estações"
 */
public class TerminaisEstacoesStatePageAdapter extends FragmentStatePagerAdapter {

    /**
     * Must match both the switch cases in getItem and the length of the title array.
     */
    final int PAGE_COUNT = 3;

    private Context context;
    private String[] tabTitles;

    public TerminaisEstacoesStatePageAdapter(FragmentManager fm, Context context) {
        super(fm);
        setContext(context);
        this.tabTitles = getContext().getResources().getStringArray(R.array.labels_terminais_estacoes);
    }

    @Override
    public Fragment getItem(int position) {
        // Declared without a value; every branch, including the default, assigns it, so getItem
        // never returns null.
        Fragment f;
        switch (position) {
            case 0:
                f = FragmentTerminais.newInstance(position);
                break;
            case 1:
                f = FragmentEstacoes.newInstance(position);
                break;
            case 2:
                f = new TerminaisEstacoesMapsFragment();
                break;
            default:
                // Unexpected positions fall back to the terminals list at index 0.
                f = FragmentTerminais.newInstance(0);
                break;
        }
        return f;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}

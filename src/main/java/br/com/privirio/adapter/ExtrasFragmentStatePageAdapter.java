/*
 * Supplies the seven pages of a tabbed pager. The pager asks getCount for the page total, getItem
 * for a new fragment at each index, and getPageTitle for the tab label. Titles come from a string
 * array resource read once in the constructor, so the order of that array has to match the order
 * of the switch in getItem. Each fragment receives its own position through its newInstance
 * factory.
 */
package br.com.privirio.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import br.com.privirio.R;
import br.com.privirio.fragments.extras.FragmentExtrasAnuncie;
import br.com.privirio.fragments.extras.FragmentExtrasCriadores;
import br.com.privirio.fragments.extras.FragmentExtrasEmpresas;
import br.com.privirio.fragments.extras.FragmentExtrasMidias;
import br.com.privirio.fragments.extras.FragmentExtrasPremiacao;
import br.com.privirio.fragments.extras.FragmentExtrasSobre;
import br.com.privirio.fragments.extras.FragmentExtrasVersao;

/**
 *
 * Tab para o menu "Sobre"
 */
public class ExtrasFragmentStatePageAdapter extends FragmentStatePagerAdapter {

    /**
     * Fixed page total reported by getCount; the title array and the switch in getItem must both
     * cover indices 0 to 6.
     */
    final int PAGE_COUNT = 7;

    private Context context;
    private String[] tabTitles;

    public ExtrasFragmentStatePageAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        // Read only here, so a later setContext call does not reload the titles.
        this.tabTitles = context.getResources().getStringArray(R.array.items_pagina_sobre);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 to 6 match no case and return null.
        Fragment f = null;
        switch (position) {
            case 0:
                f = FragmentExtrasPremiacao.newInstance(position);
                break;
            case 1:
                f = FragmentExtrasSobre.newInstance(position);
                break;
            case 2:
                f = FragmentExtrasMidias.newInstance(position);
                break;
            case 3:
                f = FragmentExtrasCriadores.newInstance(position);
                break;
            case 4:
                f = FragmentExtrasEmpresas.newInstance(position);
                break;
            case 5:
                f = FragmentExtrasVersao.newInstance(position);
                break;
            case 6:
                f = FragmentExtrasAnuncie.newInstance(position);
                break;
        }

        return f;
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

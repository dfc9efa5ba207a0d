/*
 * Builds a two-tab pager for the universities menu: a weekday schedule fragment and a universities
 * map. Titles come from their own resource array, read once when the adapter is built.
 */
package br.com.privirio.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import br.com.privirio.R;
import br.com.privirio.fragments.horarios.FragmentHorarioDiaUtil;
import br.com.privirio.fragments.maps.UniversidadesMapsFragment;

/**
 * Adapter para o menu "Universidades"
 */
public class LinhasUniversidadeFragmentStatePageAdapter extends FragmentStatePagerAdapter {

    /**
     * Only two pages, so the title array needs at least two entries and getItem handles just
     * positions 0 and 1; any other index returns null.
     */
    final int PAGE_COUNT = 2;

    private Context context;
    private String[] tabTitles;

    public LinhasUniversidadeFragmentStatePageAdapter(FragmentManager fm, Context context) {
        super(fm);
        setContext(context);
        this.tabTitles = getContext().getResources().getStringArray(R.array.abas_fragment_universidade);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment f = null;
        switch (position) {
            case 0:
                // Created with false and null, the same arguments the regular line adapter uses
                // for its weekday tab.
                f = FragmentHorarioDiaUtil.newInstance(position, false, null);
                break;
            case 1:
                f = new UniversidadesMapsFragment();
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

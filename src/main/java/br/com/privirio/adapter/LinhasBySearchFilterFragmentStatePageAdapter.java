/*
 * Builds the four tabs of a line search screen: three schedule pages, one per day type, and a bus
 * stop map. The filter string given to the constructor is passed unchanged to each schedule
 * fragment together with a day label, so every day tab shows results for the same search. Tab
 * titles come from the same day-label array used by the regular and station schedule adapters.
 */
package br.com.privirio.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import br.com.privirio.R;
import br.com.privirio.fragments.horarios.FragmentHorarioByFilter;
import br.com.privirio.fragments.maps.PontosDeOnibusMapsFragment;

/**
 * Fragment para a busca de linhas
 */
public class LinhasBySearchFilterFragmentStatePageAdapter extends FragmentStatePagerAdapter {

    final int PAGE_COUNT = 4;

    private Context context;
    private String[] tabTitles;
    private String filter;

    public LinhasBySearchFilterFragmentStatePageAdapter(FragmentManager fm, Context context, String filter) {
        super(fm);
        setContext(context);
        setFilter(filter);
        // The labels array must hold at least four entries, because getPageTitle indexes it
        // directly with the page position.
        this.tabTitles = getContext().getResources().getStringArray(R.array.labels_semana);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment f = null;
        switch (position) {
            case 0:
                f = FragmentHorarioByFilter.newInstance(position, "SEMANA", getFilter());
                break;
            case 1:
                f = FragmentHorarioByFilter.newInstance(position, "SABADO", getFilter());
                break;
            case 2:
                f = FragmentHorarioByFilter.newInstance(position, "DOMINGO", getFilter());
                break;
            case 3:
                f = new PontosDeOnibusMapsFragment();
                break;
            // Not reached while getCount returns 4; any other index yields a schedule fragment
            // with position -1 and no day or filter.
            default:
                f = FragmentHorarioByFilter.newInstance(-1, null, null);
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

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

}

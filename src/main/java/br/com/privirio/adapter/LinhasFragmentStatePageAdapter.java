/*
 * Builds the four tabs for the regular line schedules: weekday, Saturday and Sunday fragments
 * followed by a bus stop map. The schedule fragments are created with false and null as their
 * second and third arguments, unlike the station adapter, which passes true and the selected
 * terminal. Tab labels are loaded once from a resource array in the constructor.
 */
package br.com.privirio.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import br.com.privirio.R;
import br.com.privirio.fragments.horarios.FragmentHorarioDiaUtil;
import br.com.privirio.fragments.horarios.FragmentHorarioDomingo;
import br.com.privirio.fragments.horarios.FragmentHorarioSabado;
import br.com.privirio.fragments.maps.PontosDeOnibusMapsFragment;

/**
 * Tab para as linhas normais
 */
public class LinhasFragmentStatePageAdapter extends FragmentStatePagerAdapter {

    final int PAGE_COUNT = 4;

    private Context context;
    private String[] tabTitles;

    public LinhasFragmentStatePageAdapter(FragmentManager fm, Context context) {
        super(fm);
        setContext(context);
        // Indexed by position in getPageTitle, so the array needs at least PAGE_COUNT entries.
        this.tabTitles = getContext().getResources().getStringArray(R.array.labels_semana);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment f = null;
        switch (position) {
            case 0:
                f = FragmentHorarioDiaUtil.newInstance(position, false, null);
                break;
            case 1:
                f = FragmentHorarioSabado.newInstance(position, false, null);
                break;
            case 2:
                f = FragmentHorarioDomingo.newInstance(position, false, null);
                break;
            case 3:
                f = new PontosDeOnibusMapsFragment();
                break;
            // Falls back to the weekday page with position 0 for any index beyond the four handled
            // cases.
            default:
                f = FragmentHorarioDiaUtil.newInstance(0, false, null);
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

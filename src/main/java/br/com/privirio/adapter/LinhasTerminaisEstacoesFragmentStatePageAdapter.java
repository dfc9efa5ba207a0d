/*
 * Builds the four tabs shown for one chosen terminal or station: weekday, Saturday and Sunday
 * schedules, then a terminals and stations map. The terminal name given to the constructor is
 * stored and forwarded, with the flag true, to each schedule fragment, so all three day tabs
 * describe the same stop. The constructor takes the terminal before the context, an argument order
 * that differs from the sibling adapters.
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
import br.com.privirio.fragments.maps.TerminaisEstacoesMapsFragment;

/**
 * Adapdator para criar as tabnbs do menu "Estações"
 */
public class LinhasTerminaisEstacoesFragmentStatePageAdapter extends FragmentStatePagerAdapter {

    final int PAGE_COUNT = 4;

    private Context context;
    private String[] tabTitles;
    /**
     * Selection shared by the three schedule tabs; a change through the setter only affects
     * fragments created after it.
     */
    private String terminalEstacaoSelected;

    public LinhasTerminaisEstacoesFragmentStatePageAdapter(FragmentManager fm, String terminal, Context context) {
        super(fm);
        setContext(context);
        setTerminalEstacaoSelected(terminal);
        // Same day-label array as the regular line adapter, indexed directly by getPageTitle.
        this.tabTitles = getContext().getResources().getStringArray(R.array.labels_semana);
    }

    @Override
    public Fragment getItem(int position) {
        // There is no default case, so positions other than 0 to 3 return null.
        Fragment f = null;
        switch (position) {
            case 0:
                f = FragmentHorarioDiaUtil.newInstance(position, true, getTerminalEstacaoSelected());
                break;
            case 1:
                f = FragmentHorarioSabado.newInstance(position, true, getTerminalEstacaoSelected());
                break;
            case 2:
                f = FragmentHorarioDomingo.newInstance(position, true, getTerminalEstacaoSelected());
                break;
            case 3:
                f = new TerminaisEstacoesMapsFragment();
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

    public String getTerminalEstacaoSelected() {
        return terminalEstacaoSelected;
    }

    public void setTerminalEstacaoSelected(String terminalEstacaoSelected) {
        this.terminalEstacaoSelected = terminalEstacaoSelected;
    }
}

/*
 * Gives SlidingTabsFragment the Extras pager: an ExtrasFragmentStatePageAdapter built on the child
 * fragment manager and the activity.
 */
package br.com.privirio.fragments.primary;

import android.support.v4.view.PagerAdapter;

import br.com.privirio.adapter.ExtrasFragmentStatePageAdapter;

/**
 * Abas do menu Extras
 */
public class ExtrasFragment extends SlidingTabsFragment {

    @Override
    protected PagerAdapter criaAdapter() {
        return new ExtrasFragmentStatePageAdapter(getChildFragmentManager(), getActivity());
    }
}

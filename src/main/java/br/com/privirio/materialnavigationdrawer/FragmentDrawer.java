/*
 * Builds the side menu from nav_drawer_labels and, on a tap, closes the drawer and then hands the
 * row position to the listener given to setDrawerListener. The host must call setUp with the
 * drawer container's id, the DrawerLayout and the toolbar before any tap or openDrawer call. Both
 * of those paths use containerView and mDrawerLayout, and only setUp assigns them. setUp also
 * attaches an ActionBarDrawerToggle, so the toolbar button opens and closes the same drawer.
 */
package br.com.privirio.materialnavigationdrawer;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import br.com.privirio.R;

/**
 * Menu lateral: lista as telas de nav_drawer_labels; o toque fecha o menu e entrega a posicao ao
 * FragmentDrawerListener (MainActivity.carregaFragment).
 */
public class FragmentDrawer extends Fragment {

    private View containerView;
    private DrawerLayout mDrawerLayout;
    private FragmentDrawerListener drawerListener;

    /**
     * Must be set before the first tap; the click handler calls the listener without checking it.
     */
    public void setDrawerListener(FragmentDrawerListener listener) {
        this.drawerListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView lista = (ListView) inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        lista.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.item_lista_left,
                getResources().getStringArray(R.array.nav_drawer_labels)));
        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The close is requested before the listener runs, so the drawer is already
                // shutting when the chosen screen is loaded.
                mDrawerLayout.closeDrawer(containerView);
                // position is the row index in nav_drawer_labels; the tests map 0 to the lines
                // screen, 1 to terminals and stations and 2 to the university lines.
                drawerListener.onDrawerItemSelected(view, position);
            }
        });
        return lista;
    }

    //Liga o menu ao DrawerLayout e o botao de abrir ao toolbar
    public void setUp(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {
        // Looked up in the activity rather than in this fragment's view, because the drawer opens
        // and closes the whole container that holds this fragment.
        containerView = getActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        // Makes the toggle's icon match the drawer's current open or closed state.
        mDrawerToggle.syncState();
    }

    public void openDrawer() {
        mDrawerLayout.openDrawer(containerView);
    }

    public interface FragmentDrawerListener {
        void onDrawerItemSelected(View view, int position);
    }
}

/*
 * Shows the media tab as a list from two string arrays and opens a link in another app when its
 * row is tapped. newInstance stores the page in the arguments, onCreate reads it back and loads
 * the arrays, and onCreateView binds them to the list through ListViewAdapter and installs the
 * click listener.
 */
package br.com.privirio.fragments.extras;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import br.com.privirio.R;
import br.com.privirio.adapter.ListViewAdapter;

/**Classe fragment de conteudo da tab Midias*/
public class FragmentExtrasMidias extends Fragment {

    private static FragmentExtrasMidias fragment;
    private static final String ARG_PAGE = "FEMIDIAS";

    private int mPage;
    private String[] header;
    private String[] content;

    /**
     * Instances must come from here, since onCreate reads the page from the arguments without a
     * null check.
     */
    public static FragmentExtrasMidias newInstance(int page){
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE,page);
        fragment = new FragmentExtrasMidias();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setmPage(getArguments().getInt(ARG_PAGE));
        header = getResources().getStringArray(R.array.items_midia_header);
        content = getResources().getStringArray(R.array.items_midia_content);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_extras_midias,container,false);

        //Seta a lista e adapta o adapter para a lista de midias
        ListView lista = rootView.findViewById(R.id.listaMidiasExtras);
        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                //Faz o intent de link para o facebook
                if(position == 0){
                    // ACTION_VIEW on the parsed URL lets the system pick an app that handles that
                    // address.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.url_facebook))));
                }

                //Faz o intent de link para o site
                if(position == 1){
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.url_site))));
                }
            }
        });
        // The cast requires the host activity to be an AppCompatActivity.
        lista.setAdapter(new ListViewAdapter((AppCompatActivity)getActivity(),header,content));
        return rootView;
    }

    //Metodos get e set
    public int getmPage() {
        return mPage;
    }
    public void setmPage(int mPage) {
        this.mPage = mPage;
    }
}

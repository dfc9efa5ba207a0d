package br.com.privirio.fragments.extras;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import br.com.privirio.R;
import br.com.privirio.adapter.ListViewAdapter;

/**Classe fragment de conteudo da tab Sobre*/
public class FragmentExtrasSobre extends Fragment {

    /**
     * Holds the last instance made by newInstance and is not read here.
     */
    private static FragmentExtrasSobre fragment;
    private static final String ARG_PAGE = "FESOBRE";

    private int mPage;
    private String[] header;
    private String[] content;

    public static FragmentExtrasSobre newInstance(int page){
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE,page);
        fragment = new FragmentExtrasSobre();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs creation through newInstance, otherwise getArguments() is null.
        setmPage(getArguments().getInt(ARG_PAGE));
        header = getResources().getStringArray(R.array.items_about_header);
        content = getResources().getStringArray(R.array.items_about_content);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_extras_about,container,false);

        //Seta a lista e adapta o adapter para a lista de sobre
        ListView lista = rootView.findViewById(R.id.listaAboutExtras);
        // The list shows text only; no click listener is set, so taps do nothing.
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

/*
 * Shows the about tab as a plain list with no click handling. onCreate reads the page from the
 * arguments and loads the header and content arrays whose ids sit in protected fields, and
 * onCreateView inflates the layout and finds the list through ids held the same way.
 */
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

/**Classe fragment de conteudo da tab Sobre; FragmentExtrasPremiacao e FragmentExtrasEmpresas trocam o layout, a lista e os arrays*/
public class FragmentExtrasSobre extends Fragment {

    private static FragmentExtrasSobre fragment;
    private static final String ARG_PAGE = "FESOBRE";

    /**
     * Protected and read only in onCreate and onCreateView, so a subclass that assigns other ids
     * in its own initializer changes what is shown.
     */
    protected int layout = R.layout.fragment_extras_about;
    protected int listaId = R.id.listaAboutExtras;
    protected int headerArray = R.array.items_about_header;
    protected int contentArray = R.array.items_about_content;

    private int mPage;
    private String[] header;
    private String[] content;

    public static FragmentExtrasSobre newInstance(int page){
        fragment = new FragmentExtrasSobre();
        fragment.setArguments(argumentos(page));
        return fragment;
    }

    /**
     * Protected and static so a subclass's factory can build the same page bundle under the same
     * key.
     */
    protected static Bundle argumentos(int page){
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE,page);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setmPage(getArguments().getInt(ARG_PAGE));
        header = getResources().getStringArray(headerArray);
        content = getResources().getStringArray(contentArray);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(layout,container,false);

        //Seta a lista e adapta o adapter para a lista de sobre
        ListView lista = rootView.findViewById(listaId);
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
